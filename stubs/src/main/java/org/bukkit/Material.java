// Stand-in for the Minecraft server's Bukkit API (org.bukkit.Material), written for this project.
package org.bukkit;

public enum Material {
	AIR, ARROW, BOW, CHEST, CLOCK, COMPASS, DIAMOND_SWORD, ENDER_PEARL, IRON_BOOTS, IRON_CHESTPLATE,
	IRON_HELMET, IRON_LEGGINGS, IRON_SWORD, NOTE_BLOCK
}
