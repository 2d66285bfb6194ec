/*
 * Exposes the NoxConfig.FAKE_ONLINE_PLUS integer entry as the fakeOnlinePlus command action under
 * the nox.motd permission.
 */
package br.com.jaltavik.nox.commands.actions.slots

import br.com.jaltavik.nox.commands.actions.core.NoxIntConfigAction
import br.com.jaltavik.nox.config.NoxConfig

class FakeOnlinePlus : NoxIntConfigAction(NoxConfig.FAKE_ONLINE_PLUS) {
    override val permission: String = "nox.motd"
    override val name: String = "fakeOnlinePlus"
}
