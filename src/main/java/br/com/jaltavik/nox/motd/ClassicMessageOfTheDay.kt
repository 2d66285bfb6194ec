/*
 * Always reports it can apply and returns the CLASSIC_MOTD setting, or null when that setting
 * isn't a String.
 */
package br.com.jaltavik.nox.motd

import br.com.jaltavik.nox.config.NoxConfig
import org.bukkit.event.server.ServerListPingEvent

class ClassicMessageOfTheDay(event: ServerListPingEvent) : MessageOfTheDay(event) {

    override val ableToApply: Boolean = true

    override fun getMessage(): String? {
        return NoxConfig.CLASSIC_MOTD.value as? String
    }
}
