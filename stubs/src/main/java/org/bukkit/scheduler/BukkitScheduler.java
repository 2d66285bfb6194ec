// Stand-in for the Paper server API: runs plugin tasks.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
    /** Runs the task at once on the calling thread, which stands for the main thread here. */
    default BukkitTask runTask(Plugin plugin, Runnable task) {
        task.run();
        return new BukkitTask() {
        };
    }

    /** Runs the task on a thread of its own. */
    default BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        new Thread(task, plugin.getDescription().getName() + " async task").start();
        return new BukkitTask() {
        };
    }
}
