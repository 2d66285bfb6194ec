/*
 * Exposes the NoxConfig.CLASSIC_MOTD string entry as the classicMotd command action under the
 * nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.motd

import br.com.jaltavik.nox.commands.actions.core.NoxStringConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class ClassicMotdAction : NoxStringConfigAction(NoxConfig.CLASSIC_MOTD) {
    override val permission: String = "nox.motd"
    override val name: String = "classicMotd"
}
