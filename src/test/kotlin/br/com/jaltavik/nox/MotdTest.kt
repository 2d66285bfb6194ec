package br.com.jaltavik.nox

import org.bukkit.BanList
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

class MotdTest {
    private val nox = NoxServer()
    private val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

    @Test
    fun `the classic MOTD resolves placeholders, colours and line breaks, and the slots are the fake ones when enabled`() {
        // The Kotlin string holds a backslash and an n, which must become a real line break. The
        // codes follow HexResolver: &#ff0000 becomes §x and six §-prefixed digits, &A becomes §A,
        // and & before a space or z stays.
        nox.run("nox classicMotd &a%site% &#ff0000x &Ab & c &z\\n%serverName% %date% %playersOnline%/%slots% %ipBans%")
        assertEquals("§aexample.org §x§f§f§0§0§0§0x §Ab & c &z\nPaper $today 0/20 0", nox.ping().motd)
        assertEquals(20, nox.ping().maxPlayers)

        // With fake slots on, both the reported maximum and %slots% read 100.
        nox.run("nox fakeServerSlotsEnabled true")
        nox.run("nox classicMotd %slots%")
        assertEquals(100, nox.ping().maxPlayers)
        assertEquals("100", nox.ping().motd)
    }

    @Test
    fun `the random MOTD is one of its list when enabled, else the classic one`() {
        nox.run("nox classicMotd classic")
        assertEquals("classic", nox.ping().motd)
        nox.run("nox randomMotdEnabled true")
        // Twenty pings are taken so that both entries of the two-entry default list are expected
        // to appear; the second resolves to 0 players of 20.
        val shown = (1..20).map { nox.ping().motd }.toSet()
        assertEquals(setOf("§aWelcome to Paper!", "§b0 of 20 players online"), shown)

        // Deleting index 1 first keeps index 0 valid. With the list empty, the classic MOTD is
        // used although random stays enabled.
        nox.run("nox randomMotd del 1")
        nox.run("nox randomMotd del 0")
        assertEquals("classic", nox.ping().motd)
    }

    @Test
    fun `a banned address gets the temporary or permanent ban MOTD while ban MOTDs are enabled`() {
        val bans = nox.server.getBanList(BanList.Type.IP)
        // One hour ahead, so the first ban is still in force at the ping.
        val expires = Date(System.currentTimeMillis() + 3_600_000)
        val temporary = bans.addBan(InetAddress.getByName("10.1.2.3"), "spam", expires, "Console")
        // No reason and no expiry make a permanent ban, shown in §4 with "for good" and an empty
        // reason.
        val permanent = bans.addBan(InetAddress.getByName("10.1.2.4"), null, null, "Admin")
        nox.run("nox classicMotd classic")
        // Both dates are printed as day/month/year hour:minute, from the entry's creation time and
        // its expiry.
        val format = SimpleDateFormat("dd/MM/yyyy HH:mm")

        assertEquals("§cBanned by Console on ${format.format(temporary.created)} until ${format.format(expires)}\n§7Reason: spam",
            nox.ping("10.1.2.3").motd)
        assertEquals("§4Banned by Admin on ${format.format(permanent.created)} for good\n§7Reason: ", nox.ping("10.1.2.4").motd)
        assertEquals("classic", nox.ping("10.1.2.5").motd)

        nox.run("nox banMotdEnabled false")
        assertEquals("classic", nox.ping("10.1.2.3").motd)
    }

    @Test
    fun `custom placeholders are added, shown, edited and deleted, and work in every message`() {
        // add takes the key with its percent signs and stores it without them under
        // nox.placeholders.
        nox.run("nox customPlaceholder add %shop% store.example")
        assertEquals("store.example", nox.config().get("nox.placeholders.shop"))
        nox.run("nox classicMotd &e%shop%")
        assertEquals("§estore.example", nox.ping().motd)

        nox.run("nox customPlaceholder edit shop shop.example")
        // list puts every entry, written as %key% -> value, into one message, with the default
        // site first.
        assertEquals(listOf("%site% -> example.org\n%shop% -> shop.example"), nox.run("nox customPlaceholder list"))
        assertEquals(listOf("shop.example"), nox.run("nox customPlaceholder shop"))
        // Showing a value takes the key bare or with its signs.
        assertEquals(listOf("shop.example"), nox.run("nox customPlaceholder %shop%"))

        nox.run("nox customPlaceholder del %shop%")
        assertNull(nox.config().get("nox.placeholders.shop"))
        // Once the key is deleted, %shop% is no longer replaced and stays in the MOTD as written.
        assertEquals("§e%shop%", nox.ping().motd)
    }
}
