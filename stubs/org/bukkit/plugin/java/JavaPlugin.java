// Stand-in for the Bukkit API and server.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private static final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    private static final Path dataFile = Path.of("plugins", (String) description.get("name"), "config.yml");
    private static final Map<String, Command> commands = new HashMap<>();
    private static JavaPlugin plugin;
    private static ConfigurationSection config;

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(plugin); }
    public void onEnable() {}
    public void onDisable() {}
    public ConfigurationSection getConfig() { return config; }

    public void saveDefaultConfig() {
        try (InputStream in = JavaPlugin.class.getResourceAsStream("/config.yml")) {
            Files.createDirectories(dataFile.getParent());
            Files.copy(in, dataFile);
        } catch (IOException e) {}
    }

    public Command getCommand(String name) { return commands.get(name); }

    /**
     * Bukkit has no such entry point: args give the held material and amount, then command lines,
     * where slash lines come from the player and others from a console sender.
     */
    public static void main(String[] args) throws Exception {
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) commands.put((String) name, new Command());
        // Unlike Bukkit, a saved file fully replaces the bundled defaults, with no fallback for
        // missing keys.
        try (InputStream in = Files.exists(dataFile) ? Files.newInputStream(dataFile) : JavaPlugin.class.getResourceAsStream("/config.yml")) {
            config = new ConfigurationSection(new Yaml().load(in));
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Player player = new Player(new Player.PlayerInventory(new ItemStack(Material.valueOf(args[0]), Integer.parseInt(args[1]))), new Player.World(), new Player.Location(0, 64, 0));
        for (String line : Arrays.copyOfRange(args, 2, args.length)) {
            CommandSender sender = line.startsWith("/") ? player : System.out::println;
            String[] words = line.replaceFirst("^/", "").split(" ");
            plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
