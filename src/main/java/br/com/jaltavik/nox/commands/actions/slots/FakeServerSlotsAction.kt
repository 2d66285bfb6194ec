/*
 * Exposes the NoxConfig.FAKE_SERVER_SLOTS integer entry as the fakeServerSlots command action,
 * gated by the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.slots

import br.com.jaltavik.nox.commands.actions.core.NoxIntConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class FakeServerSlotsAction : NoxIntConfigAction(NoxConfig.FAKE_SERVER_SLOTS) {
    override val permission: String = "nox.motd"
    override val name: String = "fakeServerSlots"
}
