/*
 * Builds a custom tab list for each player who joins. The join handler fills 80 slots with blanks,
 * sets the header and footer from the Tab.yml config, and pushes the change. It then starts a
 * repeating async task that writes the online and maximum player counts into slot 0. The config is
 * read through the FileManager singleton, so its setup must run before any join is handled.
 */
package xyz.garrevan.tab;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

import pl.kacperduras.protocoltab.ProtocolTabAPI;

import xyz.garrevan.tab.config.FileManager;

public class Main extends JavaPlugin implements Listener {
    
    

    

    

    @Override
    public void onEnable() {
        // Runs before the listener is registered, so Tab.Header and Tab.Footer are already loaded
        // when the first join arrives.
        FileManager.getInstance().setup(this);
        getServer().getPluginManager().registerEvents(new Listener() {
            @EventHandler(ignoreCancelled = true, priority = EventPriority.HIGHEST)
            public void onJoin(PlayerJoinEvent evt) {
                final Player player = evt.getPlayer();

                // Overwrites slots 0 to 79 with a single space so the list starts out blank; slot
                // 0 is later replaced by the player count.
                for (int i = 0; i < 80; ++i) {
                    ProtocolTabAPI.getTablist(player).setSlot(i, " ");
                }

                ProtocolTabAPI.getTablist(player).setHeader(FileManager.getInstance().getMainConfig().getString("Tab.Header"));
                ProtocolTabAPI.getTablist(player).setFooter(FileManager.getInstance().getMainConfig().getString("Tab.Footer"));

                ProtocolTabAPI.getTablist(player).update();

                // Keep the player count slot refreshed every second
                runTask(player);
            }
        }, this);
    }

    private void runTask(final Player player) {
        // The first run comes after 20 ticks and then repeats every 20 ticks, which is one second
        // at the normal 20 ticks per second. Each joining player gets a separate timer.
        getServer().getScheduler().runTaskTimerAsynchronously(this, () -> {
            // With 5 online and a maximum of 20, the slot text is "5&7/20".
            ProtocolTabAPI.getTablist(player).setSlot(0, Bukkit.getOnlinePlayers().size() + "&7/" + Bukkit.getMaxPlayers());
            ProtocolTabAPI.getTablist(player).update();
        }, 20L, 20L);
    }

    @Override
    public void onDisable() {

    }
}
