/*
 * Computes the player count to report as online by applying one configured adjustment to the real
 * online count, then capping the result at the fake slot count from FakeSlotsProcessor. All config
 * values and counts are read once, when the object is built.
 */
package br.com.jaltavik.nox.processors

import br.com.jaltavik.nox.Nox
import br.com.jaltavik.nox.config.NoxConfig

class FakeOnlineProcessor
{
    private val fakeOnlineFixEnabled = (NoxConfig.FAKE_ONLINE_FIXED_ENABLED.value ?: false) as Boolean
    private val fakeOnlineFix = NoxConfig.FAKE_ONLINE_FIXED.value

    private val fakeOnlinePlusEnabled = (NoxConfig.FAKE_ONLINE_PLUS_ENABLED.value ?: false) as Boolean
    private val fakeOnlinePlus = NoxConfig.FAKE_ONLINE_PLUS.value

    private val fakeOnlineMultiplyEnabled = (NoxConfig.FAKE_ONLINE_MULTIPLY_ENABLED.value ?: false) as Boolean
    private val fakeOnlineMultiply = NoxConfig.FAKE_ONLINE_MULTIPLY.value

    private val playersOnline: Int = Nox.instance.server.onlinePlayers.size
    private val maxPlayers = FakeSlotsProcessor().getFakeSlots()

    /**
     * Get the fake online players number
     * @return Int
     */
    fun getFakeOnlinePlayer(): Int
    {
        // Only the first enabled mode applies, in the order multiply, plus, fixed; e.g. with 10
        // online and both multiply 2 and plus 5 enabled, the result is 20.
        val fakeOnlinePlayer = when
        {
            fakeOnlineMultiplyEnabled -> playersOnline * ((fakeOnlineMultiply ?: 1) as Int)
            fakeOnlinePlusEnabled -> playersOnline + ((fakeOnlinePlus ?: 0) as Int)
            // With fixed mode on but no value set, the real count is kept.
            fakeOnlineFixEnabled -> (fakeOnlineFix ?: playersOnline) as Int
            else -> playersOnline
        }

        return when
        {
            // E.g. 20 computed against 15 fake slots reports 15.
            fakeOnlinePlayer > maxPlayers -> maxPlayers
            else -> fakeOnlinePlayer
        }
    }
}
