// Stand-in for the Bukkit (Paper) player: keeps and prints each thing it receives on its own line.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final List<String> received = new ArrayList<>();
	private final boolean op;

	public Player(boolean op) {
		this.op = op;
	}

	/**
	 * Every permission is granted exactly when op is true; Bukkit checks each permission's default
	 * and the player's attachments.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		received.add(message);
		System.out.println(message);
	}

	public void sendMessage(BaseComponent component) {
		ClickEvent click = component.getClickEvent();
		boolean runs = click != null && click.getAction() == ClickEvent.Action.RUN_COMMAND;
		sendMessage(component.toPlainText() + (runs ? " [click: " + click.getValue() + "]" : ""));
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		sendMessage("[title] " + title + " | " + subtitle + " (" + fadeIn + "/" + stay + "/" + fadeOut + ")");
	}
}
