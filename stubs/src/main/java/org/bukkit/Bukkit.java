// Stand-in for the Bukkit server API: only what the plugin and the console server call.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
