/*
 * Exposes the NoxConfig.FAKE_ONLINE_FIXED_ENABLED boolean entry as the fakeOnlineFixedEnabled
 * command action, gated by the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.slots

import br.com.jaltavik.nox.commands.actions.core.NoxBooleanConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class FakeOnlineFixedEnabled : NoxBooleanConfigAction(NoxConfig.FAKE_ONLINE_FIXED_ENABLED) {
    override val permission: String = "nox.motd"
    override val name: String = "fakeOnlineFixedEnabled"
}
