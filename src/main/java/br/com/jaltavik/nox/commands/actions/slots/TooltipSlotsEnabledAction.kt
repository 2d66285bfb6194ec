/*
 * Exposes the NoxConfig.CUSTOM_TOOLTIP_SLOTS_ENABLED boolean entry as the tooltipSlotsEnabled
 * command action, gated by the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.slots

import br.com.jaltavik.nox.commands.actions.core.NoxBooleanConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class TooltipSlotsEnabledAction : NoxBooleanConfigAction(NoxConfig.CUSTOM_TOOLTIP_SLOTS_ENABLED) {
    override val permission: String = "nox.motd"
    override val name: String = "tooltipSlotsEnabled"
}
