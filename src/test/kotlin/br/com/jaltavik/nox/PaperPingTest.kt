/*
 * Checks what the plugin writes into Paper's ping event besides the MOTD: the player count, the
 * slots, the version text with its protocol, and the player sample. Each test turns features on
 * through nox commands and reads a new event from NoxServer.ping.
 */
package br.com.jaltavik.nox

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class PaperPingTest {
    private val nox = NoxServer()

    @Test
    fun `fake online is multiplied, else increased, else fixed, and capped at the fake slots`() {
        listOf("ann", "bob", "cid").forEach { nox.server.join(it, false) }
        assertEquals(3, nox.ping().numPlayers)
        // With three players online and all three modes on, multiply wins with 6. With multiply
        // off, plus gives 8, five more than the three online. With both off, the fixed value gives
        // 7.
        listOf("fakeOnlineFixed 7", "fakeOnlineFixedEnabled true", "fakeOnlinePlusEnabled true",
            "fakeOnlineMultiplyEnabled true").forEach { nox.run("nox $it") }
        assertEquals(6, nox.ping().numPlayers)
        nox.run("nox fakeOnlineMultiplyEnabled false")
        assertEquals(8, nox.ping().numPlayers)
        nox.run("nox fakeOnlinePlusEnabled false")
        assertEquals(7, nox.ping().numPlayers)

        // Fake slots of 5 cap the fixed count of 7 at 5.
        nox.run("nox fakeServerSlots 5")
        nox.run("nox fakeServerSlotsEnabled true")
        assertEquals(5, nox.ping().maxPlayers)
        assertEquals(5, nox.ping().numPlayers)
    }

    @Test
    fun `the version text carries the default or custom slots, none when hidden`() {
        val ping = nox.ping()
        assertEquals("Paper 1.21.4", ping.version)
        assertFalse(ping.shouldHidePlayers())

        nox.run("nox customServerVersion &6Nox")
        nox.run("nox customServerVersionEnabled true")
        // The custom text is followed by online/max in grey, and the protocol is set to -1.
        assertEquals("§6Nox §70§8/§720", nox.ping().version)
        assertEquals(-1, nox.ping().protocolVersion)

        nox.run("nox customServerSlotsEnabled true")
        // Custom slots replace that tail with their own format.
        assertEquals("§6Nox §a0 §7of §a20", nox.ping().version)

        // Hiding players drops the slots from the version text and sets Paper's hide flag.
        nox.run("nox serverSlotsHidden true")
        assertTrue(nox.ping().shouldHidePlayers())
        assertEquals("§6Nox", nox.ping().version)
    }

    @Test
    fun `the tooltip lines replace the player sample`() {
        nox.server.join("ann", false)
        assertEquals(listOf("ann"), nox.ping().listedPlayers.map { it.name })
        nox.run("nox tooltipSlotsEnabled true")
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        // The tooltip lines take its place, with colour codes and the date resolved.
        assertEquals(listOf("§6Paper", "§7Today is $today"), nox.ping().listedPlayers.map { it.name })
    }
}
