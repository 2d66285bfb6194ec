/*
 * Starts a server in a new folder and checks its first start: the plugin is enabled, the default
 * config is copied unchanged from the resources, the bStats config is written and nox answers with
 * help. A second server over the same folder then shows that an existing config is read, not
 * written over.
 */
package br.com.jaltavik.nox

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.File

class StartTest {

    @Test
    fun `the server loads Nox, which writes its config once, answers nox and starts bStats`() {
        val nox = NoxServer()
        assertTrue(nox.plugin.isEnabled)
        assertEquals(File("src/main/resources/config.yml").readText(), nox.configFile.readText())
        assertTrue(File(nox.folder, "plugins/bStats/config.yml").isFile)

        val help = nox.run("nox")
        assertEquals("§e--- §6Nox commands §e---", help.first())
        assertEquals(29, help.size)
        assertEquals(listOf("[nox.slots.fake-online-fixed.value] = 10"), nox.run("nox fakeOnlineFixed"))

        // The saved file is edited, so the second NoxServer on the same folder must read 33, not
        // write the default again.
        nox.configFile.writeText(nox.configFile.readText().replace("value: 10", "value: 33"))
        val restarted = NoxServer(nox.folder)
        assertEquals(listOf("[nox.slots.fake-online-fixed.value] = 33"), restarted.run("nox fakeOnlineFixed"))
    }
}
