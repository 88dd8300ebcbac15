/*
 * Handles /npc listmsgs: prints each stored message of the selected NPC with a 1-based index, the
 * same number setcmd and removecmd take as message ID and that ClickCitizen uses for the commands
 * key.
 */
package fr.zenderio.npcmsg.commands;

import fr.zenderio.npcmsg.Main;

import net.citizensnpcs.api.command.Command;
import net.citizensnpcs.api.command.CommandContext;
import net.citizensnpcs.api.command.Requirements;
import net.citizensnpcs.api.npc.NPC;

import org.bukkit.command.CommandSender;

@Requirements(selected = true, ownership = true)
public class ListCommand {
	@Command(
			aliases = {"npc"},
			usage = "listmsgs",
			desc = "List all msgs on a NPC",
			modifiers = {"listmsgs"},
			min = 1
	)

	public void listMsgs(CommandContext args, CommandSender sender, NPC npc){
		if(sender.hasPermission("npcmessages.admin")){
			int id = npc.getId();
			// The else branch runs when the NPC has no message stored.
			if(!Main.get().getConfig().getStringList("npc." + id + ".messages").isEmpty()) {
				int i = 1;
				for(String msg : Main.get().getConfig().getStringList("npc." + id + ".messages")){
					// Post-increment prints the current number and then advances it, so the first
					// line reads [1].
					sender.sendMessage("§a[§c" + i++ + "§a] " + msg);
				}
			}else{
				sender.sendMessage("§aThis npc don't have any message yet !");
			}
		}
	}
}
