// Stand-in for the Minecraft server: loads the plugin as a server does, then reads lines typed by one
// online player: "/npc ..." commands and "rightclick <id>".
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import net.citizensnpcs.Citizens;
import net.citizensnpcs.api.event.NPCRightClickEvent;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
	public final Player player = new Player(true);
	private final Citizens citizens = new Citizens();

	public ConsoleServer(File folder) throws Exception {
		Bukkit.pluginManager = new PluginManager();
		Map<String, Object> description;
		try (InputStream in = ConsoleServer.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(name, new File(folder, "plugins/" + name));
		citizens.init("Citizens", new File(folder, "plugins/Citizens"));
		Bukkit.pluginManager.enablePlugin(citizens);
		// Citizens is always enabled before the plugin here; a real server orders enabling by the
		// depend and softdepend lists in each plugin.yml.
		Bukkit.pluginManager.enablePlugin(plugin);
	}

	public void type(Player sender, String line) throws ReflectiveOperationException {
		String[] words = line.trim().split("\\s+");
		if (words[0].startsWith("/")) {
			words[0] = words[0].substring(1);
			citizens.dispatch(sender, words);
		} else if (words[0].equals("rightclick") && words.length == 2 && citizens.getNPC(words[1]) != null) {
			Bukkit.pluginManager.callEvent(new NPCRightClickEvent(citizens.getNPC(words[1]), sender));
		} else if (!line.isBlank()) {
			sender.sendMessage("Type a /npc command, or rightclick <id> of an existing NPC.");
		}
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer(new File("server"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine())
			server.type(server.player, line);
	}
}
