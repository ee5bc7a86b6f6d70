// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import org.bukkit.configuration.ConfigurationSection;

public interface Plugin {
    ConfigurationSection getConfig();
}
