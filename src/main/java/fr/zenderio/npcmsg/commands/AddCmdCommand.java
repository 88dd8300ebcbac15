/*
 * Handles /npc setcmd: checks a 1-based message ID against the NPC's stored message list, joins
 * the remaining arguments into one command string and stores it through ConfManager.setCommand,
 * which the click listener later attaches to that message.
 */
package fr.zenderio.npcmsg.commands;

import fr.zenderio.npcmsg.Main;

import net.citizensnpcs.api.command.Command;
import net.citizensnpcs.api.command.CommandContext;
import net.citizensnpcs.api.command.Requirements;
import net.citizensnpcs.api.npc.NPC;

import org.bukkit.command.CommandSender;

@Requirements(selected = true, ownership = true)
public class AddCmdCommand {
	@Command(
			aliases = {"npc"},
			usage = "setcmd <message ID> <command>",
			desc = "Set a clickable message",
			modifiers = {"setcmd"},
			min = 3
	)

	public void setCmd(CommandContext args, CommandSender sender, NPC npc) {
		if (sender.hasPermission("npcmessages.admin")) {
			int id = npc.getId();
			int msgId;
			try {
				msgId = Integer.valueOf(args.getString(1));
			} catch (NumberFormatException e) {
				sender.sendMessage("§aThe message ID must be a number");
				return;
			}
			StringBuilder command = new StringBuilder();
			// Valid IDs run from 1 to the list size: with 3 messages, IDs 0 and 4 are both
			// rejected.
			if (Main.get().getConfig().getStringList("npc." + id + ".messages") == null || Main.get().getConfig().getStringList("npc." + id + ".messages").size() < msgId || msgId <= 0) {
				sender.sendMessage("§aThere is no message with the ID §e" + msgId);
				return;
			}
			// join every argument after the message ID
			for(int i = 3; i != args.length(); i++){
				// For a length() of 5 this appends getString(2) and getString(3), each followed by
				// a space, so the stored command ends with a space.
				command.append(args.getString(i-1)).append(" ");
			}
			Main.get().getConfigManager().setCommand(id, msgId, command.toString());
			sender.sendMessage("§aCommand added to §e" + npc.getName() + " §a!");
		}
	}
}
