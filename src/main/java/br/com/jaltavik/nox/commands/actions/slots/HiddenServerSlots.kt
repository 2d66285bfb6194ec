/*
 * Exposes the NoxConfig.SLOTS_HIDDEN boolean entry as the serverSlotsHidden command action, gated
 * by the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.slots

import br.com.jaltavik.nox.commands.actions.core.NoxBooleanConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class HiddenServerSlots : NoxBooleanConfigAction(NoxConfig.SLOTS_HIDDEN) {
    override val permission: String = "nox.motd"
    override val name: String = "serverSlotsHidden"
}
