// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

/**
 * It can be built with new, while Bukkit's version demands its plug-in class loader.
 */
public abstract class JavaPlugin implements Plugin {
    public Server getServer() { return Bukkit.getServer(); }

    public void onEnable() {}

    public void onDisable() {}
}
