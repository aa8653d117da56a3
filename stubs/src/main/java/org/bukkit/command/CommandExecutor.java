// Stand-in for the Minecraft server's Bukkit API (org.bukkit.command.CommandExecutor), written for this project.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
