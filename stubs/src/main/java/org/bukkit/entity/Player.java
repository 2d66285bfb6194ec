// Stand-in for the Paper server API: a player who has joined; an op holds every permission.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;
    private final List<String> messages = new CopyOnWriteArrayList<>();

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public boolean isOp() {
        return op;
    }

    public boolean hasPermission(String permission) {
        return op;
    }

    /** Printed marked with the player's name, and kept. */
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    /** Every message the player has received, oldest first. */
    public List<String> getMessages() {
        return messages;
    }
}
