/*
 * Exposes the NoxConfig.FORMAT_DATE string entry as the formatDate command action under the
 * nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.misc

import br.com.jaltavik.nox.commands.actions.core.NoxStringConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class FormatDateAction : NoxStringConfigAction(NoxConfig.FORMAT_DATE) {
    override val permission: String = "nox.motd"
    override val name: String = "formatDate"
}
