/*
 * Stores per-NPC settings under "npc.<id>" in the plugin's Bukkit FileConfiguration: an appended
 * list of messages, commands keyed by message index, and a title/subtitle pair. Every method edits
 * the shared config and then calls the plugin's saveConfig, so each change is persisted right
 * away.
 */
package fr.zenderio.npcmsg.utils;

import fr.zenderio.npcmsg.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfManager {
    private final FileConfiguration config;
    private final Main main;
    public ConfManager(Main plugin, FileConfiguration cfg) {
        this.config = cfg;
        this.main = plugin;
    }

    public void AddMsg(int id, String message) {
        // Bukkit returns an empty list for a missing path, so a new NPC gets a one-element list;
        // the list is written back with set because adding to it alone does not change the config.
        if(this.config.getStringList("npc."+id+".messages") != null) {
            List<String> messagelist = config.getStringList("npc."+id+".messages");
            messagelist.add(message);
            config.set("npc."+id+".messages", messagelist);
            main.saveConfig();
        } else {
            List<String> messagelist = new ArrayList<>();
            messagelist.add(message);
            config.set("npc."+id+".messages", messagelist);
            main.saveConfig();
        }
    }

    /**
     * Commands are keyed by message index, so they are cleared along with the messages, while
     * titleoptions is left as it is.
     */
    public void removeAllMsgs(int id) {
        this.config.set("npc."+id+".messages", null);
        this.config.set("npc."+id+".commands", null);
        main.saveConfig();
    }

    public void setCommand(int npcid, int MsgId, String command) {
        // For example, setCommand(3, 0, "spawn") stores "spawn" at npc.3.commands.0.
        this.config.set("npc."+npcid+".commands."+MsgId, command);
        main.saveConfig();
    }

    public void removeCommand(int npcid, int MsgId) {
        this.config.set("npc."+npcid+".commands."+MsgId, null);
        main.saveConfig();
    }

    public void setTitle(int npcid, String title, String subtitle) {
        this.config.set("npc."+npcid+".titleoptions.title", title);
        this.config.set("npc."+npcid+".titleoptions.subtitle", subtitle);
        main.saveConfig();
    }

    /**
     * This also clears titleoptions.time, which setTitle does not write.
     */
    public void removeTitle(int npcid) {
        this.config.set("npc."+npcid+".titleoptions.title", null);
        this.config.set("npc."+npcid+".titleoptions.subtitle", null);
        this.config.set("npc."+npcid+".titleoptions.time", null);
        main.saveConfig();
    }
}
