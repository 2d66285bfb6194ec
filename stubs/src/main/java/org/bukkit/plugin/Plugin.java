// Stand-in for the Paper server API: a plugin as the server and other plugins see it.
package org.bukkit.plugin;

import java.util.logging.Logger;

public interface Plugin {
    PluginDescriptionFile getDescription();

    Logger getLogger();
}
