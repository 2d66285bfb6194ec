/*
 * Base for MOTD variants: subclasses say whether they apply and supply raw text, and
 * formattedMessage runs it through TextFormatProcessor with the subclass's optional extra
 * placeholder processor.
 */
package br.com.jaltavik.nox.motd

import br.com.jaltavik.nox.processors.TextFormatProcessor
import br.com.jaltavik.nox.processors.placeholders.PlaceholderProcessor
import org.bukkit.event.server.ServerListPingEvent

abstract class MessageOfTheDay(val event: ServerListPingEvent) {

    abstract val ableToApply: Boolean

    open val customProcessMessage: PlaceholderProcessor?
        get() = null

    abstract fun getMessage(): String?

    val formattedMessage: String
        get() = TextFormatProcessor().formatText(getMessage(), customProcessMessage)
}
