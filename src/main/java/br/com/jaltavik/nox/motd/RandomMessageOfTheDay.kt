/*
 * Supplies one MOTD picked uniformly at random from the RANDOM_MOTD list.
 */
package br.com.jaltavik.nox.motd

import br.com.jaltavik.nox.config.NoxConfig
import kotlin.random.Random
import org.bukkit.event.server.ServerListPingEvent

class RandomMessageOfTheDay(event: ServerListPingEvent) : MessageOfTheDay(event) {

    override val ableToApply: Boolean =
        (NoxConfig.RANDOM_MOTD_ENABLED.value as? Boolean) ?: false &&
                !(NoxConfig.RANDOM_MOTD.value as? Collection<*>).isNullOrEmpty()

    override fun getMessage(): String? {
        val listOfMotd = NoxConfig.RANDOM_MOTD.value as? List<*>
        // A missing, non-list or empty setting yields null, which formatText turns into an empty
        // string.
        if (listOfMotd.isNullOrEmpty()) {
            return null
        }
        // nextInt(size) returns 0 to size-1, so with three entries it picks index 0, 1 or 2.
        return listOfMotd[Random.nextInt(listOfMotd.size)] as String
    }
}
