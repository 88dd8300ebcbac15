/*
 * Handles /npc settitle: the first argument becomes the title as a single word and the rest are
 * joined into the subtitle, both stored by ConfManager.setTitle and shown by the click listener
 * only when both are present.
 */
package fr.zenderio.npcmsg.commands;

import fr.zenderio.npcmsg.Main;

import net.citizensnpcs.api.command.Command;
import net.citizensnpcs.api.command.CommandContext;
import net.citizensnpcs.api.command.Requirements;
import net.citizensnpcs.api.npc.NPC;

import org.bukkit.command.CommandSender;

@Requirements(selected = true, ownership = true)
public class AddTitleCommand {
	@Command(
			aliases = {"npc"},
			usage = "settitle <title> <subtitle>",
			desc = "Add title on a NPC",
			modifiers = {"settitle"},
			min = 3
	)

	public void addTitle(CommandContext args, CommandSender sender, NPC npc){
		if(sender.hasPermission("npcmessages.admin")){
			int id = npc.getId();
			String title = args.getString(1);
			StringBuilder subtitle = new StringBuilder();
			// join every argument after the title
			for(int i = 3; i != args.length(); i++){
				// min = 3 ensures at least one subtitle word, and each word is followed by a
				// space.
				subtitle.append(args.getString(i-1)).append(" ");
			}
			Main.get().getConfigManager().setTitle(id, title, subtitle.toString());
			sender.sendMessage("§aTitle added to §e" + npc.getName() + "§a!");
		}
	}
}
