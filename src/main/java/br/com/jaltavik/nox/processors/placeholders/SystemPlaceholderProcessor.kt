/*
 * Fills server-wide placeholders in a message: the current date and time, the server name and
 * versions, ban counts, and the online and slot figures from the providers. Every value is
 * captured when the instance is built, so a reused instance keeps showing the same figures. The
 * constructor registers the three date steps first and then the plain values, and replace() runs
 * them in that order.
 */
package br.com.jaltavik.nox.processors.placeholders

import br.com.jaltavik.nox.Nox
import br.com.jaltavik.nox.config.NoxConfig
import br.com.jaltavik.nox.providers.PlayersOnlineProvider
import br.com.jaltavik.nox.providers.ServerSlotsProvider
import org.bukkit.Server
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.function.Function

class SystemPlaceholderProcessor : PlaceholderProcessor() {
    private val server: Server = Nox.instance.server

    /**
     * Each now() call is separate, so the three captured times may differ slightly.
     */
    private val datePair = getPlaceholder("date") to LocalDateTime.now()
    private val timePair = getPlaceholder("time") to LocalDateTime.now()
    private val dateTimePair = getPlaceholder("dateTime") to LocalDateTime.now()
    private val serverNamePair = getPlaceholder("serverName") to server.name
    private val serverVersionPair = getPlaceholder("serverVersion") to server.version
    private val bukkitVersionPair = getPlaceholder("bukkitVersion") to server.bukkitVersion
    private val playersBansPair = getPlaceholder("playersBans") to server.bannedPlayers.size
    private val ipBansPair = getPlaceholder("ipBans") to server.ipBans.size
    private val playersOnlinePair = getPlaceholder("playersOnline") to PlayersOnlineProvider().fakeOnlinePlayer
    private val playersSlotsPair = getPlaceholder("slots") to ServerSlotsProvider().fakeSlots

    init {
        // A missing format becomes an empty pattern, which formats to empty text and so clears the
        // placeholder.
        val formatDate = NoxConfig.FORMAT_DATE.value as String? ?: ""
        val formatTime = NoxConfig.FORMAT_TIME.value as String? ?: ""
        // The combined pattern is the date pattern, a space, then the time pattern; with both
        // unset it is a lone space.
        val formatDateTime = formatDate + " " + formatTime
        replaces.add(Function { replaceDate(datePair.first, datePair.second, formatDate, it) })
        replaces.add(Function { replaceDate(timePair.first, timePair.second, formatTime, it) })
        replaces.add(Function { replaceDate(dateTimePair.first, dateTimePair.second, formatDateTime, it) })
        val pairs: List<Pair<Regex, Any?>> = listOf(
            serverNamePair,
            serverVersionPair,
            bukkitVersionPair,
            playersBansPair,
            ipBansPair,
            playersOnlinePair,
            playersSlotsPair
        )
        pairs.forEach {
            // Each pair's value is turned into text with toString, so counts appear in decimal and
            // a null value appears as "null".
            replaces.add(Function { msg: String ->
                defaultReplace(it.first, it.second.toString(), msg)
            })
        }
    }

    private fun replaceDate(regex: Regex, value: LocalDateTime, format: String, msg: String): String {
        val formatter = DateTimeFormatter.ofPattern(format)
        return regex.replace(msg, value.format(formatter))
    }
}
