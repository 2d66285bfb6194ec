/*
 * Returns the max player count to report: the configured fake slot value when that feature is
 * enabled, otherwise the server's real max players.
 */
package br.com.jaltavik.nox.processors

import br.com.jaltavik.nox.Nox
import br.com.jaltavik.nox.config.NoxConfig

class FakeSlotsProcessor
{
    private val enabled = (NoxConfig.FAKE_SERVER_SLOTS_ENABLED.value ?: false) as Boolean
    private val fakeMax = NoxConfig.FAKE_SERVER_SLOTS.value
    private val maxPlayers = Nox.instance.server.maxPlayers

    /**
     * Get the fake max player number
     * @return Int
     */
    fun getFakeSlots(): Int
    {
        return when
        {
            // If the feature is enabled but no value is set, the real max is used.
            this.enabled -> (fakeMax ?: maxPlayers) as Int
            else -> maxPlayers
        }
    }
}
