// Stand-in for the ProtocolTab library: update() keeps a copy of what it sends, as a client shows it.
package pl.kacperduras.protocoltab;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;

public class ProtocolTabAPI {
    private static final Map<Player, Tablist> TABLISTS = new ConcurrentHashMap<>();

    public static Tablist getTablist(Player player) {
        return TABLISTS.computeIfAbsent(player, p -> new Tablist());
    }

    public static class Tablist {
        private final String[] lines = new String[82]; // the header, the 80 slots and the footer
        private volatile List<String> sent;

        public synchronized void setSlot(int slot, String text) { lines[slot + 1] = text; }

        public synchronized void setHeader(String text) { lines[0] = text; }

        public synchronized void setFooter(String text) { lines[81] = text; }

        public synchronized void update() { sent = Arrays.asList(lines.clone()); }

        public List<String> getSent() { return sent; }
    }
}
