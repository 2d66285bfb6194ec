/*
 * Chooses the message of the day for a server list ping by checking candidates in priority order
 * (banned, random, then classic) and taking the first whose ableToApply is true.
 */
package br.com.jaltavik.nox.providers

import br.com.jaltavik.nox.motd.BannedMessageOfTheDay
import br.com.jaltavik.nox.motd.ClassicMessageOfTheDay
import br.com.jaltavik.nox.motd.MessageOfTheDay
import br.com.jaltavik.nox.motd.RandomMessageOfTheDay
import org.bukkit.event.server.ServerListPingEvent

class MessageOfTheDayProvider {

    fun getMessageOfTheDay(event: ServerListPingEvent): MessageOfTheDay {
        val classic = ClassicMessageOfTheDay(event)
        val messages = listOf(
            BannedMessageOfTheDay(event),
            RandomMessageOfTheDay(event),
            classic
        )
        // If no candidate applies, the same classic instance built above is returned as the
        // fallback.
        return messages.firstOrNull { it.ableToApply } ?: classic
    }

}
