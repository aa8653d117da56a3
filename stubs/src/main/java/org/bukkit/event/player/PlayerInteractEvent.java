// Stand-in for the Minecraft server's Bukkit API (org.bukkit.event.player.PlayerInteractEvent), written for this project.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Bukkit's event also carries the item and the clicked block, and this one has neither.
 */
public class PlayerInteractEvent extends PlayerEvent {

	private final Action action;
	private final EquipmentSlot hand;

	/** One click with one hand: HAND or OFF_HAND. */
	public PlayerInteractEvent(Player player, Action action, EquipmentSlot hand) {
		super(player);
		this.action = action;
		this.hand = hand;
	}

	public Action getAction() {
		return action;
	}

	public EquipmentSlot getHand() {
		return hand;
	}
}
