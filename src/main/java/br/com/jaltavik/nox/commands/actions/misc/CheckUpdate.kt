/*
 * Command action that runs the update check on a scheduler worker thread and passes every message
 * it returns to the sender.
 */
package br.com.jaltavik.nox.commands.actions.misc

import br.com.jaltavik.nox.Nox
import br.com.jaltavik.nox.UpdateChecker
import br.com.jaltavik.nox.commands.actions.core.NoxAction
import org.bukkit.command.CommandSender

class CheckUpdate : NoxAction() {
    override val permission: String = "nox.check-update"
    override val name: String = "checkUpdate"

    override fun execute(sender: CommandSender, args: Array<out String>): Boolean {
        val instance = Nox.instance
        val scheduler = instance.server.scheduler

        // Running asynchronously keeps the lookup off the main server thread, so execute returns
        // true before any message arrives; only the second element of the returned pair is sent.
        scheduler.runTaskAsynchronously(instance, Runnable {
            val messages = UpdateChecker().checkUpdate().second
            messages.forEach { msg -> sendMessage(sender, msg) }
        })

        return true
    }
}
