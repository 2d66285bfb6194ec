/*
 * Sets the online player count in a server ping to the fake figure from PlayersOnlineProvider when
 * at least one of the three fake-online config flags is on; a null flag value counts as off.
 */
package br.com.jaltavik.nox.processors.ping

import br.com.jaltavik.nox.config.NoxConfig
import br.com.jaltavik.nox.providers.PlayersOnlineProvider

class PingFakeOnlineProcessor(target: PingTarget) : PingProcessor(target) {
    private val fakeOnlineFixedEnabled: Boolean = NoxConfig.FAKE_ONLINE_FIXED_ENABLED.value as Boolean? ?: false
    private val fakeOnlinePlusEnabled: Boolean = NoxConfig.FAKE_ONLINE_PLUS_ENABLED.value as Boolean? ?: false
    private val fakeOnlineMultiplyEnabled: Boolean = NoxConfig.FAKE_ONLINE_MULTIPLY_ENABLED.value as Boolean? ?: false

    override val enabled = fakeOnlineFixedEnabled || fakeOnlinePlusEnabled || fakeOnlineMultiplyEnabled

    override fun execute() {
        // The three flags only decide whether this step runs and are not passed to the provider.
        target.onlinePlayers = PlayersOnlineProvider().fakeOnlinePlayer
    }
}
