/*
 * Handles /npc resetmsgs: for a sender with npcmessages.admin, calls ConfManager.removeAllMsgs
 * with the selected NPC's ID and reports success whether or not any messages existed; other
 * senders get no reply.
 */
package fr.zenderio.npcmsg.commands;

import fr.zenderio.npcmsg.Main;

import net.citizensnpcs.api.command.Command;
import net.citizensnpcs.api.command.CommandContext;
import net.citizensnpcs.api.command.Requirements;
import net.citizensnpcs.api.npc.NPC;

import org.bukkit.command.CommandSender;

@Requirements(selected = true, ownership = true)
public class ResetCommand {
	@Command(
			aliases = {"npc"},
			usage = "resetmsgs",
			desc = "Reset all messages for a NPC",
			modifiers = {"resetmsgs"},
			min = 1
	)

	public void resetMsgs(CommandContext args, CommandSender sender, NPC npc){
		if(sender.hasPermission("npcmessages.admin")){
			int id = npc.getId();
			Main.get().getConfigManager().removeAllMsgs(id);
			sender.sendMessage("§aAll messages for §e" + npc.getName() + " §aare removed !");
		}
	}
}
