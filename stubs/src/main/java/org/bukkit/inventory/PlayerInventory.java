// Stand-in for the Minecraft server's Bukkit API (org.bukkit.inventory.PlayerInventory), written for this project.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * Slots 0-35 (0-8 the hotbar) and the four armour slots; the player's equipment is this same store.
 * Each stack put in is copied, and an empty slot reads as null.
 */
public class PlayerInventory implements EntityEquipment {

	private final ItemStack[] slots = new ItemStack[36];
	private final Map<EquipmentSlot, ItemStack> armour = new EnumMap<EquipmentSlot, ItemStack>(EquipmentSlot.class);
	private int heldSlot;

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item == null ? null : item.clone();
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	@Override
	public void setItem(EquipmentSlot slot, ItemStack item) {
		armour.put(slot, item == null ? null : item.clone());
	}

	public ItemStack getItem(EquipmentSlot slot) {
		return armour.get(slot);
	}

	public int getHeldItemSlot() {
		return heldSlot;
	}

	/**
	 * Any value is kept here; Bukkit's throws outside 0-8.
	 */
	public void setHeldItemSlot(int slot) {
		heldSlot = slot;
	}

	/** True where a slot holds a stack of the same type, amount and meta. */
	public boolean contains(ItemStack item) {
		return Arrays.asList(slots).contains(item);
	}

	/** Takes each stack's amount from the slots holding its type and meta, as far as they go. */
	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.getAmount();
			for (int i = 0; i < slots.length && left > 0; i++) {
				if (item.isSimilar(slots[i])) {
					int taken = Math.min(left, slots[i].getAmount());
					left -= taken;
					slots[i].setAmount(slots[i].getAmount() - taken);
					if (slots[i].getAmount() == 0) {
						slots[i] = null;
					}
				}
			}
		}
	}
}
