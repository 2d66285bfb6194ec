// Stand-in for the Paper server API: Paper's server-list ping, where the counts, the version and
// the player sample can be changed too.
package com.destroystokyo.paper.event.server;

import org.bukkit.event.server.ServerListPingEvent;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PaperServerListPingEvent extends ServerListPingEvent {
    private final List<ListedPlayerInfo> listedPlayers = new ArrayList<>();
    private int numPlayers;
    private boolean hidePlayers;
    private String version;
    private int protocolVersion;

    public PaperServerListPingEvent(InetAddress address, String motd, int numPlayers, int maxPlayers,
                                    String version, int protocolVersion) {
        super(address, motd, numPlayers, maxPlayers);
        this.numPlayers = numPlayers;
        this.version = version;
        this.protocolVersion = protocolVersion;
    }

    @Override
    public int getNumPlayers() {
        return numPlayers;
    }

    public void setNumPlayers(int numPlayers) {
        this.numPlayers = numPlayers;
    }

    public boolean shouldHidePlayers() {
        return hidePlayers;
    }

    public void setHidePlayers(boolean hidePlayers) {
        this.hidePlayers = hidePlayers;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    /** The sample shown when the pointer is over the counts. */
    public List<ListedPlayerInfo> getListedPlayers() {
        return listedPlayers;
    }

    /**
     * Only the name can be read back in this stub; Paper's ListedPlayerInfo is a record with
     * name() and id() accessors.
     */
    public static final class ListedPlayerInfo {
        private final String name;
        private final UUID id;

        public ListedPlayerInfo(String name, UUID id) {
            this.name = name;
            this.id = id;
        }

        public String getName() {
            return name;
        }
    }
}
