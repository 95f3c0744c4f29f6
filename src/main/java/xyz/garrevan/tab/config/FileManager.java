/*
 * Creates the plugin folder and runs msg through reload, load, save and reload, so Tab.yml exists
 * with its defaults before getMainConfig is read.
 */
package xyz.garrevan.tab.config;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class FileManager {
    static FileManager instance = new FileManager();
    public static FileManager getInstance(){
        return instance;
    }

    public void setup(Plugin plugin){
        File dir = new File("plugins/demoserver-Tab");
		if (!dir.exists()) {
			dir.mkdir();
		}
		msg.reload();
		msg.load();
		msg.save();
		msg.reload();
	}
    public FileConfiguration getMainConfig() { return msg.getConfig(); }
}
