/*
 * Checks the update check against a local HTTP server that imitates the files feed. startWithFeed
 * serves a fixed answer, points the nox.update-api system property at it and adds a log handler
 * before the server starts, because the check already runs at start; stopFeed undoes all three
 * after each test. Results are awaited with eventually, through the log, the checkUpdate command
 * and players joining.
 */
package br.com.jaltavik.nox

import com.sun.net.httpserver.HttpServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

class UpdateCheckTest {
    /**
     * Port 0 lets the system choose a free port, which is read back when the property is set.
     */
    private val feed = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * A thread-safe list, because the asynchronous check may log while the test thread reads it.
     */
    private val logged = CopyOnWriteArrayList<LogRecord>()
    private val handler = object : Handler() {
        override fun publish(record: LogRecord) { logged.add(record) }
        override fun flush() {}
        override fun close() {}
    }

    /** Serves the files feed of the project, then starts the server with the setting pointed at it. */
    private fun startWithFeed(status: Int, files: String): NoxServer {
        feed.createContext("/servermods/files") { exchange ->
            val found = exchange.requestURI.query == "projectids=549125"
            val body = (if (found) files else "[]").toByteArray()
            exchange.sendResponseHeaders(if (found) status else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        feed.start()
        // This must be set before the server is built, because the check at start uses it.
        System.setProperty("nox.update-api", "http://127.0.0.1:${feed.address.port}")
        Logger.getLogger("Nox").addHandler(handler)
        return NoxServer()
    }

    @AfterEach
    fun stopFeed() {
        feed.stop(0)
        // Port 9 on loopback, the same value ConsoleIT passes, so later servers do not look for
        // this stopped feed.
        System.setProperty("nox.update-api", "http://127.0.0.1:9")
        Logger.getLogger("Nox").removeHandler(handler)
    }

    @Test
    fun `a newer stable release is logged, sent to the checker and told to an op who joins`() {
        // 0.9.0 is older, and neither 100.0.0-beta, though typed release, nor 120.0.0, typed beta,
        // is taken, leaving 99.1.0 as the stable version to report.
        val nox = startWithFeed(200, """[{"name":"Nox-0.9.0","releaseType":"release"},
            {"name":"Nox-99.1.0","releaseType":"release"},{"name":"Nox-100.0.0-beta","releaseType":"release"},
            {"name":"Nox-120.0.0","releaseType":"beta"}]""")
        // Senders get § here, while the log line keeps the & codes.
        val notice = "Stable Version: §a99.1.0§r is out! You are still running version: §c1.0.0"
        eventually { logged.any { it.level == Level.WARNING && it.message.contains("&a99.1.0&r is out") } }

        nox.run("nox checkUpdate")
        // The reply comes asynchronously as two messages: the notice, then the download line.
        eventually { nox.server.consoleSender.messages.size == 2 }
        assertEquals(notice, nox.server.consoleSender.messages[0])
        assertTrue(nox.server.consoleSender.messages[1].startsWith("Update at: "))

        // Join notices are off at first, so op1 hears nothing; once they are on, only an op is
        // told.
        assertEquals(emptyList<String>(), nox.server.join("op1", true).messages)
        nox.run("nox checkUpdateJoinEnabled true")
        assertEquals(notice, nox.server.join("op2", true).messages.first())
        assertEquals(emptyList<String>(), nox.server.join("guest", false).messages)
    }

    @Test
    fun `a feed that answers an error gives the issue result and no join notice`() {
        // After a 500 answer, the issue message is logged with its & codes, and an op who joins
        // with notices on hears nothing.
        val nox = startWithFeed(500, "oops")
        eventually { logged.any { it.message == "&eThere was an issue attempting to check for the latest version." } }
        nox.run("nox checkUpdateJoinEnabled true")
        assertEquals(emptyList<String>(), nox.server.join("op", true).messages)
    }

    @Test
    fun `versions are found anywhere in a text and ordered by their numbers alone`() {
        // fromString finds the version inside the text: the v is dropped, and the suffix shows in
        // toString but is ignored by equals. 1.10.0 beats 1.9.9 by number, not as text, and two
        // parts are not a version.
        val candidate = Version.fromString("v1.2.3-rc1")
        assertEquals("1.2.3-rc1", candidate.toString())
        assertEquals(Version.fromString("1.2.3"), candidate)
        assertTrue(Version.fromString("1.10.0")!! > Version.fromString("1.9.9")!!)
        assertNull(Version.fromString("1.2"))
    }
}
