/*
 * Picks a ban MOTD for a pinging address that has an IP ban entry: temporary-ban text when the
 * entry has an expiration, permanent-ban text otherwise, with ban placeholders filled from that
 * entry.
 */
package br.com.jaltavik.nox.motd

import br.com.jaltavik.nox.Nox
import br.com.jaltavik.nox.config.NoxConfig
import br.com.jaltavik.nox.processors.placeholders.BanPlaceholderProcessor
import org.bukkit.BanEntry
import org.bukkit.BanList
import org.bukkit.event.server.ServerListPingEvent

class BannedMessageOfTheDay(event: ServerListPingEvent) : MessageOfTheDay(event) {
    /**
     * Declared before ableToApply so it is already set when that initializer runs; the lookup uses
     * the base class's event, which is assigned first.
     */
    private val banEntry: BanEntry<*>? = findBanEntry()

    override val ableToApply: Boolean =
        (NoxConfig.BAN_MOTD_ENABLED.value as? Boolean) ?: false && banEntry != null

    override fun getMessage(): String? {
        return if (banEntry?.expiration != null) {
            getTemporaryBanMessage()
        } else {
            getPermanentlyBanMessage()
        }
    }

    /**
     * A new processor is built on each read; with no ban entry there is none, so only the general
     * placeholders apply.
     */
    override val customProcessMessage: BanPlaceholderProcessor?
        get() = banEntry?.let { BanPlaceholderProcessor(it) }

    private fun findBanEntry(): BanEntry<*>? {
        return Nox.instance.server.getBanList(BanList.Type.IP)
            .getBanEntry(event.address)
    }

    private fun getTemporaryBanMessage(): String? {
        return NoxConfig.TEMPORARY_BAN_MOTD.value as? String
    }

    private fun getPermanentlyBanMessage(): String? {
        return NoxConfig.PERMANENT_BAN_MOTD.value as? String
    }
}
