/*
 * Supplies the slot count to display, read once at construction: the configured fake maximum when
 * that feature is enabled, otherwise the server's real maximum.
 */
package br.com.jaltavik.nox.providers

import br.com.jaltavik.nox.Nox
import br.com.jaltavik.nox.config.NoxConfig

class ServerSlotsProvider {
    private val enabled: Boolean
    private val fakeMax: Int?

    private val maxPlayers: Int

    init {
        this.enabled = NoxConfig.FAKE_SERVER_SLOTS_ENABLED.getValue() ?: false
        this.fakeMax = NoxConfig.FAKE_SERVER_SLOTS.getValue()
        maxPlayers = Nox.instance.server.maxPlayers
    }

    /**
     * If the feature is enabled but no value is set, this falls back to the real maximum.
     */
    val fakeSlots: Int
        get() = if (this.enabled) fakeMax ?: maxPlayers else maxPlayers
}
