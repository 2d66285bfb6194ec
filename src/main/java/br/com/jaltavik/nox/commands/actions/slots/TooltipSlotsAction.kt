/*
 * Exposes the NoxConfig.CUSTOM_TOOLTIP_SLOTS list entry as the tooltipSlots command action, gated
 * by the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.slots

import br.com.jaltavik.nox.commands.actions.core.NoxListConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class TooltipSlotsAction : NoxListConfigAction(NoxConfig.CUSTOM_TOOLTIP_SLOTS) {
    override val permission: String = "nox.motd"
    override val name: String = "tooltipSlots"
}
