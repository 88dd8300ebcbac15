/*
 * Hands a command class to the loaded Citizens plugin, which registers its annotated commands.
 */
package fr.zenderio.npcmsg.commands;

import net.citizensnpcs.Citizens;

import org.bukkit.Bukkit;

public class CitizenCommandRegister {

	public void registerCitizenCommand(Class<?> commandClass) {
		((Citizens) Bukkit.getPluginManager().getPlugin("Citizens")).registerCommandClass(commandClass);
	}
}
