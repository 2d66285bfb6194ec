// Stand-in for the Paper server API: a client pings the server list.
package org.bukkit.event.server;

import org.bukkit.event.Event;

import java.net.InetAddress;

/**
 * Bukkit's event can also be iterated over the listed players, and listeners can remove them to
 * hide them; this stub holds no player list.
 */
public class ServerListPingEvent extends Event {
    private final InetAddress address;
    private final int numPlayers;
    private String motd;
    private int maxPlayers;

    public ServerListPingEvent(InetAddress address, String motd, int numPlayers, int maxPlayers) {
        this.address = address;
        this.motd = motd;
        this.numPlayers = numPlayers;
        this.maxPlayers = maxPlayers;
    }

    public InetAddress getAddress() {
        return address;
    }

    public String getMotd() {
        return motd;
    }

    public void setMotd(String motd) {
        this.motd = motd;
    }

    public int getNumPlayers() {
        return numPlayers;
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    public void setMaxPlayers(int maxPlayers) {
        this.maxPlayers = maxPlayers;
    }
}
