// Stand-in for the Minecraft server's Bukkit API (org.bukkit.command.CommandSender), written for this project.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
