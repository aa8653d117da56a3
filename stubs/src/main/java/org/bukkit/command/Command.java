// Stand-in for the Minecraft server's Bukkit API (org.bukkit.command.Command), written for this project.
package org.bukkit.command;

/** A command that a plug-in names in its plugin.yml, with the usage line and the executor it is given. */
public class Command {

	private final String usage;
	private CommandExecutor executor;

	public Command(String usage) {
		this.usage = usage;
	}

	public String getUsage() {
		return usage;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
