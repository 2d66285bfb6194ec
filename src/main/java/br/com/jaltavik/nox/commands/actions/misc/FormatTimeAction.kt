/*
 * Exposes the NoxConfig.FORMAT_TIME string entry as the formatTime command action under the
 * nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.misc

import br.com.jaltavik.nox.commands.actions.core.NoxStringConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class FormatTimeAction : NoxStringConfigAction(NoxConfig.FORMAT_TIME) {
    override val permission: String = "nox.motd"
    override val name: String = "formatTime"
}
