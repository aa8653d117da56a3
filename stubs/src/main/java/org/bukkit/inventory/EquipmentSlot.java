// Stand-in for the Minecraft server's Bukkit API (org.bukkit.inventory.EquipmentSlot), written for this project.
package org.bukkit.inventory;

public enum EquipmentSlot {
	HEAD, CHEST, LEGS, FEET, HAND, OFF_HAND
}
