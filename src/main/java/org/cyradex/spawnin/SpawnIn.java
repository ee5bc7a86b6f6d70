/*
 * On enable, the plugin merges the default config values, writes the default config file if it is
 * missing, and binds the spawnin command to its executor.
 */
package org.cyradex.spawnin;

import org.cyradex.spawnin.Commands.Commandspawnin;
import org.bukkit.plugin.java.JavaPlugin;

public final class SpawnIn extends JavaPlugin {

    @Override
    public void onEnable() {
        // Plugin startup logic
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        this.getCommand("spawnin").setExecutor(new Commandspawnin());
    }

    @Override
    public void onDisable() {
    }
}
