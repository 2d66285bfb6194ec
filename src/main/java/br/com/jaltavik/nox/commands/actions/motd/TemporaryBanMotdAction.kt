/*
 * Exposes the NoxConfig.TEMPORARY_BAN_MOTD string entry as the temporaryBanMotd command action,
 * gated by the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.motd

import br.com.jaltavik.nox.commands.actions.core.NoxStringConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class TemporaryBanMotdAction : NoxStringConfigAction(NoxConfig.TEMPORARY_BAN_MOTD) {
    override val permission: String = "nox.motd"
    override val name: String = "temporaryBanMotd"
}
