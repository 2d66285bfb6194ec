/*
 * Reload action: NoxAction.run checks the nox.reload permission, calls execute to reload the
 * plugin config, then sends the success message.
 */
package br.com.jaltavik.nox.commands.actions

import br.com.jaltavik.nox.Nox
import org.bukkit.command.CommandSender

class NoxReloadAction(sender: CommandSender, args: Array<String>) : NoxAction(sender, args)
{
    override val actionName: String = ActionType.RELOAD

    override val permission: String = "nox.reload"
    override val successMessage: String = "&aNox plugin configs reloaded!"
    override fun execute(): Boolean
    {
        Nox.instance.loadConfig()
        // Always returns true, so the message follows whenever the permission check passes.
        return true
    }
}
