/*
 * Fills %banReason%, %banDate%, %banSource% and %banExpires% in a message from a Bukkit BanEntry.
 * The entry's values are read once at construction, and each placeholder gets its own function in
 * replaces, which replace() runs in order.
 */
package br.com.jaltavik.nox.processors.placeholders

import br.com.jaltavik.nox.config.NoxConfig
import org.bukkit.BanEntry
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.function.Function

class BanPlaceholderProcessor(banEntry:  BanEntry<*>) : PlaceholderProcessor() {
    private val reasonPair: Pair<Regex, String?> = getPlaceholder("banReason") to banEntry.reason
    private val datePair: Pair<Regex, Date?> = getPlaceholder("banDate") to banEntry.created
    private val sourcePair: Pair<Regex, String> = getPlaceholder("banSource") to banEntry.source
    private val expiresPair: Pair<Regex, Date?> = getPlaceholder("banExpires") to banEntry.expiration

    init {
        // A null reason becomes an empty string, so its placeholder is removed from the message.
        replaces.add(Function { defaultReplace(reasonPair.first, reasonPair.second ?: "", it) })
        replaces.add(Function { replaceDate(datePair.first, datePair.second, it) })
        replaces.add(Function { defaultReplace(sourcePair.first, sourcePair.second, it) })
        replaces.add(Function { replaceExpiration(expiresPair.first, expiresPair.second, it) })
    }

    private fun replaceExpiration(regex: Regex, value: Date?, msg: String): String {
        // A null expiration clears %banExpires%; otherwise it is formatted the same way as the
        // creation date.
        return value?.let { replaceDate(regex, it, msg) } ?: defaultReplace(regex, "", msg)
    }

    private fun replaceDate(regex: Regex, value: Date?, msg: String): String {
        if(value == null) return defaultReplace(regex, "", msg)
        val date: ZonedDateTime = value.toInstant().atZone(ZoneId.systemDefault())
        // Both dates use the FORMAT_EXPIRATION_DATE pattern, or day/month/year with 24-hour time
        // if it is unset, in the system default time zone.
        val formatDate = NoxConfig.FORMAT_EXPIRATION_DATE.value as String? ?: DEFAULT_FORMAT
        // An invalid pattern makes ofPattern throw, which aborts the whole replace call.
        val formatter = DateTimeFormatter.ofPattern(formatDate)
        return regex.replace(msg, date.format(formatter))
    }

    private companion object {
        const val DEFAULT_FORMAT = "dd/MM/yyyy HH:mm"
    }
}
