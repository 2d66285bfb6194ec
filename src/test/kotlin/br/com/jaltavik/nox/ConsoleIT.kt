package br.com.jaltavik.nox

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.File
import java.nio.file.Files
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import java.util.jar.JarFile

/** The built plugin jar as a server owner installs it, started by the stand-in server's console. */
class ConsoleIT {
    /**
     * The jar must be built before this runs, and its name fixes the version 1.0.0 that
     * project.properties has to report.
     */
    private val jar = File("target/Nox-1.0.0.jar").absoluteFile

    @Test
    fun `the jar holds its resources and relocated bStats`() {
        JarFile(jar).use { file ->
            listOf("plugin.yml", "config.yml", "br/com/jaltavik/nox/bstats/bukkit/Metrics.class", "kotlin/Unit.class")
                .forEach { assertTrue(file.getEntry(it) != null, it) }
            // bStats must be present only under the plugin's own package, never under org/bstats.
            assertEquals(null, file.getEntry("org/bstats/bukkit/Metrics.class"))
            assertEquals("version=1.0.0", file.getInputStream(file.getEntry("project.properties")).reader().readText().trim())
        }
    }

    @Test
    fun `the console starts the server with the jar and runs what its owner types`() {
        val folder = Files.createTempDirectory("nox-console").toFile()
        // The update property points the check at a local port, not the public feed.
        val server = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "-Dnox.update-api=http://127.0.0.1:9",
            "-jar", File("stubs/target/paper-standin-1.0.0-server.jar").absolutePath, jar.path)
            .directory(folder).redirectErrorStream(true).start()
        server.outputStream.writer().use {
            // Each \n ends one console line. ping runs before and after classicMotd changes, and
            // the IP ban makes the ping from that address show the temporary ban MOTD.
            it.write("ping\nnox classicMotd &bHello %serverName%\nping\ntempban-ip 10.1.2.3 60 spam\nping 10.1.2.3\n" +
                "join alice\nas alice nox reload\ntab nox fake\nstop\n")
        }
        // The stop line must end the process within a minute, and exitValue is read only after
        // that.
        assertTrue(server.waitFor(60, TimeUnit.SECONDS))
        val output = server.inputStream.reader().readText()

        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        // These are substrings because the default MOTD goes on with the time of day after "at ".
        listOf("MOTD: §aPaper §7git-Paper (MC: 1.21.4)\n§eToday is $today at ", "Players: 0/20",
            "Version: Paper 1.21.4 (protocol 769)", "MOTD: §bHello Paper", "§7Reason: spam", "[alice] /nox <action> [value]",
            "[fakeServerSlotsEnabled, fakeServerSlots, fakeOnlineFixedEnabled, fakeOnlineFixed, fakeOnlinePlusEnabled, " +
                "fakeOnlinePlus, fakeOnlineMultiplyEnabled, fakeOnlineMultiply]").forEach { assertTrue(it in output, it) }
        assertTrue(Regex("MOTD: §cBanned by Console on $today .* until .*").containsMatchIn(output), output)
        assertEquals(0, server.exitValue())
        // bStats writes its config under plugins in the server's working folder.
        assertTrue(File(folder, "plugins/bStats/config.yml").isFile)
    }
}
