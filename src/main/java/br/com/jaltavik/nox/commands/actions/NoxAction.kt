package br.com.jaltavik.nox.commands.actions

import br.com.jaltavik.nox.processors.TextFormatProcessor
import br.com.jaltavik.nox.processors.placeholders.PlaceholderProcessor
import org.bukkit.command.CommandSender

abstract class NoxAction(private val sender: CommandSender, val args: Array<String>)
{
    /**
     * Get the permission of this action
     * @return String
     */
    abstract val permission: String

    /**
     * Returns true if the sender has permission
     * @return Boolean
     */
    private fun hasPermission(): Boolean
    {
        return sender.hasPermission(this.permission)
    }

    /**
     * Get the specific action name
     * @return String
     */
    abstract val actionName: String

    /**
     * Get the sucess message
     * @return String?
     */
    abstract val successMessage: String?

    /**
     * Wether execute or not the action
     * @return Boolean
     */
    abstract fun execute(): Boolean

    /**
     * Executes the necessary to run this action
     * @return Boolean
     */
    fun run(): Boolean
    {
        // Short-circuits: execute() never runs without the permission, and a false result skips
        // the success message.
        if (!this.hasPermission() || !this.execute()) return false

        this.onSuccess()

        return true
    }

    /**
     * Executions to be made on success
     */
    private fun onSuccess()
    {
        // A null successMessage makes the action succeed without telling the sender anything.
        this.successMessage?.let { this.sendSuccessMessage(it) }
    }

    /**
     * Send a success message to the executioner command sender
     * @param successMessage String
     */
    private fun sendSuccessMessage(successMessage: String)
    {
        this.sender.sendMessage(this.formatSuccessMessage(successMessage))
    }

    /**
     * Build the data placeholders and custom text replaces
     * @param successMessage String
     * @return String
     */
    private fun formatSuccessMessage(successMessage: String): String {
        // The subclass's customProcessMessage() supplies extra replacements; null means only the
        // default formatting applies.
        return TextFormatProcessor().formatText(successMessage, this.customProcessMessage())
    }

    /**
     * This function will set action custom replaces.
     * The override should return a custom PlaceholderProcessor or null.
     * @return PlaceholderProcessor?
     */
    open fun customProcessMessage(): PlaceholderProcessor? = null
}
