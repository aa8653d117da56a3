/*
 * Turns a right-click with an iron sword into entry to a PvP area, and a right-click with a
 * diamond sword into leaving it, while the config entry Config.PvP reads as true. On every
 * main-hand interact, clickDerecho re-reads both the PvP point and the Spawn point from
 * Config.SpawnValue into instance fields, and rebuilds the sword and bow items held in shared
 * fields. It then dispatches on action and held sword. Entry swaps in the kit, teleports the
 * player and adds a hologram; exit strips the kit and deals 100 damage. respawn uses the Spawn
 * point cached by the last interact, and muerte clears armour and kit items on death.
 */
package Events;

import PvP.PvP_2;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;
import com.gmail.filoghost.holographicdisplays.api.VisibilityManager;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * One instance of this listener holds the kit items and cached coordinates, and every player's
 * events read and rewrite the same fields.
 */
public class Espada implements Listener {

/**
 * Plain iron armour with no meta, equipped by slot on entry and cleared by slot on death and
 * respawn.
 */
ItemStack helmet = new ItemStack(Material.IRON_HELMET, 1);
ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE, 1);
ItemStack leggings = new ItemStack(Material.IRON_LEGGINGS, 1);
ItemStack boots = new ItemStack(Material.IRON_BOOTS, 1);
/**
 * Given its name, lore, unbreakable flag and Knockback 2 inside clickDerecho before it is put in
 * slot 0.
 */
ItemStack diamond_sword = new ItemStack(Material.DIAMOND_SWORD, 1);
/**
 * Its name and lore are rebuilt from Config.Iron-Sword on each interact, and respawn hands it back
 * in slot 2.
 */
ItemStack iron_sword = new ItemStack(Material.IRON_SWORD, 1);
/**
 * Bukkit keeps item cooldowns per Material, so these two constants are the keys for reading and
 * setting the wait on either sword.
 */
Material iron_sword1 = Material.IRON_SWORD;
Material diamond_sword1 = Material.DIAMOND_SWORD;
ItemStack clock = new ItemStack(Material.CLOCK);
/**
 * The amounts here, two pearls and 15 arrows, are what the kit places in slots 1 and 3. removeItem
 * later takes away up to these amounts.
 */
ItemStack enderpearl = new ItemStack(Material.ENDER_PEARL, 2);
ItemStack bow = new ItemStack(Material.BOW, 1);
ItemStack arrow = new ItemStack(Material.ARROW, 15);

/**
 * Lowercase x, y, z, yaw, pitch and world hold the PvP teleport point. The uppercase names and
 * world2 hold the Spawn point used on respawn.
 */
