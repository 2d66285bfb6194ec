/*
 * Exposes the NoxConfig.CUSTOM_SLOTS_ENABLED boolean entry as the customServerSlotsEnabled command
 * action, gated by the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.slots

import br.com.jaltavik.nox.commands.actions.core.NoxBooleanConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class CustomSlotsEnabledAction : NoxBooleanConfigAction(NoxConfig.CUSTOM_SLOTS_ENABLED) {
    override val permission: String = "nox.motd"
    override val name: String = "customServerSlotsEnabled"
}
