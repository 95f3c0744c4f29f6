// Stand-in for Bukkit's Player: a player with a name.
package org.bukkit.entity;

public class Player {
    public final String name;

    public Player(String name) { this.name = name; }
}
