/*
 * Holds one compile-time string constant per placeholder key; being const val, each is inlined
 * where it is used, so changing a value changes the key that config messages must spell inside the
 * braces.
 */
package br.com.jaltavik.nox

/**
 * Constant keys of the `{keyword}` placeholders embedded in config messages.
 */
object PlaceholderKeyword {

    const val DATE = "date"
    const val TIME = "time"
    const val DATETIME = "dateTime"
    const val SERVER_NAME = "serverName"
    const val SERVER_VERSION = "serverVersion"
    const val BUKKIT_VERSION = "bukkitVersion"
    const val PLAYERS_BANS = "playersBans"
    const val IP_BANS = "ipBans"
    const val PLAYERS_ONLINE = "playersOnline"
    const val SLOTS = "slots"
    const val BAN_REASON = "banReason"
    const val BAN_DATE = "banDate"
    const val BAN_SOURCE = "banSource"
    const val BAN_EXPIRES = "banExpires"
}
