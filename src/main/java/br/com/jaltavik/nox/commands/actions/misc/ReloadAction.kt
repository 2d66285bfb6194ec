/*
 * Command action that calls Nox.instance.loadConfig on the calling thread and always returns true,
 * carrying a colour-coded success message under the nox.reload permission.
 */
package br.com.jaltavik.nox.commands.actions.misc

import br.com.jaltavik.nox.Nox
import br.com.jaltavik.nox.commands.actions.core.NoxAction
import org.bukkit.command.CommandSender

class ReloadAction : NoxAction() {
    override val permission: String = "nox.reload"
    override val name: String = "reload"
    override var successMessage: String? = "&aNox plugin configs reloaded!"

    override fun execute(sender: CommandSender, args: Array<out String>): Boolean {
        Nox.instance.loadConfig()

        return true
    }
}
