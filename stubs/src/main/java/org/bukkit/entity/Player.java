// Stand-in for the Minecraft server's Bukkit API (org.bukkit.entity.Player), written for this project.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * A player on the stand-in server. What the server sends them is printed with their name and kept
 * in getMessages(). At no health they die and respawn at once, keeping their inventory.
 */
public class Player implements Entity, CommandSender {

	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<Material, Integer> cooldowns = new EnumMap<Material, Integer>(Material.class);
	private final List<String> messages = new ArrayList<String>();
	private Location location;
	private double health = 20;
	private boolean op;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location destination) {
		// Bukkit fires a PlayerTeleportEvent, but this stub does not.
		location = destination;
		return true;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** Ops hold every permission, the rest none. */
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public EntityEquipment getEquipment() {
		return inventory;
	}

	/** The stack in the held hotbar slot, AIR when that slot is empty. */
	public ItemStack getItemInHand() {
		ItemStack held = inventory.getItem(inventory.getHeldItemSlot());
		return held == null ? new ItemStack(Material.AIR) : held;
	}

	public int getCooldown(Material material) {
		Integer ticks = cooldowns.get(material);
		return ticks == null ? 0 : ticks;
	}

	public void setCooldown(Material material, int ticks) {
		cooldowns.put(material, ticks);
	}

	public Map<Material, Integer> getCooldowns() {
		return cooldowns;
	}

	/** One server tick: every cooldown counts down by one. */
	public void tick() {
		for (Map.Entry<Material, Integer> cooldown : cooldowns.entrySet()) {
			cooldown.setValue(cooldown.getValue() - 1);
		}
		cooldowns.values().removeIf(ticks -> ticks <= 0);
	}

	public double getHealth() {
		return health;
	}

	public void damage(double amount, Entity source) {
		health = Math.max(0, health - amount);
		if (health > 0) {
			return;
		}
		Server server = Bukkit.getServer();
		server.getPluginManager().callEvent(new PlayerDeathEvent(this));
		// Bukkit leaves a dead player on the death screen until they choose to respawn, but here
		// respawning happens within this call.
		health = 20;
		PlayerRespawnEvent respawn = new PlayerRespawnEvent(this, server.getWorld("world").getSpawnLocation());
		server.getPluginManager().callEvent(respawn);
		location = respawn.getRespawnLocation();
	}
}