public double x,X;
public double y,Y;
public double z,Z;
public float yaw,Yaw;
public float pitch,Pitch;
public World world,world2;

	/**
	 * Source of the config and the server, and the owner passed when creating holograms.
	 */
	private PvP_2 plugin;
	public Espada(PvP_2 instance) {
		plugin = instance;
	}
	/**
	 * Reloads all config-derived state first, then runs at most one of four branches: air or block
	 * click, each with the iron or the diamond sword. Any other action or item only refreshes the
	 * cached fields.
	 */
	@EventHandler
	public void clickDerecho(PlayerInteractEvent event) {
		
		// The server can send a right-click once for each hand; only the main hand's counts.
		if (event.getHand() == EquipmentSlot.OFF_HAND) {
			return;
		}
		Player player = event.getPlayer();	
		
		// Remaining ticks are read before any new cooldown is set in this call. A value of 0 means
		// the sword is free to use.
		int cooldown_diamond_sword = player.getCooldown(diamond_sword1);
		int cooldown_iron_sword = player.getCooldown(iron_sword1);
		
		// Applied to the shared bow on every event, always at arrow knockback level 2.
		bow.addEnchantment(Enchantment.ARROW_KNOCKBACK, 2); 
		
		// The config is fetched per event, so reloaded values take effect on the next click.
		FileConfiguration config = plugin.getConfig(); 
		String path = "Config.SpawnValue";
		String path2 = "Config.PvP";
		String path3 = "Config.Hologram";
		String path4 = "Config.Iron-Sword";
		String path5 = "Config.Diamond-Sword";
		
				// Double.valueOf throws on a missing key or non-numeric text. These parses sit
				// outside any try, so such a failure ends the handler before any branch runs.
				x = (Double.valueOf(config.getString(path + ".PvP.x")));
				X = (Double.valueOf(config.getString(path + ".Spawn.X")));
				y = (Double.valueOf(config.getString(path + ".PvP.y")));
				Y = (Double.valueOf(config.getString(path + ".Spawn.Y")));
				z = (Double.valueOf(config.getString(path + ".PvP.z")));
				Z = (Double.valueOf(config.getString(path + ".Spawn.Z")));
				yaw = (Float.valueOf(config.getString(path + ".PvP.yaw")));
				Yaw = (Float.valueOf(config.getString(path + ".Spawn.Yaw")));
				pitch = (Float.valueOf(config.getString(path + ".PvP.pitch")));
				Pitch = (Float.valueOf(config.getString(path + ".Spawn.Pitch")));
				// getWorld returns null when no loaded world has that name. A null world2 is what
				// makes respawn keep the server's own point.
				world = (plugin.getServer().getWorld(config.getString(path + ".PvP.world")));	
				world2 = (plugin.getServer().getWorld(config.getString(path + ".Spawn.World")));
				
				// The lore is a single line built from one config string, with & colour codes
				// translated.
				ItemMeta iron_sword_meta = iron_sword.getItemMeta();
				iron_sword_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString(path4 + ".name")));
				List<String> lore_iron_sword = new ArrayList<String>();
					String lore_Iron_Sword = ChatColor.translateAlternateColorCodes('&', config.getString(path4 + ".lore"));
					lore_iron_sword.add(lore_Iron_Sword);
				iron_sword_meta.setUnbreakable(true);
				iron_sword_meta.setLore(lore_iron_sword);
				iron_sword.setItemMeta(iron_sword_meta);
				
				ItemMeta diamond_sword_meta = diamond_sword.getItemMeta();
				diamond_sword_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', config.getString(path5 + ".name")));
				List<String> lore_diamond_sword = new ArrayList<String>();
					String lore_Diamond_Sword = ChatColor.translateAlternateColorCodes('&', config.getString(path5 + ".lore"));
					lore_diamond_sword.add(lore_Diamond_Sword);
				diamond_sword_meta.setUnbreakable(true);
				diamond_sword_meta.setLore(lore_diamond_sword);
				diamond_sword.setItemMeta(diamond_sword_meta);
				
				// Knockback level 2 is added after the meta is set, so the enchantment sits on the
				// rebuilt item.
				diamond_sword.addEnchantment(Enchantment.KNOCKBACK, 2);
				
				ItemMeta bow_meta = bow.getItemMeta();
				bow_meta.setUnbreakable(true);
				bow.setItemMeta(bow_meta);
		
			// Every branch below, entry and exit alike, is gated on this text compare.
			if (config.getString(path2).equals("true")) {
				
				// The air and block branches for the same sword run identical steps. They are
				// split only because each action is tested on its own.
				if (event.getAction().equals(Action.RIGHT_CLICK_AIR) && player.getItemInHand().getType().equals(Material.IRON_SWORD) && player != null) {
					
						// Holders of the op permission skip the cooldown check, and this path sets
						// no cooldown, so they can repeat entry at once.
						if (player.hasPermission("op")) {
								try {
									// Hotbar slots 0, 4 and 8 are emptied before the kit lands.
									// The sword goes to slot 0, pearls to 1, bow to 2 and arrows
									// to 3, so slot 0 is cleared before it is refilled.
									player.getInventory().removeItem(iron_sword);
									player.getInventory().setItem(0, null);
									player.getInventory().setItem(4, null);
									player.getInventory().setItem(8, null);
									player.getInventory().setItem(0, diamond_sword);
									player.getEquipment().setItem(EquipmentSlot.HEAD, helmet);
									player.getEquipment().setItem(EquipmentSlot.CHEST, chestplate);
									player.getEquipment().setItem(EquipmentSlot.LEGS, leggings);
									player.getEquipment().setItem(EquipmentSlot.FEET, boots);
									player.getInventory().setItem(1, enderpearl);
									player.getInventory().setItem(2, bow);
									player.getInventory().setItem(3, arrow);
									
									// Teleport to the PvP point cached at the top of this call.
									Location spawn = new Location(world, x, y, z, yaw, pitch);
									player.teleport(spawn);
									
									// The hologram is offset from the position after teleport.
									// Offsets go through Integer.valueOf, so a value like 1.5
									// throws and skips the hologram, but the kit and teleport have
									// already happened. Example: x 10.5 with offset 2 gives 12.5.
									double X = player.getLocation().getX() + Integer.valueOf(config.getString(path3 + ".X"));
									double Y = player.getLocation().getY() + Integer.valueOf(config.getString(path3 + ".Y"));
									double Z = player.getLocation().getZ() + Integer.valueOf(config.getString(path3 + ".Z"));
									Location hologram = new Location(player.getWorld(), X, Y, Z);
									
									// The hologram is created at the offset point, and showTo adds
									// this player to its viewers.
									Hologram holograma = HologramsAPI.createHologram(plugin, hologram);
									VisibilityManager visibilidad = holograma.getVisibilityManager();
									visibilidad.showTo(player);
									
									// %player% is swapped for the player's name, then & colour
									// codes are translated.
									String textLine = ChatColor.translateAlternateColorCodes('&', config.getString(path3 + ".Text").replaceAll("%player%", player.getName()));
									
										holograma.appendTextLine(textLine);
										
										// A new CooldownHolograma is built per entry and handed
										// this hologram's creation timestamp.
										CooldownHolograma cooldown = new CooldownHolograma(plugin);
										cooldown.cooldownholograma(holograma.getCreationTimestamp());
								
								} catch (Exception e) {e.printStackTrace();}
						} else if (cooldown_iron_sword > 0){
							if (event.getAction().equals(Action.RIGHT_CLICK_AIR) && player.getItemInHand().getType().equals(Material.IRON_SWORD) && player != null) {
								// Cooldowns count in ticks at 20 per second. For example, 130
								// ticks left prints 6.5 and 600 prints 30.0.
								float segundos = cooldown_iron_sword / 20f;
								player.sendMessage("Antes de hacer eso debes esperar " + segundos + " segundos");
							}
						} else {
							try {
						player.getInventory().removeItem(iron_sword);
						player.getInventory().setItem(0, null);
						player.getInventory().setItem(4, null);
						player.getInventory().setItem(8, null);
						player.getInventory().setItem(0, diamond_sword);
						player.getEquipment().setItem(EquipmentSlot.HEAD, helmet);
						player.getEquipment().setItem(EquipmentSlot.CHEST, chestplate);
						player.getEquipment().setItem(EquipmentSlot.LEGS, leggings);
						player.getEquipment().setItem(EquipmentSlot.FEET, boots);
						player.getInventory().setItem(1, enderpearl);
						player.getInventory().setItem(2, bow);
						player.getInventory().setItem(3, arrow);
						
						Location spawn = new Location(world, x, y, z, yaw, pitch);
						player.teleport(spawn);
						
						// 600 ticks is 30 seconds. Both swords get the wait, so the exit click is
						// held back as well as a repeat entry.
						player.setCooldown(iron_sword1, 600);
						player.setCooldown(diamond_sword1, 600);
						
						double X = player.getLocation().getX() + Integer.valueOf(config.getString(path3 + ".X"));
						double Y = player.getLocation().getY() + Integer.valueOf(config.getString(path3 + ".Y"));
						double Z = player.getLocation().getZ() + Integer.valueOf(config.getString(path3 + ".Z"));
						Location hologram = new Location(player.getWorld(), X, Y, Z);
						
						Hologram holograma = HologramsAPI.createHologram(plugin, hologram);
						VisibilityManager visibilidad = holograma.getVisibilityManager();
						visibilidad.showTo(player);
						
						String textLine = ChatColor.translateAlternateColorCodes('&', config.getString(path3 + ".Text").replaceAll("%player%", player.getName()));
						
							holograma.appendTextLine(textLine);
							
							CooldownHolograma cooldown = new CooldownHolograma(plugin);
							cooldown.cooldownholograma(holograma.getCreationTimestamp());
						
				} catch (Exception e) {e.printStackTrace();}
					}
				} else if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK) && player.getItemInHand().getType().equals(Material.IRON_SWORD) && player != null) {
					
					if (player.hasPermission("op")) {
						
						// Same entry sequence as the op air click: clear, kit, teleport, hologram.
						try {
							player.getInventory().removeItem(iron_sword);
							player.getInventory().setItem(0, null);
							player.getInventory().setItem(4, null);
							player.getInventory().setItem(8, null);
							player.getInventory().setItem(0, diamond_sword);
							player.getEquipment().setItem(EquipmentSlot.HEAD, helmet);
							player.getEquipment().setItem(EquipmentSlot.CHEST, chestplate);
							player.getEquipment().setItem(EquipmentSlot.LEGS, leggings);
							player.getEquipment().setItem(EquipmentSlot.FEET, boots);
							player.getInventory().setItem(1, enderpearl);
							player.getInventory().setItem(2, bow);
							player.getInventory().setItem(3, arrow);
							
							Location spawn = new Location(world, x, y, z, yaw, pitch);
							player.teleport(spawn);
							
							double X = player.getLocation().getX() + Integer.valueOf(config.getString(path3 + ".X"));
							double Y = player.getLocation().getY() + Integer.valueOf(config.getString(path3 + ".Y"));
							double Z = player.getLocation().getZ() + Integer.valueOf(config.getString(path3 + ".Z"));
							Location hologram = new Location(player.getWorld(), X, Y, Z);
							
							Hologram holograma = HologramsAPI.createHologram(plugin, hologram);
							VisibilityManager visibilidad = holograma.getVisibilityManager();
							visibilidad.showTo(player);
							
							String textLine = ChatColor.translateAlternateColorCodes('&', config.getString(path3 + ".Text").replaceAll("%player%", player.getName()));
							
								holograma.appendTextLine(textLine);
								
								CooldownHolograma cooldown = new CooldownHolograma(plugin);
								cooldown.cooldownholograma(holograma.getCreationTimestamp());
						
						} catch (Exception e) {e.printStackTrace();}
					} else if (cooldown_iron_sword > 0){
						if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK) && player.getItemInHand().getType().equals(Material.IRON_SWORD) && player != null) {
							float segundos = cooldown_iron_sword / 20f;
							player.sendMessage("Antes de hacer eso debes esperar " + segundos + " segundos");
						}
					} else {
						try {
					// Same entry sequence as the air click without op, including the 600-tick
					// cooldown on both swords.
					player.getInventory().removeItem(iron_sword);
					player.getInventory().setItem(0, null);
					player.getInventory().setItem(4, null);
					player.getInventory().setItem(8, null);
					player.getInventory().setItem(0, diamond_sword);
					player.getEquipment().setItem(EquipmentSlot.HEAD, helmet);
					player.getEquipment().setItem(EquipmentSlot.CHEST, chestplate);
					player.getEquipment().setItem(EquipmentSlot.LEGS, leggings);
					player.getEquipment().setItem(EquipmentSlot.FEET, boots);
					player.getInventory().setItem(1, enderpearl);
					player.getInventory().setItem(2, bow);
					player.getInventory().setItem(3, arrow);
					
					Location spawn = new Location(world, x, y, z, yaw, pitch);
					player.teleport(spawn);
					
					player.setCooldown(iron_sword1, 600);
					player.setCooldown(diamond_sword1, 600);
					
					double X = player.getLocation().getX() + Integer.valueOf(config.getString(path3 + ".X"));
					double Y = player.getLocation().getY() + Integer.valueOf(config.getString(path3 + ".Y"));
					double Z = player.getLocation().getZ() + Integer.valueOf(config.getString(path3 + ".Z"));
					Location hologram = new Location(player.getWorld(), X, Y, Z);
					
					Hologram holograma = HologramsAPI.createHologram(plugin, hologram);
					VisibilityManager visibilidad = holograma.getVisibilityManager();
					visibilidad.showTo(player);
					
					String textLine = ChatColor.translateAlternateColorCodes('&', config.getString(path3 + ".Text").replaceAll("%player%", player.getName()));
					
						holograma.appendTextLine(textLine);
						
						CooldownHolograma cooldown = new CooldownHolograma(plugin);
						cooldown.cooldownholograma(holograma.getCreationTimestamp());
					
			} catch (Exception e) {e.printStackTrace();}
				}
			} else if (event.getAction().equals(Action.RIGHT_CLICK_AIR) && player.getItemInHand().getType().equals(Material.DIAMOND_SWORD) && player != null) {
					
					if (player.hasPermission("op")) {
						
						try {
							// Exit removes the bow, pearls and arrows by matching stacks. It then
							// deals 100 damage with the player as source, which is far above the
							// default 20 health, so it normally ends in death and runs muerte and
							// then respawn.
							player.getInventory().removeItem(arrow);
							player.getInventory().removeItem(enderpearl);
							player.getInventory().removeItem(bow);
							player.damage(100,player);
							
						} catch (Exception e) {e.printStackTrace();}
						
					} else if (cooldown_diamond_sword > 0){
						if (event.getAction().equals(Action.RIGHT_CLICK_AIR) && player.getItemInHand().getType().equals(Material.DIAMOND_SWORD) && player != null) {
							float segundos = cooldown_iron_sword / 20f;
							player.sendMessage("Antes de hacer eso debes esperar " + segundos + " segundos");
						}
					} else {
						
						try {
							// Same exit for non-op players once the cooldown has run out. No new
							// cooldown is set here.
							player.getInventory().removeItem(arrow);
							player.getInventory().removeItem(enderpearl);
							player.getInventory().removeItem(bow);
							player.damage(100,player);
							
						} catch (Exception e) {e.printStackTrace();}
					}
				} else if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK) && player.getItemInHand().getType().equals(Material.DIAMOND_SWORD) && player != null) {
					
					if (player.hasPermission("op")) {
						
						try {
							// Block-click exit for op holders, identical to the air-click one.
							player.getInventory().removeItem(arrow);
							player.getInventory().removeItem(enderpearl);
							player.getInventory().removeItem(bow);
							player.damage(100,player);
							
						} catch (Exception e) {e.printStackTrace();}
						
					} else if (cooldown_diamond_sword > 0){
						if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK) && player.getItemInHand().getType().equals(Material.DIAMOND_SWORD) && player != null) {
							float segundos = cooldown_iron_sword / 20f;
							player.sendMessage("Antes de hacer eso debes esperar " + segundos + " segundos");
						}
					} else {
					
					try {
						// Block-click exit once the cooldown is zero, identical to the air-click
						// one.
						player.getInventory().removeItem(arrow);
						player.getInventory().removeItem(enderpearl);
						player.getInventory().removeItem(bow);
						player.damage(100,player);
						
					} catch (Exception e) {e.printStackTrace();}
				} 
			} 															
		}
	}
	/**
	 * Runs on every respawn while Config.PvP reads true, whether or not the player died in the PvP
	 * area.
	 */
	@EventHandler
	public void respawn(PlayerRespawnEvent event) {
	
		Player player = event.getPlayer();
		
		FileConfiguration config = plugin.getConfig(); 
		String path2 = "Config.PvP";
		
		if (config.getString(path2).equals("true")) {	
				// Back at the not PvP Spawn, read on the last interact. Before any interact since
				// the start there is none, and the server's own respawn point stays.
				if (world2 != null) {
					event.setRespawnLocation(new Location(world2, X, Y, Z, Yaw, Pitch));
				}
				// Slot 2 is where the bow sat during PvP. The iron sword replaces whatever is
				// there now, and the armour slots are emptied.
				player.getInventory().setItem(2, iron_sword);
				player.getEquipment().setItem(EquipmentSlot.HEAD, null);
				player.getEquipment().setItem(EquipmentSlot.CHEST, null);
				player.getEquipment().setItem(EquipmentSlot.LEGS, null);
				player.getEquipment().setItem(EquipmentSlot.FEET, null);
				// removeItem does nothing for stacks the player no longer holds, so repeating this
				// after muerte has no further effect.
				player.getInventory().removeItem(enderpearl);
				player.getInventory().removeItem(arrow);
				player.getInventory().removeItem(bow);
			}
		}
	/**
	 * Clears armour and kit items from the dying player while Config.PvP reads true.
	 */
	@EventHandler
	public void muerte(PlayerDeathEvent event) {
		// In a PlayerDeathEvent the entity is the player, and getPlayer returns that same player.
		Player player = event.getEntity().getPlayer();
		
		FileConfiguration config = plugin.getConfig(); 
		String path2 = "Config.PvP";
		
		if (config.getString(path2).equals("true")) {	
				// Armour slots are nulled by slot, so any helmet or boots the player wore are
				// cleared too, not only the kit pieces.
				player.getEquipment().setItem(EquipmentSlot.HEAD, null);
				player.getEquipment().setItem(EquipmentSlot.CHEST, null);
				player.getEquipment().setItem(EquipmentSlot.LEGS, null);
				player.getEquipment().setItem(EquipmentSlot.FEET, null);
				player.getInventory().removeItem(enderpearl);
				player.getInventory().removeItem(arrow);
				player.getInventory().removeItem(bow);
			}
		}
	}
