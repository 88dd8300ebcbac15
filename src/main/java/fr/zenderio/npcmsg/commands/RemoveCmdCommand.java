/*
 * Handles /npc removecmd: parses the message ID, checks that a command is stored under it, then
 * hands the NPC and message IDs to ConfManager.removeCommand.
 */
package fr.zenderio.npcmsg.commands;

import fr.zenderio.npcmsg.Main;

import net.citizensnpcs.api.command.Command;
import net.citizensnpcs.api.command.CommandContext;
import net.citizensnpcs.api.command.Requirements;
import net.citizensnpcs.api.npc.NPC;

import org.bukkit.command.CommandSender;

@Requirements(selected = true, ownership = true)
public class RemoveCmdCommand {
	@Command(
			aliases = {"npc"},
			usage = "removecmd <message ID>",
			desc = "Remove a clickable message",
			modifiers = {"removecmd"},
			min = 2
	)

	public void removeCmd(CommandContext args, CommandSender sender, NPC npc) {
		if (sender.hasPermission("npcmessages.admin")) {
			int id = npc.getId();
			int msgId;
			try {
				msgId = Integer.valueOf(args.getString(1));
			} catch (NumberFormatException e) {
				sender.sendMessage("§cThe message ID must be a number");
				return;
			}
			// Only the commands.<ID> key is checked, not the message list, so any ID without a
			// stored command, such as 0 or one past the last message, gets this reply.
			if (Main.get().getConfig().getString("npc." + id + ".commands." + msgId) == null) {
				sender.sendMessage("§aThere is no command set on the message with the ID §e" + msgId);
				return;
			}
			Main.get().getConfigManager().removeCommand(id, msgId);
			sender.sendMessage("§aCommand removed on §e" + npc.getName() + " §a!");
		}
	}
}
