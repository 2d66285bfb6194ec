/*
 * Exposes the NoxConfig.FAKE_ONLINE_MULTIPLY integer entry as the fakeOnlineMultiply command
 * action, gated by the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.slots

import br.com.jaltavik.nox.commands.actions.core.NoxIntConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class FakeOnlineMultiply : NoxIntConfigAction(NoxConfig.FAKE_ONLINE_MULTIPLY) {
    override val permission: String = "nox.motd"
    override val name: String = "fakeOnlineMultiply"
}
