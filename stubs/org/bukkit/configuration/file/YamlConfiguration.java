// Stand-in for Bukkit's YamlConfiguration: a missing file gives an empty configuration.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        config.yaml = file.exists() ? org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file)
                : new org.bspfsystems.yamlconfiguration.file.YamlConfiguration();
        return config;
    }
}
