// Stand-in for the Bukkit class.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {
    /**
     * Every new Server overwrites this, unlike Bukkit, which refuses to set its server twice.
     */
    static Server server;

    public static Server getServer() { return server; }

    public static Collection<Player> getOnlinePlayers() { return server.online; }

    public static int getMaxPlayers() { return server.maxPlayers; }
}
