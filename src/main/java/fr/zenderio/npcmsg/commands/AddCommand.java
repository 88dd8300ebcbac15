/*
 * Handles /npc addmsg: when the sender holds npcmessages.admin, joins every word after the
 * modifier into one message and appends it to the NPC's list through ConfManager.AddMsg; other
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
public class AddCommand {
	@Command(
			aliases = {"npc"},
			usage = "addmsg <message>",
			desc = "Add message on a NPC",
			modifiers = {"addmsg"},
			min = 2
	)

	public void addMsg(CommandContext args, CommandSender sender, NPC npc){
		if(sender.hasPermission("npcmessages.admin")){
			int id = npc.getId();
			StringBuilder message = new StringBuilder();
			// join every argument after the modifier
			for(int i = 2; i != args.length(); i++){
				// Starting at i = 2 reads getString(1) onward, and every word, the last included,
				// is followed by a space.
				message.append(args.getString(i-1)).append(" ");
			}
			Main.get().getConfigManager().AddMsg(id, message.toString());
			sender.sendMessage("§aMessage added to §e" + npc.getName() + "§a!");
		}
	}
}
