// Stand-in for the Paper server API: how a YamlConfiguration is saved.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {
    String header;
    boolean copyDefaults;

    /** Written as comment lines at the top of the file. */
    public YamlConfigurationOptions header(String value) {
        header = value;
        return this;
    }

    /** Whether the defaults added to the configuration are written with it. */
    public YamlConfigurationOptions copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }
}
