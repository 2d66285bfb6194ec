/*
 * Exposes the NoxConfig.CHECK_UPDATE_JOIN boolean entry as the checkUpdateJoinEnabled command
 * action, gated by the nox.check-update permission.
 */
package br.com.jaltavik.nox.commands.actions.misc

import br.com.jaltavik.nox.commands.actions.core.NoxBooleanConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class CheckUpdateJoinEnabledAction : NoxBooleanConfigAction(NoxConfig.CHECK_UPDATE_JOIN) {
    override val permission: String = "nox.check-update"
    override val name: String = "checkUpdateJoinEnabled"
}
