// Stand-in for the Paper server: starts a server in the working folder, loads each plugin jar it is
// given as the server does, then reads console lines from standard input until "stop".
package standin;

import com.destroystokyo.paper.event.server.PaperServerListPingEvent;
import org.bukkit.BanList;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%6$s%n");
        Server server = new Server(new File("."));
        List<Plugin> plugins = new ArrayList<>();
        // Paper loads the jars in its plugins folder and orders them by their declared
        // dependencies; here the jars load in the order given on the command line.
        for (String jar : args) {
            plugins.add(server.getPluginManager().loadPlugin(new File(jar)));
        }
        plugins.forEach(server.getPluginManager()::enablePlugin);
        System.out.println("Done. Type ping [address], join <name> [op], ban-ip <address> [reason], "
                + "tempban-ip <address> <minutes> [reason], as <name> <command>, tab <command>, a command, or stop.");

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] words = line.trim().split(" ");
            try {
                switch (words[0]) {
                    case "" -> { }
                    case "ping" -> print(server.ping(InetAddress.getByName(words.length > 1 ? words[1] : "127.0.0.1")));
                    case "join" -> server.join(words[1], words.length > 2 && words[2].equals("op"));
                    case "ban-ip" -> ban(server, words[1], null, from(words, 2));
                    case "tempban-ip" -> ban(server, words[1],
                            new Date(System.currentTimeMillis() + Long.parseLong(words[2]) * 60_000), from(words, 3));
                    case "as" -> server.dispatchCommand(server.getPlayer(words[1]), from(words, 2));
                    case "tab" -> System.out.println(server.tabComplete(server.getConsoleSender(), line.substring("tab ".length())));
                    default -> server.dispatchCommand(server.getConsoleSender(), line.trim());
                }
            } catch (Exception e) {
                System.out.println("Could not run '" + line + "': " + e);
            }
        }
        System.exit(0);
    }

    private static void ban(Server server, String address, Date expires, String reason) throws Exception {
        server.getBanList(BanList.Type.IP).addBan(InetAddress.getByName(address), reason.isEmpty() ? null : reason, expires, "Console");
    }

    private static String from(String[] words, int index) {
        return String.join(" ", Arrays.copyOfRange(words, Math.min(index, words.length), words.length));
    }

    private static void print(PaperServerListPingEvent ping) {
        System.out.println("MOTD: " + ping.getMotd());
        System.out.println("Players: " + (ping.shouldHidePlayers() ? "hidden" : ping.getNumPlayers() + "/" + ping.getMaxPlayers()));
        System.out.println("Version: " + ping.getVersion() + " (protocol " + ping.getProtocolVersion() + ")");
        ping.getListedPlayers().forEach(player -> System.out.println("Sample: " + player.getName()));
    }
}
