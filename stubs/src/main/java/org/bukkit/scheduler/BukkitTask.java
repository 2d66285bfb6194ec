// Stand-in for the Paper server API: a task handed to the scheduler.
package org.bukkit.scheduler;

public interface BukkitTask {
}
