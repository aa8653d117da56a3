/*
 * Tests right-clicking the two swords: the iron one in slot 2 puts a player into PvP and the
 * diamond one in slot 0 takes him out. Entering gives the kit, teleports to the PvP spawn and
 * shows a greeting hologram only to that player, which is gone after about 100 ticks. Non-ops wait
 * 600 ticks, which is 30 seconds, after a click before either sword acts again. Ops act at once
 * and leave with the lobby sword back, no armour and full health.
 */
package Events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import PvP.ServidorDePrueba;

class EspadaTest extends ServidorDePrueba {

	/**
	 * The plain spawn that fijarPuntos stores, written as the stub's Location.toString prints it.
	 */
	private static final String SPAWN = "world 5.0 64.0 5.0 yaw 0.0 pitch 0.0";

	@BeforeEach
	void puntos() {
		// Also joins Admin as an op, which lets the last test fetch him with getPlayer.
		fijarPuntos();
	}

	@Test
	void ironSwordGivesTheKitTeleportsAndGreetsWithAHologram() {
		Player steve = server.join("Steve", false);
		clic(steve, 2, Action.RIGHT_CLICK_AIR);

		PlayerInventory kit = steve.getInventory();
		assertEquals("1 DIAMOND_SWORD name §b§lSpawn lore [§d§lClick derecho para desactivar el PvP] unbreakable {KNOCKBACK=2}",
				kit.getItem(0).toString());
		assertEquals("2 ENDER_PEARL", kit.getItem(1).toString());
		assertEquals("1 BOW unbreakable {ARROW_KNOCKBACK=2}", kit.getItem(2).toString());
		assertEquals("15 ARROW", kit.getItem(3).toString());
		// Slots 4 and 8, which hold the lobby chest and note block after joining, are emptied by
		// entering PvP.
		assertNull(kit.getItem(4));
		assertNull(kit.getItem(8));
		assertEquals(Material.IRON_BOOTS, kit.getItem(EquipmentSlot.FEET).getType());
		assertEquals("arena 10.0 70.0 10.0 yaw 90.0 pitch 0.0", steve.getLocation().toString());

		Collection<Hologram> hologramas = HologramsAPI.getHolograms(plugin);
		assertEquals(1, hologramas.size());
		Hologram holograma = hologramas.iterator().next();
		// Two blocks above the PvP spawn, with yaw 0 instead of the spawn's 90.
		assertEquals("arena 10.0 72.0 10.0 yaw 0.0 pitch 0.0", holograma.getLocation().toString());
		assertEquals(Collections.singletonList("§b§lBienvenido al PvP, §dSteve"), holograma.getLines());
		assertEquals(Collections.singletonList(steve), holograma.getVisibilityManager().getViewers());

		server.tick(99);
		assertEquals(1, HologramsAPI.getHolograms(plugin).size());
		server.tick(2);
		// Present after 99 ticks and gone after 101, so deletion falls on tick 100 or 101.
		assertTrue(HologramsAPI.getHolograms(plugin).isEmpty());
	}

	@Test
	void nonOpWaitsThirtySecondsOnBothSwords() {
		Player steve = server.join("Steve", false);
		// A block click counts the same as an air click.
		clic(steve, 2, Action.RIGHT_CLICK_BLOCK);
		server.tick(1);
		clic(steve, 0, Action.RIGHT_CLICK_AIR);
		// Rejoining swaps the kit back for lobby items but keeps the same Player, so its cooldowns
		// stay.
		server.join("Steve", false);
		clic(steve, 2, Action.RIGHT_CLICK_AIR);
		// 600 ticks minus the one tick run is 599 ticks, and 599 × 50 ms gives 29.95 seconds.
		String espera = "Antes de hacer eso debes esperar 29.95 segundos";
		// The same message for both swords: no tick passed between the two refused clicks.
		assertEquals(Arrays.asList(espera, espera), steve.getMessages());
		assertEquals(Material.COMPASS, steve.getInventory().getItem(0).getType());

		// The 599 ticks bring the total to 600 since the first click, so the wait has just ended.
		server.tick(599);
		clic(steve, 2, Action.RIGHT_CLICK_AIR);
		assertEquals(Material.DIAMOND_SWORD, steve.getInventory().getItem(0).getType());
	}

	@Test
	void diamondSwordTakesAnOpOutOfPvpAtOnce() {
		Player admin = server.getPlayer("Admin");
		clic(admin, 2, Action.RIGHT_CLICK_BLOCK);
		// An op's click sets no cooldown on either sword.
		assertEquals(0, admin.getCooldown(Material.IRON_SWORD) + admin.getCooldown(Material.DIAMOND_SWORD));
		clic(admin, 0, Action.RIGHT_CLICK_BLOCK);

		PlayerInventory inventario = admin.getInventory();
		assertNull(inventario.getItem(1));
		assertNull(inventario.getItem(3));
		// Unlike the sword handed out on join, the sword returned on leaving is unbreakable.
		assertEquals("1 IRON_SWORD name §b§lPvP lore [§d§lClick derecho para activar el PvP] unbreakable", inventario.getItem(2).toString());
		// Every equipment slot is empty, not only those that held armour.
		for (EquipmentSlot pieza : EquipmentSlot.values()) {
			assertNull(inventario.getItem(pieza), pieza.name());
		}
		assertEquals(SPAWN, admin.getLocation().toString());
		assertEquals(20, admin.getHealth());
	}
}
