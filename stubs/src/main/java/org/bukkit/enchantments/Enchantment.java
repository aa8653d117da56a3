// Stand-in for the Minecraft server's Bukkit API (org.bukkit.enchantments.Enchantment), written for this project.
package org.bukkit.enchantments;

public enum Enchantment {
	ARROW_KNOCKBACK, KNOCKBACK
}
