/*
 * Exposes the NoxConfig.RANDOM_MOTD_ENABLED boolean entry as the randomMotdEnabled command action,
 * gated by the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.motd

import br.com.jaltavik.nox.commands.actions.core.NoxBooleanConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class RandomMotdEnabledAction : NoxBooleanConfigAction(NoxConfig.RANDOM_MOTD_ENABLED) {
    override val permission: String = "nox.motd"
    override val name: String = "randomMotdEnabled"
}
