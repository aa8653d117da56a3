// Stand-in for the Minecraft server's Bukkit API (org.bukkit.ChatColor), written for this project.
package org.bukkit;

/** Each code prints as the section sign and its character. */
public enum ChatColor {
	DARK_AQUA('3'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), MAGIC('k');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
