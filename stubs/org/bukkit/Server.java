// Stand-in for the Bukkit server, its plugin manager and scheduler. main does the host's part.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import pl.kacperduras.protocoltab.ProtocolTabAPI;

public class Server {
    final List<Player> online = new CopyOnWriteArrayList<>();
    final int maxPlayers = 20;
    private final List<Listener> listeners = new ArrayList<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    public Server() {
        Bukkit.server = this;
        new File("plugins").mkdir(); // a server's folder for its plug-ins
    }

    public Server getPluginManager() { return this; }

    public Server getScheduler() { return this; }

    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    /**
     * This returns nothing, where Bukkit returns a BukkitTask. The plugin argument is ignored.
     */
    public void runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
        timer.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS); // a tick is 50 ms
    }

    public Player join(String name) throws Exception {
        Player player = new Player(name);
        online.add(player);
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getDeclaredMethods()) {
                // Priority and ignoreCancelled are never read, unlike Bukkit, which calls handlers
                // in priority order.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == PlayerJoinEvent.class) {
                    method.setAccessible(true);
                    method.invoke(listener, new PlayerJoinEvent(player));
                }
            }
        }
        return player;
    }

    public void stop() { timer.shutdownNow(); }

    public static void main(String[] args) throws Exception {
        Reader yml = new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"));
        Server server = new Server();
        JavaPlugin plugin = (JavaPlugin) Class.forName(YamlConfiguration.loadConfiguration(yml).getString("main")).newInstance();
        plugin.onEnable();
        for (String name : args) {
            server.join(name);
        }
        Thread.sleep(2000);
        for (Player player : server.online) {
            System.out.println(player.name + ": " + ProtocolTabAPI.getTablist(player).getSent());
        }
        plugin.onDisable();
        server.stop();
    }
}
