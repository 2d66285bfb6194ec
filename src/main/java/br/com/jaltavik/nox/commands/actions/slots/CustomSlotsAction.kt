/*
 * Exposes the NoxConfig.CUSTOM_SLOTS string entry as the customServerSlots command action, gated
 * by the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.slots

import br.com.jaltavik.nox.commands.actions.core.NoxStringConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class CustomSlotsAction : NoxStringConfigAction(NoxConfig.CUSTOM_SLOTS) {
    override val permission: String = "nox.motd"
    override val name: String = "customServerSlots"
}
