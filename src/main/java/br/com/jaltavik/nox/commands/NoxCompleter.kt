package br.com.jaltavik.nox.commands

import br.com.jaltavik.nox.commands.actions.core.ActionResolver
import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.bukkit.command.TabCompleter

class NoxCompleter : TabCompleter {
    private val actionResolver = ActionResolver()

    /**
     * The first argument gets the names of the actions the sender may use; later ones get the
     * suggestions of the action named first, given the whole array as NoxCommand passes it to run.
     * Only suggestions that start with the last argument typed are kept.
     */
    override fun onTabComplete(sender: CommandSender, command: Command, alias: String, args: Array<String>): List<String> {
        val suggestions = if (args.size <= 1) {
            actionResolver.actions.filter { sender.hasPermission(it.permission) }.map { it.name }
        } else {
            actionResolver.resolveActionName(args.first())?.getComplete(args)
        }
        val typed = args.lastOrNull() ?: ""
        return suggestions.orEmpty().filter { it.startsWith(typed, ignoreCase = true) }
    }
}
