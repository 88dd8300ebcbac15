/*
 * Handles /npc removetitle: for a sender with npcmessages.admin, asks ConfManager to drop the
 * selected NPC's title options; no arguments are read, and the success reply is sent even when no
 * title was stored.
 */
package fr.zenderio.npcmsg.commands;

import fr.zenderio.npcmsg.Main;

import net.citizensnpcs.api.command.Command;
import net.citizensnpcs.api.command.CommandContext;
import net.citizensnpcs.api.command.Requirements;
import net.citizensnpcs.api.npc.NPC;

import org.bukkit.command.CommandSender;

@Requirements(selected = true, ownership = true)
public class RemoveTitleCommand {
	@Command(
			aliases = {"npc"},
			usage = "removetitle",
			desc = "Remove title for a NPC",
			modifiers = {"removetitle"},
			min = 1
	)

	public void removeTitle(CommandContext args, CommandSender sender, NPC npc){
		if(sender.hasPermission("npcmessages.admin")){
			int id = npc.getId();
			Main.get().getConfigManager().removeTitle(id);
			sender.sendMessage("§aTitle for §e" + npc.getName() + " §ais removed !");
		}
	}
}
