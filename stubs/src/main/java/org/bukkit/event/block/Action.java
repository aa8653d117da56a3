// Stand-in for the Minecraft server's Bukkit API (org.bukkit.event.block.Action), written for this project.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
