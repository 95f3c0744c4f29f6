/*
 * Keeps one static YAML configuration tied to plugins/demoserver-Tab/Tab.yml. reload sets the file
 * path on first use and reads the file, and getConfig calls reload if nothing is loaded yet. load
 * adds a header and defaults for Tab.Header and Tab.Footer and then writes them out. save writes
 * the in-memory config back to the file. All callers share the two static fields.
 */
package xyz.garrevan.tab.config;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class msg {
    private static FileConfiguration MSG = null;
    private static File MSGFile = null;

    public static void load() {
        MSG = getConfig();
        MSG.options()
                .header("############################################################\n"
                        + "# +------------------------------------------------------+ #\n"
                        + "# |                      Titles File                     | #\n"
                        + "# +------------------------------------------------------+ #\n"
                        + "############################################################\n");
        MSG.addDefault("Tab.Header", "&aWelcome to <servername>");
        MSG.addDefault("Tab.Footer", "&ayou can change this in config");
        MSG.options().copyHeader();
        // With copyDefaults on, the default values are written to the file as real keys on save,
        // while values already in the file are kept.
        getConfig().options().copyDefaults(true);
        save();
    }

    public static void reload() {
        if (MSGFile == null) {
            MSGFile = new File("plugins/demoserver-Tab/Tab.yml");
        }
        // Replaces the loaded config each time, so changes that were not saved are dropped; a
        // missing file gives an empty configuration.
        MSG = YamlConfiguration.loadConfiguration(MSGFile);
    }

    public static FileConfiguration getConfig() {
        if (MSG == null) {
            reload();
        }
        return MSG;
    }

    public static void save() {
        // Does nothing until reload has set both the file and the config.
        if (MSG == null || MSGFile == null) {
            return;
        } else {
            try {
                MSG.save(MSGFile);
            } catch (IOException ex) {
                // Logs under the JavaPlugin class logger name and includes the exception.
                Logger.getLogger(JavaPlugin.class.getName()).log(Level.SEVERE, "Could not save configFile to " + MSGFile,
                        ex);
            }
        }
    }
}
