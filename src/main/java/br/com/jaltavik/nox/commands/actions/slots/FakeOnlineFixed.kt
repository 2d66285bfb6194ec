/*
 * Exposes the NoxConfig.FAKE_ONLINE_FIXED integer entry as the fakeOnlineFixed command action
 * under the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.slots

import br.com.jaltavik.nox.commands.actions.core.NoxIntConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class FakeOnlineFixed : NoxIntConfigAction(NoxConfig.FAKE_ONLINE_FIXED) {
    override val permission: String = "nox.motd"
    override val name: String = "fakeOnlineFixed"
}
