// Stand-in for the Minecraft server's Bukkit API (org.bukkit.plugin.Plugin), written for this project.
package org.bukkit.plugin;

public interface Plugin {
}
