/*
 * On each server-list ping, overwrites the advertised player limit with the fake slot count and
 * the MOTD with the text chosen and formatted by MessageOfTheDayProvider.
 */
package br.com.jaltavik.nox.listeners

import br.com.jaltavik.nox.providers.MessageOfTheDayProvider
import br.com.jaltavik.nox.providers.ServerSlotsProvider
import org.bukkit.event.EventHandler
import org.bukkit.event.EventPriority
import org.bukkit.event.Listener
import org.bukkit.event.server.ServerListPingEvent

class PingListener : Listener {

    @EventHandler(priority = EventPriority.HIGH)
    fun onServerListPing(event: ServerListPingEvent) {
        event.maxPlayers = ServerSlotsProvider().fakeSlots
        event.motd = MessageOfTheDayProvider().getMessageOfTheDay(event).formattedMessage
    }
}
