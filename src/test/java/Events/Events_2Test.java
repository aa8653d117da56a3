/*
 * Tests joining. A player gets the compass, chest and note block, plus the PvP iron sword in slot
 * 2 only while Config.PvP is "true". Rejoining takes off any kit still worn and clears the pearl
 * and bow slots.
 */
package Events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;

import PvP.ServidorDePrueba;

class Events_2Test extends ServidorDePrueba {

	@Test
	void joinHandsLobbyItemsAndThePvpSwordOnlyWithPvpOn() {
		PlayerInventory steve = server.join("Steve", false).getInventory();
		assertEquals(Material.COMPASS, steve.getItem(0).getType());
		assertEquals(Material.CHEST, steve.getItem(4).getType());
		assertEquals(Material.NOTE_BLOCK, steve.getItem(8).getType());
		assertEquals("1 IRON_SWORD name §b§lPvP lore [§d§lClick derecho para activar el PvP]", steve.getItem(2).toString());

		// Changed only in memory, which is enough for the next join to see it.
		plugin.getConfig().set("Config.PvP", "false");
		PlayerInventory alex = server.join("Alex", false).getInventory();
		assertEquals(Material.NOTE_BLOCK, alex.getItem(8).getType());
		assertNull(alex.getItem(2));
	}

	@Test
	void joinTakesOffAWornKit() {
		fijarPuntos();
		Player steve = server.join("Steve", false);
		Player alex = server.join("Alex", false);
		clic(steve, 2, Action.RIGHT_CLICK_AIR);
		clic(alex, 2, Action.RIGHT_CLICK_AIR);
		assertEquals(Material.IRON_HELMET, steve.getInventory().getItem(EquipmentSlot.HEAD).getType());
		// Alex has taken his helmet off.
		alex.getEquipment().setItem(EquipmentSlot.HEAD, null);

		// Steve still wears all of his armour and Alex only part of it, so clearing must not
		// depend on the helmet being there.
		for (String nombre : new String[] {"Steve", "Alex"}) {
			PlayerInventory inventario = server.join(nombre, false).getInventory();
			for (EquipmentSlot pieza : EquipmentSlot.values()) {
				assertNull(inventario.getItem(pieza), nombre + " " + pieza.name());
			}
			assertEquals(Material.COMPASS, inventario.getItem(0).getType());
			// Slots 1 and 3 held the pearls and arrows of the kit.
			assertNull(inventario.getItem(1), nombre);
			assertEquals(Material.IRON_SWORD, inventario.getItem(2).getType());
			assertNull(inventario.getItem(3), nombre);
		}
	}
}
