/*
 * Forwards a title and subtitle, with fade-in, stay and fade-out times in ticks, to the player.
 */
package fr.zenderio.npcmsg.utils;

import org.bukkit.entity.Player;

public class TitleAPI {

	public static void sendTitle(Player p, String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		p.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
	}
}
