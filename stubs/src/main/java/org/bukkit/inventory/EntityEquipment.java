// Stand-in for the Minecraft server's Bukkit API (org.bukkit.inventory.EntityEquipment), written for this project.
package org.bukkit.inventory;

public interface EntityEquipment {

	void setItem(EquipmentSlot slot, ItemStack item);
}
