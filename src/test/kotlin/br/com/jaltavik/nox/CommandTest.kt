package br.com.jaltavik.nox

import org.bukkit.command.CommandSender
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class CommandTest {
    private val nox = NoxServer()
    /**
     * The reply expected when an action is unknown, refused or given a bad value.
     */
    private val usage = listOf("/nox <action> [value]")

    @Test
    fun `help lists what the sender may use, and an unknown or refused action ends in the usage`() {
        // This sender holds only nox.reload, so help should list that one action. It keeps its own
        // messages because NoxServer.messages knows only players and the console, so it is driven
        // with dispatchCommand instead of run.
        val reloader = object : CommandSender {
            val messages = mutableListOf<String>()
            override fun hasPermission(permission: String) = permission == "nox.reload"
            override fun sendMessage(message: String) { messages.add(message) }
        }
        nox.server.dispatchCommand(reloader, "nox")
        assertEquals(listOf("§e--- §6Nox commands §e---", "§7/nox §freload"), reloader.messages)

        // Joined without op and expected to hold no Nox permission, so help gives the refusal line
        // and even reload ends in the usage; the unknown action after it runs as the console.
        val player = nox.server.join("alice", false)
        assertEquals(listOf("§cYou don't have permission to use any Nox command."), nox.run("nox", player))
        assertEquals(usage, nox.run("nox reload", player))
        assertEquals(usage, nox.run("nox nothing"))
    }

    @Test
    fun `reload picks up an edited config`() {
        // Edits the file outside the plugin: the regex swaps the default motd line, which starts
        // with '&a', for a plain value, and reload must carry it into the next ping.
        nox.configFile.writeText(nox.configFile.readText().replace(Regex("motd: '&a.*'"), "motd: edited"))
        assertEquals(listOf("§aNox plugin configs reloaded!"), nox.run("nox reload"))
        assertEquals("edited", nox.ping().motd)
    }

    @Test
    fun `settings show their value, are saved and in force at once, and a bad number is refused`() {
        // Each setting is read back from disk through config(), so this checks the YAML key each
        // action writes to; classicMotd keeps every word after its name.
        nox.run("nox randomMotdEnabled true")
        nox.run("nox fakeOnlineFixed 42")
        nox.run("nox classicMotd Hello world")
        val config = nox.config()
        assertEquals(true, config.get("nox.random.enabled"))
        assertEquals(42, config.get("nox.slots.fake-online-fixed.value"))
        assertEquals("Hello world", config.get("nox.classic.motd"))
        assertEquals(listOf("[nox.slots.fake-online-fixed.value] = 42"), nox.run("nox fakeOnlineFixed"))

        // A refused number must leave the file exactly as it was.
        val saved = nox.configFile.readText()
        assertEquals(usage, nox.run("nox fakeOnlineFixed abc"))
        assertEquals(saved, nox.configFile.readText())
    }

    @Test
    fun `list settings add, edit, delete, list and show by index, and an index out of range is refused`() {
        // The default list has two entries here: add makes three, edit 0 replaces the first, and
        // del 1 drops the second default, so the added entry becomes index 1.
        nox.run("nox randomMotd add &cThird one")
        nox.run("nox randomMotd edit 0 First")
        nox.run("nox randomMotd del 1")
        assertEquals(listOf("First", "&cThird one"), nox.config().get("nox.random.motd"))
        // The file keeps the & codes, while list and the single-index view show them turned into
        // §.
        assertEquals(listOf("[0] First\n[1] §cThird one"), nox.run("nox randomMotd list"))
        assertEquals(listOf("§cThird one"), nox.run("nox randomMotd 1"))
        // Two entries are left, so indexes 2 and 5 are out of range.
        assertEquals(usage, nox.run("nox randomMotd del 2"))
        assertEquals(usage, nox.run("nox randomMotd edit 5 x"))
    }

    @Test
    fun `tab completion offers the permitted action names, then the action's own suggestions`() {
        val console = nox.server.consoleSender
        // The console is expected to hold every permission, so both actions starting with ran are
        // offered, in action order; bob gets neither.
        assertEquals(listOf("randomMotdEnabled", "randomMotd"), nox.server.tabComplete(console, "nox ran"))
        assertEquals(emptyList<String>(), nox.server.tabComplete(nox.server.join("bob", false), "nox ran"))
        // The trailing space makes the last word empty, so nothing is filtered out: the
        // sub-commands, then one index for each of the two entries.
        assertEquals(listOf("list", "add", "edit", "del", "0", "1"), nox.server.tabComplete(console, "nox randomMotd "))
        assertEquals(listOf("1"), nox.server.tabComplete(console, "nox randomMotd del 1"))
        // The match ignores case, so T keeps true.
        assertEquals(listOf("true"), nox.server.tabComplete(console, "nox serverSlotsHidden T"))
        assertEquals(listOf("%site%"), nox.server.tabComplete(console, "nox customPlaceholder edit %"))
    }
}
