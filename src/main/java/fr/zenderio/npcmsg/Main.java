/*
 * Plugin entry point: on enable it publishes itself through a static accessor, builds the
 * ConfManager over the plugin config, registers the NPC right-click listener and the seven npc
 * sub-command classes, then writes a default config.yml when none exists. Commands and the
 * listener reach shared state only through Main.get(), so the instance must be set before any of
 * them can run.
 */
package fr.zenderio.npcmsg;

import fr.zenderio.npcmsg.commands.AddCmdCommand;
import fr.zenderio.npcmsg.commands.AddCommand;
import fr.zenderio.npcmsg.commands.AddTitleCommand;
import fr.zenderio.npcmsg.commands.CitizenCommandRegister;
import fr.zenderio.npcmsg.commands.ListCommand;
import fr.zenderio.npcmsg.commands.RemoveCmdCommand;
import fr.zenderio.npcmsg.commands.RemoveTitleCommand;
import fr.zenderio.npcmsg.commands.ResetCommand;
import fr.zenderio.npcmsg.events.ClickCitizen;
import fr.zenderio.npcmsg.utils.ConfManager;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Set in onEnable and null until then, so Main.get() must not be called before the plugin is
	 * enabled.
	 */
	private static Main instance;
	private ConfManager cm;

	public static Main get() {
		return instance;
	}

	@Override
	public void onEnable() {
		instance = this;

		cm = new ConfManager(this, getConfig());

		Bukkit.getPluginManager().registerEvents(new ClickCitizen(), this);

		CitizenCommandRegister register = new CitizenCommandRegister();
		register.registerCitizenCommand(AddCommand.class);
		register.registerCitizenCommand(ResetCommand.class);
		register.registerCitizenCommand(ListCommand.class);
		register.registerCitizenCommand(AddTitleCommand.class);
		register.registerCitizenCommand(RemoveTitleCommand.class);
		register.registerCitizenCommand(AddCmdCommand.class);
		register.registerCitizenCommand(RemoveCmdCommand.class);

		try {
			File config = new File(getDataFolder(), "config.yml");
			if(!config.exists()) {
				getConfig().options().copyDefaults(true);
				saveConfig();
				saveDefaultConfig();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public ConfManager getConfigManager() {
		return cm;
	}
}
