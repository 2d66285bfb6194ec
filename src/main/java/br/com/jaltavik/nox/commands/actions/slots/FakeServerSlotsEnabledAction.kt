/*
 * Exposes the NoxConfig.FAKE_SERVER_SLOTS_ENABLED boolean entry as the fakeServerSlotsEnabled
 * command action, gated by the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.slots

import br.com.jaltavik.nox.commands.actions.core.NoxBooleanConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class FakeServerSlotsEnabledAction : NoxBooleanConfigAction(NoxConfig.FAKE_SERVER_SLOTS_ENABLED) {
    override val permission: String = "nox.motd"
    override val name: String = "fakeServerSlotsEnabled"
}
