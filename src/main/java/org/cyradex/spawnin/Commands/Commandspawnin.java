/*
 * Lets a player pay with items held in the main hand to spawn a mob at their own location. The
 * allowed mobs, with each one's required item and quantity, come from the config's Mobs section,
 * always looked up with the name upper-cased. With no argument the command lists every configured
 * mob and its cost. With one argument it checks the held stack, deducts the cost and spawns the
 * mob, or else explains why not.
 */
package org.cyradex.spawnin.Commands;

import java.util.ArrayList;
import java.util.List;

import org.cyradex.spawnin.SpawnIn;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Commandspawnin implements CommandExecutor {

    /**
     * This is fetched once, when the executor is constructed, so SpawnIn must already be loaded by
     * then.
     */
    Plugin plugin = SpawnIn.getPlugin(SpawnIn.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player) sender;

            if(args.length == 0){
                String availableMobs = "§6Please specify a mob:";
                ConfigurationSection mobSection = plugin.getConfig().getConfigurationSection("Mobs");
                List<String> mobList = new ArrayList<>(mobSection.getKeys(false));
                for(int i = 0; i < mobList.size(); i++){
                    String mobItem = plugin.getConfig().getString("Mobs."+mobList.get(i).toUpperCase()+".item");
                    int mobQuantity = plugin.getConfig().getInt("Mobs."+mobList.get(i).toUpperCase()+".quantity");
                    // A key ZOMBIE with quantity 3 and item ROTTEN_FLESH adds the line "zombie: 3
                    // rotten_flesh" between colour codes.
                    availableMobs += "\n§6"+mobList.get(i).toLowerCase()+": §c"+mobQuantity+" "+mobItem.toLowerCase();
                }
                player.sendMessage(availableMobs);
            }else if(args.length == 1){
                // Section keys are matched upper-cased, and each key must also be an EntityType
                // name, because valueOf below turns it into one.
                if(plugin.getConfig().getConfigurationSection("Mobs").contains(args[0].toUpperCase())){
                    ItemStack handItem = player.getInventory().getItemInMainHand();
                    String requiredItem = plugin.getConfig().getString("Mobs."+args[0].toUpperCase()+".item");
                    int requiredQuantity = plugin.getConfig().getInt("Mobs."+args[0].toUpperCase()+".quantity");
                    // A larger stack than required also passes.
                    if(Material.getMaterial(requiredItem) == handItem.getType() && handItem.getAmount() >= requiredQuantity){
                        // Only the cost is removed: holding 10 with quantity 4 leaves 6, and
                        // holding exactly the cost empties the hand.
                        player.getInventory().getItemInMainHand().setAmount(player.getInventory().getItemInMainHand().getAmount()-requiredQuantity);
                        EntityType mob = EntityType.valueOf(args[0].toUpperCase());
                        player.getWorld().spawnEntity(player.getLocation(), mob);
                    }else{
                        player.sendMessage("You must be holding "+requiredQuantity+" "+requiredItem.toLowerCase()+" in order to spawn a "+args[0].toLowerCase());
                    }
                }else{
                    player.sendMessage("You are not allowed to spawn a "+args[0].toLowerCase());
                }
            }else{
                player.sendMessage("/spawnin [mob]");
            }
        }else{
            System.out.println("This command can only be executed by players.");
        }
        // Every branch returns true, so Bukkit never echoes the command's usage text.
        return true;
    }
}
