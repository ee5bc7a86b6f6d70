// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public record Player(Player.PlayerInventory getInventory, Player.World getWorld, Player.Location getLocation) implements CommandSender {
    /**
     * Messages print to standard output here, not to the player's chat.
     */
    public void sendMessage(String message) { System.out.println(message); }

    public record PlayerInventory(ItemStack getItemInMainHand) {}

    public record Location(int x, int y, int z) {}

    public record World() {
        public void spawnEntity(Location location, EntityType type) { System.out.println(type + " spawned at " + location); }
    }
}
