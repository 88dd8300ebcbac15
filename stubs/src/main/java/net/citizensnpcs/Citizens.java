// Stand-in for the Citizens plugin: its NPCs, each sender's selected NPC, and the /npc commands.
package net.citizensnpcs;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.citizensnpcs.api.command.Command;
import net.citizensnpcs.api.command.CommandContext;
import net.citizensnpcs.api.command.Requirements;
import net.citizensnpcs.api.npc.NPC;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Citizens extends JavaPlugin {
	private final Map<String, NPC> npcs = new HashMap<>();
	private final Map<CommandSender, NPC> selected = new HashMap<>();
	private final Map<String, Handler> commands = new HashMap<>();

	public void registerCommandClass(Class<?> commandClass) {
		try {
			Object instance = commandClass.getDeclaredConstructor().newInstance();
			for (Method method : commandClass.getMethods()) {
				Command command = method.getAnnotation(Command.class);
				if (command == null)
					continue;
				for (String alias : command.aliases()) {
					for (String modifier : command.modifiers())
						commands.put(alias + " " + modifier, new Handler(instance, method, command));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public NPC getNPC(String id) {
		return npcs.get(id);
	}

	public void dispatch(CommandSender sender, String[] words) throws ReflectiveOperationException {
		String modifier = words.length > 1 ? words[1] : "";
		if (modifier.equals("create") && words.length > 2) {
			NPC npc = new NPC(npcs.size(), words[2]);
			npcs.put(String.valueOf(npc.getId()), npc);
			selected.put(sender, npc);
			sender.sendMessage("You created " + npc.getName() + " (ID " + npc.getId() + ").");
			return;
		}
		if (modifier.equals("select") && words.length > 2) {
			NPC npc = getNPC(words[2]);
			if (npc == null) {
				sender.sendMessage("No NPC with the ID " + words[2] + ".");
				return;
			}
			selected.put(sender, npc);
			sender.sendMessage("Selected " + npc.getName() + ".");
			return;
		}
		Handler handler = commands.get(words[0] + " " + modifier);
		if (handler == null) {
			sender.sendMessage("Unknown command. Usage: /npc create <name>, /npc select <id>, or a plugin's /npc command.");
			return;
		}
		if (words.length - 1 < handler.command().min()) {
			sender.sendMessage("Usage: /" + words[0] + " " + handler.command().usage());
			return;
		}
		// Only the selected flag is checked here; ownership is ignored, unlike Citizens, which
		// with ownership set refuses a sender who does not own the selected NPC.
		Requirements requirements = handler.method().getDeclaringClass().getAnnotation(Requirements.class);
		if (requirements != null && requirements.selected() && selected.get(sender) == null) {
			sender.sendMessage("You must have an NPC selected to execute that command.");
			return;
		}
		handler.method().invoke(handler.instance(), new CommandContext(words), sender, selected.get(sender));
	}

	private record Handler(Object instance, Method method, Command command) {
	}
}
