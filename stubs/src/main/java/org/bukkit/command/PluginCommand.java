// Stand-in for the Paper server API: a plugin's command, run by its executor and completed by its
// tab completer.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

import java.util.List;
import java.util.logging.Level;

public class PluginCommand extends Command {
    private final Plugin plugin;
    private CommandExecutor executor;
    private TabCompleter tabCompleter;

    public PluginCommand(String name, String usage, Plugin plugin) {
        super(name, usage);
        this.plugin = plugin;
    }

    public Plugin getPlugin() {
        return plugin;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public TabCompleter getTabCompleter() {
        return tabCompleter;
    }

    public void setTabCompleter(TabCompleter tabCompleter) {
        this.tabCompleter = tabCompleter;
    }

    /** When the executor returns false the sender gets the usage, with <command> as the label. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean success;
        try {
            // Bukkit also checks that the plugin is enabled and that the sender has the
            // permission, and its executor defaults to the owning plugin; here a null executor
            // simply fails and shows the usage.
            success = executor != null && executor.onCommand(sender, this, label, args);
        } catch (RuntimeException e) {
            plugin.getLogger().log(Level.SEVERE, "Unhandled exception executing command '" + label + "'", e);
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            return false;
        }
        if (!success && getUsage() != null) {
            sender.sendMessage(getUsage().replace("<command>", label));
        }
        return success;
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        List<String> suggestions = tabCompleter == null ? null : tabCompleter.onTabComplete(sender, this, alias, args);
        return suggestions == null ? List.of() : suggestions;
    }
}
