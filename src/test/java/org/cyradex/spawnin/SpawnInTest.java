/*
 * Runs the stub server's main with a player holding 15 wheat and six command lines, capturing
 * standard output as UTF-8 and comparing it with every expected message in order.
 */
package org.cyradex.spawnin;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class SpawnInTest {
    @Test
    public void runsEachJob() throws Exception {
        // Removing a config saved by an earlier run makes main read the bundled config.yml
        // instead.
        Files.deleteIfExists(Path.of("plugins/SpawnIn/config.yml"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        JavaPlugin.main(new String[] {"WHEAT", "15", "/spawnin", "/spawnin Cow", "/spawnin cow", "/spawnin sheep", "/spawnin a b", "spawnin"});
        // Output is restored before asserting, so a failure report still reaches the console.
        System.setOut(console);
        assertEquals("§6Please specify a mob:\n§6cow: §c10 wheat\n§6pig: §c5 carrot\nCOW spawned at Location[x=0, y=64, z=0]\nYou must be holding 10 wheat in order to spawn a cow\n"
                + "You are not allowed to spawn a sheep\n/spawnin [mob]\nThis command can only be executed by players.\n", out.toString("UTF-8"));
    }
}
