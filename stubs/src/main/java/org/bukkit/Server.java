// Stand-in for the Paper server: holds the players, the bans, the plugins and their commands, and
// answers the server-list ping. The console in standin.Main drives it.
package org.bukkit;

import com.destroystokyo.paper.event.server.PaperServerListPingEvent;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;
import java.util.stream.Collectors;

public class Server {
    private static final String MINECRAFT_VERSION = "1.21.4";
    private static final int PROTOCOL_VERSION = 769;

    private final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager(this);
    private final BukkitScheduler scheduler = new BukkitScheduler() {
    };
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final Map<String, Player> players = new ConcurrentHashMap<>();
    /** Players banned by name; this host has no command that bans one. */
    private final Set<String> bannedPlayers = ConcurrentHashMap.newKeySet();
    private final BanList<InetAddress> ipBans = new BanList<>();
    private final Map<String, PluginCommand> commands = new ConcurrentHashMap<>();

    /** A server whose working folder is [folder]: its plugins live in folder/plugins. */
    public Server(File folder) {
        pluginsFolder = new File(folder, "plugins");
        Bukkit.setServer(this);
    }

    public String getName() {
        return "Paper";
    }

    public String getVersion() {
        return "git-Paper (MC: " + MINECRAFT_VERSION + ")";
    }

    public String getBukkitVersion() {
        return MINECRAFT_VERSION + "-R0.1-SNAPSHOT";
    }

    public int getMaxPlayers() {
        return 20;
    }

    public boolean getOnlineMode() {
        return true;
    }

    public Logger getLogger() {
        return Logger.getLogger("Server");
    }

    public File getPluginsFolder() {
        return pluginsFolder;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return List.copyOf(players.values());
    }

    public Player getPlayer(String name) {
        return players.get(name);
    }

    public Set<String> getBannedPlayers() {
        return bannedPlayers;
    }

    public Set<String> getIPBans() {
        return ipBans.targets().stream().map(InetAddress::getHostAddress).collect(Collectors.toSet());
    }

    public BanList<InetAddress> getBanList(BanList.Type type) {
        return ipBans;
    }

    /** The commands that the loaded plugins declare, by lower-case name. */
    public Map<String, PluginCommand> getCommandMap() {
        return commands;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /** Runs a command line typed by the sender, without the slash. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** What the Tab key offers for a partly typed command line; its last word may be empty. */
    public List<String> tabComplete(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ", -1);
        PluginCommand command = getPluginCommand(words[0]);
        return command == null ? List.of() : command.tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** A player joins: online from then on. */
    public Player join(String name, boolean op) {
        Player player = new Player(name, op);
        players.put(name, player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    /** A client pings the server list from [address]; the event holds what the client is shown. */
    public PaperServerListPingEvent ping(InetAddress address) {
        PaperServerListPingEvent event = new PaperServerListPingEvent(address, "A Minecraft Server",
                players.size(), getMaxPlayers(), "Paper " + MINECRAFT_VERSION, PROTOCOL_VERSION);
        players.keySet().forEach(name -> event.getListedPlayers().add(new PaperServerListPingEvent.ListedPlayerInfo(
                name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)))));
        pluginManager.callEvent(event);
        return event;
    }
}
