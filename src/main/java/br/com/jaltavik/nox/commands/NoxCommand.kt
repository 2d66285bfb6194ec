/*
 * Handles the nox command. With no arguments it lists, as help, the actions the sender has
 * permission for. Otherwise it looks up the first argument as an action name and runs that action
 * with the full argument array, so args[0] is still the action name inside every action. Help text
 * goes through TextFormatProcessor, so the & colour codes in these strings are formatted there.
 */
package br.com.jaltavik.nox.commands

import br.com.jaltavik.nox.commands.actions.core.ActionResolver
import br.com.jaltavik.nox.processors.TextFormatProcessor
import org.bukkit.command.Command
import org.bukkit.command.CommandExecutor
import org.bukkit.command.CommandSender

class NoxCommand : CommandExecutor {
    private val actionResolver = ActionResolver()

    override fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean {
        if (!isNoxCommand(command)) return false

        if (args.isEmpty()) {
            sendHelp(sender, label)
            return true
        }

        val actionName = args.first()
        // An unknown action name returns false, which Bukkit treats as a usage error for the
        // command.
        val action = actionResolver.resolveActionName(actionName) ?: return false

        return action.run(sender, args)
    }

    private fun sendHelp(sender: CommandSender, label: String) {
        val available = actionResolver.actions.filter { sender.hasPermission(it.permission) }

        if (available.isEmpty()) {
            sendMessage(sender, "&cYou don't have permission to use any Nox command.")
            return
        }

        sendMessage(sender, "&e--- &6Nox commands &e---")
        available.forEach { sendMessage(sender, "&7/$label &f${it.name}") }
    }

    private fun sendMessage(sender: CommandSender, message: String) {
        sender.sendMessage(TextFormatProcessor().formatText(message))
    }

    private fun isNoxCommand(command: Command) = command.name.equals("nox", ignoreCase = true)
}
