/*
 * Runs server-list status replies through the ping processors using ProtocolLib. register adds one
 * listener for the status SERVER_INFO packet. For each such packet being sent, onPacketSending
 * reads its server ping and wraps it in a PingTarget. That target's properties read and write the
 * packet's ping object directly, so whatever PingProcessor.applyAll changes ends up in the
 * outgoing reply.
 */
package br.com.jaltavik.nox.adapters

import br.com.jaltavik.nox.processors.ping.PingProcessor
import br.com.jaltavik.nox.processors.ping.PingTarget
import com.comphenix.protocol.PacketType
import com.comphenix.protocol.ProtocolLibrary
import com.comphenix.protocol.events.PacketAdapter
import com.comphenix.protocol.events.PacketEvent
import com.comphenix.protocol.wrappers.WrappedGameProfile
import com.comphenix.protocol.wrappers.WrappedServerPing
import org.bukkit.plugin.Plugin
import java.util.UUID

class NoxAdapter private constructor(params: PacketAdapter.AdapterParameteters) : PacketAdapter(params) {
    override fun onPacketSending(event: PacketEvent) {
        // A packet with no ping at index 0 is sent unchanged, and the processors are skipped.
        val ping = event.packet.serverPings.read(0) ?: return
        PingProcessor.applyAll(ProtocolLibPingTarget(ping))
    }

    private class ProtocolLibPingTarget(
        private val ping: WrappedServerPing
    ) : PingTarget {
        override var maxPlayers: Int
            get() = ping.playersMaximum
            set(value) { ping.playersMaximum = value }
        override var onlinePlayers: Int
            get() = ping.playersOnline
            set(value) { ping.playersOnline = value }
        override var playersVisible: Boolean
            get() = ping.isPlayersVisible
            set(value) { ping.isPlayersVisible = value }

        override fun setVersion(name: String, protocol: Int) {
            ping.versionName = name
            ping.versionProtocol = protocol
        }

        // Each sample line is shown as a fake player profile with a random id
        override fun setPlayerSample(lines: List<String>) {
            ping.setPlayers(lines.map { WrappedGameProfile(UUID.randomUUID(), it) })
        }
    }

    companion object {
        fun register(plugin: Plugin) {
            val protocolManager = ProtocolLibrary.getProtocolManager()
            // optionAsync marks the listener as able to run asynchronously, so the processors
            // called from it may run off the main server thread.
            val params = PacketAdapter.params(plugin, PacketType.Status.Server.SERVER_INFO)
                .optionAsync()
            protocolManager.addPacketListener(NoxAdapter(params))
        }
    }
}
