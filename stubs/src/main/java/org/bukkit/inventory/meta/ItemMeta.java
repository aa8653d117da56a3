// Stand-in for the Minecraft server's Bukkit API (org.bukkit.inventory.meta.ItemMeta), written for this project.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.enchantments.Enchantment;

/** An item's display name, lore, unbreakable flag and enchantments. */
public class ItemMeta implements Cloneable {

	private String displayName;
	private List<String> lore;
	private boolean unbreakable;
	private Map<Enchantment, Integer> enchantments = new EnumMap<Enchantment, Integer>(Enchantment.class);

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lines) {
		lore = lines == null ? null : new ArrayList<String>(lines);
	}

	public void setUnbreakable(boolean unbreakable) {
		this.unbreakable = unbreakable;
	}

	/**
	 * Bukkit's addEnchant also takes a flag for ignoring the level limit and returns whether the
	 * meta changed; this stub takes no flag, returns nothing and stores any level.
	 */
	public void addEnchant(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.enchantments = new EnumMap<Enchantment, Integer>(enchantments);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ItemMeta)) {
			return false;
		}
		ItemMeta meta = (ItemMeta) other;
		return Objects.equals(displayName, meta.displayName) && Objects.equals(lore, meta.lore)
				&& unbreakable == meta.unbreakable && enchantments.equals(meta.enchantments);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore, unbreakable, enchantments);
	}

	@Override
	public String toString() {
		return (displayName == null ? "" : " name " + displayName) + (lore == null ? "" : " lore " + lore)
				+ (unbreakable ? " unbreakable" : "") + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
