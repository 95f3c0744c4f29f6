// Stand-in for Bukkit's EventPriority: the one used here.
package org.bukkit.event;

public enum EventPriority {
    HIGHEST
}
