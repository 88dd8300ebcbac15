/*
 * Drives the plugin end to end through the console-server stub: each test gets an empty temporary
 * folder, a server that enables the plugin there, and an NPC named Bob created by the op player.
 * Tests type lines as that player, then check its replies and the values the plugin keeps under
 * npc.<id> in its config.
 */
package fr.zenderio.npcmsg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ConsoleServer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NpcMsgTest {
	@TempDir
	File folder;
	ConsoleServer server;

	@BeforeEach
	void start() throws Exception {
		server = new ConsoleServer(folder);
		// Bob gets ID 0, the stub's first, and stays selected, so every npc.0 path below is him.
		type("/npc create Bob");
	}

	/**
	 * Clears the inbox first and returns a copy, so the result holds only the replies to these
	 * lines.
	 */
	List<String> type(String... lines) throws Exception {
		server.player.received.clear();
		for (String line : lines)
			server.type(server.player, line);
		return new ArrayList<>(server.player.received);
	}

	FileConfiguration config() {
		return Main.get().getConfig();
	}

	@Test
	void enableWritesConfigAndRestartReadsItBack() throws Exception {
		assertTrue(new File(folder, "plugins/NpcMsg/config.yml").exists());
		type("/npc addmsg Hello", "/npc setcmd 1 /say hi");
		// A second server over the same folder stands for a restart, so the checks pass only if
		// the earlier commands reached config.yml and are read back.
		server = new ConsoleServer(folder);
		assertEquals(List.of("Hello "), config().getStringList("npc.0.messages"));
		assertEquals("/say hi ", config().getString("npc.0.commands.1"));
	}

	@Test
	void addedMessagesAreListedInOrder() throws Exception {
		assertEquals(List.of("§aMessage added to §eBob§a!"), type("/npc addmsg Hello &aworld"));
		// Index 0 is the reply to the second addmsg, and colour codes stay untranslated in the
		// listing.
		assertEquals(List.of("§a[§c1§a] Hello &aworld ", "§a[§c2§a] Second "), type("/npc addmsg Second", "/npc listmsgs").subList(1, 3));
	}

	@Test
	void listWithoutMessages() throws Exception {
		assertEquals(List.of("§aThis npc don't have any message yet !"), type("/npc listmsgs"));
	}

	@Test
	void resetRemovesMessagesAndCommands() throws Exception {
		type("/npc addmsg Hello", "/npc setcmd 1 /say hi", "/npc resetmsgs");
		// getStringList also gives an empty list for a missing path, so this cannot tell a cleared
		// list from a removed one.
		assertEquals(List.of(), config().getStringList("npc.0.messages"));
		assertNull(config().getString("npc.0.commands.1"));
	}

	@Test
	void setAndRemoveTitle() throws Exception {
		type("/npc settitle Hi there friend");
		// The first word becomes the title and the rest the subtitle, each word followed by a
		// space: "Hi there friend" gives "Hi" and "there friend ".
		assertEquals("Hi", config().getString("npc.0.titleoptions.title"));
		assertEquals("there friend ", config().getString("npc.0.titleoptions.subtitle"));
		assertEquals(List.of("§aTitle for §eBob §ais removed !"), type("/npc removetitle"));
		assertNull(config().getString("npc.0.titleoptions.title"));
		assertNull(config().getString("npc.0.titleoptions.subtitle"));
	}

	@Test
	void setAndRemoveCommand() throws Exception {
		type("/npc addmsg Hello", "/npc addmsg Second");
		assertEquals(List.of("§aCommand added to §eBob §a!"), type("/npc setcmd 2 /say hi"));
		assertEquals("/say hi ", config().getString("npc.0.commands.2"));
		assertEquals(List.of("§aCommand removed on §eBob §a!"), type("/npc removecmd 2"));
		assertNull(config().getString("npc.0.commands.2"));
	}

	@Test
	void badMessageIdsChangeNothing() throws Exception {
		type("/npc addmsg Hello");
		// x is no number, 0 comes before the first ID and 2 comes after the only message; the two
		// commands word the non-number reply in §a and §c.
		assertEquals(List.of("§aThe message ID must be a number", "§aThere is no message with the ID §e0", "§aThere is no message with the ID §e2"),
				type("/npc setcmd x /say hi", "/npc setcmd 0 /say hi", "/npc setcmd 2 /say hi"));
		assertEquals(List.of("§cThe message ID must be a number", "§aThere is no command set on the message with the ID §e1"),
				type("/npc removecmd x", "/npc removecmd 1"));
		assertNull(config().getString("npc.0.commands"));
	}

	@Test
	void withoutPermissionNothingHappens() throws Exception {
		Player guest = new Player(false);
		// Selecting goes through the Citizens stub with no permission check, so the plugin's own
		// commands get to decide.
		server.type(guest, "/npc select 0");
		guest.received.clear();
		for (String line : List.of("/npc addmsg Hello", "/npc settitle Hi there", "/npc listmsgs"))
			server.type(guest, line);
		assertEquals(List.of(), guest.received);
		assertNull(config().getString("npc.0"));
	}

	@Test
	void rightClickSendsMessagesThenTitle() throws Exception {
		type("/npc addmsg &aHello", "/npc addmsg Second", "/npc setcmd 2 /say hi", "/npc settitle &6Hi there");
		// Messages come in order with & codes translated; one with a command arrives as a
		// component that the stub prints with a [click: ...] suffix, so "Second " gains a second
		// space, and the title comes last.
		assertEquals(List.of("§aHello ", "Second  [click: /say hi ]", "[title] §6Hi | there  (0/30/0)"), type("rightclick 0"));
	}

	@Test
	void rightClickWithTitleAlone() throws Exception {
		type("/npc settitle Hi there");
		assertEquals(List.of("[title] Hi | there  (0/30/0)"), type("rightclick 0"));
	}
}
