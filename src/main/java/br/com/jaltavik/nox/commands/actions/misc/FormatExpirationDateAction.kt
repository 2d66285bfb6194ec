/*
 * Exposes the NoxConfig.FORMAT_EXPIRATION_DATE string entry as the formatExtensionDate command
 * action under the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.misc

import br.com.jaltavik.nox.commands.actions.core.NoxStringConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class FormatExpirationDateAction : NoxStringConfigAction(NoxConfig.FORMAT_EXPIRATION_DATE) {
    override val permission: String = "nox.motd"
    override val name: String = "formatExtensionDate"
}
