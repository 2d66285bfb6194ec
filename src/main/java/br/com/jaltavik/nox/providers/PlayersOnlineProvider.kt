/*
 * Computes the player count shown to pinging clients from the real online count and the
 * fake-online settings, capped by the slot count from ServerSlotsProvider; all inputs are read
 * once at construction, so each instance holds a snapshot.
 */
package br.com.jaltavik.nox.providers

import br.com.jaltavik.nox.Nox
import br.com.jaltavik.nox.config.NoxConfig

class PlayersOnlineProvider {
    private val fakeOnlineFixEnabled : Boolean
    private val fakeOnlineFix : Int?
    private val fakeOnlinePlusEnabled: Boolean
    private val fakeOnlinePlus: Int?
    private val fakeOnlineMultiplyEnabled : Boolean
    private val fakeOnlineMultiply : Int?

    private val playersOnline : Int
    private val maxPlayers: Int

    init {
        fakeOnlineFixEnabled = NoxConfig.FAKE_ONLINE_FIXED_ENABLED.getValue() ?: false
        fakeOnlineFix = NoxConfig.FAKE_ONLINE_FIXED.getValue()

        fakeOnlinePlusEnabled = NoxConfig.FAKE_ONLINE_PLUS_ENABLED.getValue() ?: false
        fakeOnlinePlus = NoxConfig.FAKE_ONLINE_PLUS.getValue()

        fakeOnlineMultiplyEnabled = NoxConfig.FAKE_ONLINE_MULTIPLY_ENABLED.getValue() ?: false
        fakeOnlineMultiply = NoxConfig.FAKE_ONLINE_MULTIPLY.getValue()

        playersOnline = Nox.instance.server.onlinePlayers.size
        maxPlayers = ServerSlotsProvider().fakeSlots
    }

    val fakeOnlinePlayer: Int get() {
        // Only one mode applies, in priority multiply, plus, fixed; a missing value falls back to
        // 1, 0 or the real count. For example, 4 online with multiply 3 gives 12 even if plus is
        // enabled too.
        val playersOnline = when {
            this.fakeOnlineMultiplyEnabled -> this.playersOnline * (this.fakeOnlineMultiply ?: 1)
            this.fakeOnlinePlusEnabled -> this.playersOnline + (this.fakeOnlinePlus ?: 0)
            this.fakeOnlineFixEnabled -> this.fakeOnlineFix ?: this.playersOnline
            else -> this.playersOnline
        }

        // The result never exceeds the displayed slot count: 12 with 10 slots returns 10.
        if(playersOnline > maxPlayers) return maxPlayers

        return playersOnline
    }
}
