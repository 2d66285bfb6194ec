/*
 * Shared flow for actions that show or change one config entry. When only the action name is
 * given, execute shows the key and its current value. Otherwise it persists whatever
 * getValueToPersist parses from the arguments and returns false when that parse gives null.
 */
package br.com.jaltavik.nox.commands.actions.core

import br.com.jaltavik.nox.Nox
import br.com.jaltavik.nox.config.NoxConfig
import br.com.jaltavik.nox.processors.TextFormatProcessor
import org.bukkit.command.CommandSender

abstract class NoxConfigAction(
    private val config: NoxConfig
): NoxAction()  {

    override fun execute(sender: CommandSender, args: Array<out String>): Boolean {
        if (isList(args)) {
            list(sender, args);
            return true;
        }

        val valueToPersist = getValueToPersist(args);
        if (valueToPersist != null) {
            persistConfig(valueToPersist);
            return true;
        }

        return false;
    }

    open fun isList(args: Array<out String>): Boolean {
        return args.size == 1
    }

    open fun list(sender: CommandSender, args: Array<out String>) {
        sender.sendMessage(
            TextFormatProcessor().formatText("[${config.keyWithPrefix}] = ${config.value}")
        )
    }

    abstract fun getValueToPersist(args: Array<out String>): Any?

    private fun persistConfig(value: Any) {
        // Set, then save, then load, so the value is already written to the file when loadConfig
        // runs.
        Nox.instance.config.set(config.keyWithPrefix, value)
        Nox.instance.saveConfig()
        Nox.instance.loadConfig()
    }
}
