/*
 * Exposes the NoxConfig.RANDOM_MOTD list entry as the randomMotd command action under the nox.motd
 * permission.
 */
package br.com.jaltavik.nox.commands.actions.motd

import br.com.jaltavik.nox.commands.actions.core.NoxListConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class RandomMotdAction : NoxListConfigAction(NoxConfig.RANDOM_MOTD) {
    override val permission: String = "nox.motd"
    override val name: String = "randomMotd"
}
