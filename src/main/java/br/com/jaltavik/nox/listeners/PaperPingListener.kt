/*
 * Adapts Paper's server-list ping event to the PingTarget interface and hands it to
 * PingProcessor.applyAll on each ping, so every change a processor makes through the target is
 * written straight into the event's reply.
 */
package br.com.jaltavik.nox.listeners

import br.com.jaltavik.nox.processors.ping.PingProcessor
import br.com.jaltavik.nox.processors.ping.PingTarget
import com.destroystokyo.paper.event.server.PaperServerListPingEvent
import java.util.UUID
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.Listener

class PaperPingListener : Listener {

    /**
     * HIGH priority lets handlers at HIGHEST or MONITOR still see and override what the processors
     * set.
     */
    @EventHandler(priority = EventPriority.HIGH)
    fun onPaperPing(event: PaperServerListPingEvent) {
        PingProcessor.applyAll(PaperPingTarget(event))
    }

    private class PaperPingTarget(private val event: PaperServerListPingEvent) : PingTarget {
        override var maxPlayers: Int
            get() = event.maxPlayers
            set(value) { event.maxPlayers = value }

        override var onlinePlayers: Int
            get() = event.numPlayers
            set(value) { event.numPlayers = value }

        override var playersVisible: Boolean
            get() = !event.shouldHidePlayers()
            set(value) { event.setHidePlayers(!value) }

        override fun setVersion(name: String, protocol: Int) {
            event.setVersion(name)
            event.setProtocolVersion(protocol)
        }

        // Replaces the listed players with one entry per line, each under a random UUID
        override fun setPlayerSample(lines: List<String>) {
            event.listedPlayers.apply {
                // Clearing first drops whatever players the event already listed; an empty lines
                // list leaves the sample empty.
                clear()
                addAll(lines.map { PaperServerListPingEvent.ListedPlayerInfo(it, UUID.randomUUID()) })
            }
        }
    }
}
