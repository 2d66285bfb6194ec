/*
 * Exposes the NoxConfig.BAN_MOTD_ENABLED boolean entry as the banMotdEnabled command action, gated
 * by the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.motd

import br.com.jaltavik.nox.commands.actions.core.NoxBooleanConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class BanMotdEnabledAction : NoxBooleanConfigAction(NoxConfig.BAN_MOTD_ENABLED) {
    override val permission: String = "nox.motd"
    override val name: String = "banMotdEnabled"
}
