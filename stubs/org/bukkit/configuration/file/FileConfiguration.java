// Stand-in for Bukkit's FileConfiguration: the yamlconfiguration library does all its work.
package org.bukkit.configuration.file;

import java.io.*;

import org.bspfsystems.yamlconfiguration.file.FileConfigurationOptions;

/**
 * This class is concrete, while Bukkit's FileConfiguration is abstract.
 */
public class FileConfiguration {
    org.bspfsystems.yamlconfiguration.file.FileConfiguration yaml;

    public FileConfigurationOptions options() { return yaml.options(); }

    public void addDefault(String path, Object value) { yaml.addDefault(path, value); }

    public String getString(String path) { return yaml.getString(path); }

    public void save(File file) throws IOException { yaml.save(file); }
}
