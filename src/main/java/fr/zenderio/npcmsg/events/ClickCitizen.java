/*
 * Responds to a right-click on a Citizens NPC by sending the clicker each stored message, in list
 * order, as a chat component, making it clickable when a command is stored under its 1-based
 * position, then shows the NPC's title and subtitle if both are configured.
 */
package fr.zenderio.npcmsg.events;

import fr.zenderio.npcmsg.Main;
import fr.zenderio.npcmsg.utils.TitleAPI;

import net.citizensnpcs.api.event.NPCRightClickEvent;
import net.citizensnpcs.api.npc.NPC;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ClickCitizen implements Listener {

	@EventHandler
	public void onClick(NPCRightClickEvent e) {
		Player p = e.getClicker();
		NPC npc = e.getNPC();
		int id = npc.getId();

		if(Main.get().getConfig().getStringList("npc." + id + ".messages") != null) {
			int i = 1;
			for(String msg : Main.get().getConfig().getStringList("npc." + id + ".messages")){
				TextComponent text = new TextComponent(ChatColor.translateAlternateColorCodes('&', msg));
				// i counts from 1 to match the IDs shown by listmsgs, so the second message runs
				// commands.2.
				if(Main.get().getConfig().getString("npc." + id + ".commands." + i) != null)
					text.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, Main.get().getConfig().getString("npc." + id + ".commands." + i)));
				p.sendMessage(text);
				i++;
			}
		}

		// Both keys must exist; '&' is swapped for '§' so colour codes written with & take effect.
		if(Main.get().getConfig().getString("npc." + id + ".titleoptions.title") != null && Main.get().getConfig().getString("npc." + id + ".titleoptions.subtitle") != null)
			TitleAPI.sendTitle(p, Main.get().getConfig().getString("npc." + id + ".titleoptions.title").replaceAll("&","§"), Main.get().getConfig().getString("npc." + id + ".titleoptions.subtitle").replaceAll("&","§"),  0,  30, 0);
	}
}
