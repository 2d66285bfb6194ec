/*
 * Base for every nox subcommand. run checks the sender's permission, then calls the subclass's
 * execute, and sends successMessage only when both succeed and a message is set. Messages are
 * formatted by TextFormatProcessor together with whatever placeholder processor the subclass
 * returns from customProcessMessage, which is null by default.
 */
package br.com.jaltavik.nox.commands.actions.core

import br.com.jaltavik.nox.processors.TextFormatProcessor
import br.com.jaltavik.nox.processors.placeholders.PlaceholderProcessor
import org.bukkit.command.CommandSender

abstract class NoxAction {

    open var successMessage: String? = null

    abstract val name: String

    abstract val permission: String

    abstract fun execute(sender: CommandSender, args: Array<out String>): Boolean

    open fun getComplete(args: Array<out String> = emptyArray()): List<String>? = null

    fun run(sender: CommandSender, args: Array<out String>): Boolean {
        // Short-circuit: execute is never called without permission, and a false from either step
        // gives false with no success message.
        return if (hasPermission(sender) && execute(sender, args)) {
            onSuccess(sender)
            true
        } else {
            false
        }
    }

    private fun hasPermission(sender: CommandSender) = sender.hasPermission(permission)

    private fun onSuccess(sender: CommandSender) = successMessage?.let { sendMessage(sender, it) }

    open fun customProcessMessage(): PlaceholderProcessor? {
        return null
    }

    fun sendMessage(sender: CommandSender, message: String) {
        sender.sendMessage(formatMessage(message))
    }

    private fun formatMessage(message: String): String {
        return TextFormatProcessor().formatText(message, customProcessMessage())
    }
}
