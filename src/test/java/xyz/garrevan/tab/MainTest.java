/*
 * Exercises the plug-in against the Server class in the stubs folder. Before each test, the tab
 * file and its folder are deleted, a Server is built and Main is enabled. After each test, the
 * server's timer is stopped. Tests check the YAML file the plug-in writes and the last list each
 * player's tablist sent. That list holds the header, then 80 slots, then the footer.
 */
package xyz.garrevan.tab;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.*;

import pl.kacperduras.protocoltab.ProtocolTabAPI;

public class MainTest {
    private static final File TAB = new File("plugins/demoserver-Tab/Tab.yml");
    private static final String FOOTER = "&ayou can change this in config";
    private Server server;

    @Before
    public void enable() {
        TAB.delete();
        // File.delete removes only an empty folder, so this has to follow the file's deletion.
        TAB.getParentFile().delete();
        // Building the Server first sets the server that Bukkit.getServer returns and creates the
        // plugins folder.
        server = new Server();
        new Main().onEnable();
    }

    @After
    public void stop() {
        server.stop();
        TAB.delete();
    }

    // Edits the header, drops the footer and enables anew, as a reload does.
    private static void editAndReload() throws Exception {
        Files.write(TAB.toPath(), "Tab:\n  Header: edited\n".getBytes());
        new Main().onEnable();
    }

    private static List<String> sent(Player player) {
        return ProtocolTabAPI.getTablist(player).getSent();
    }

    @Test
    public void enableWritesDefaultsAndKeepsEdits() throws Exception {
        String yml = new String(Files.readAllBytes(TAB.toPath()));
        // Passing yml as the message makes a failing run print the whole file.
        assertTrue(yml, yml.contains("Titles File") && yml.contains("'&aWelcome to <servername>'") && yml.contains(FOOTER));
        editAndReload();
        yml = new String(Files.readAllBytes(TAB.toPath()));
        assertTrue(yml, yml.contains("Header: edited") && yml.contains(FOOTER));
    }

    @Test
    public void joinSendsHeaderFooterAndBlankSlots() throws Exception {
        List<String> sent = sent(server.join("Alice"));
        assertEquals("&aWelcome to <servername>", sent.get(0));
        // Indexes 1 to 80 are slots 0 to 79, and each defaults to one space.
        assertEquals(Collections.nCopies(80, " "), sent.subList(1, 81));
        assertEquals(FOOTER, sent.get(81));
        editAndReload();
        // Bob joins after the reload, so only his header shows the edited value.
        assertEquals("edited", sent(server.join("Bob")).get(0));
    }

    @Test
    public void playerCountIsSentEverySecond() throws Exception {
        Player alice = server.join("Alice");
        server.join("Bob");
        Thread.sleep(2000);
        // Index 1 is slot 0. The 20 is the server's fixed maxPlayers, and the two-second sleep
        // leaves time for a timer run after the joins.
        assertEquals("2&7/20", sent(alice).get(1));
        server.join("Carol");
        Thread.sleep(2000);
        assertEquals("3&7/20", sent(alice).get(1));
    }
}
