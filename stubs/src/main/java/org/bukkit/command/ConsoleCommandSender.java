// Stand-in for the Paper server API: the server console, which holds every permission.
package org.bukkit.command;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConsoleCommandSender implements CommandSender {
    private final List<String> messages = new CopyOnWriteArrayList<>();

    public boolean hasPermission(String permission) {
        return true;
    }

    /** Printed as it is, and kept. */
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(message);
    }

    /** Every message the console has received, oldest first. */
    public List<String> getMessages() {
        return messages;
    }
}
