package PvP;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in server on a first start (no plugins/ folder), with the plug-in that
 * plugin.yml names loaded and enabled.
 */
public abstract class ServidorDePrueba {

	protected Server server;
	protected PvP_2 plugin;

	@BeforeEach
	void arrancar() throws Exception {
		// Removing plugins/ makes every test a first start, with no config.yml left by the test
		// before.
		borrar(new File("plugins"));
		server = new Server();
		plugin = (PvP_2) server.loadPlugin();
	}

	/**
	 * Children go first, because File.delete fails on a folder that is not empty; listFiles gives
	 * null for a file or a missing path.
	 */
	static void borrar(File file) {
		File[] hijos = file.listFiles();
		if (hijos != null) {
			for (File hijo : hijos) {
				borrar(hijo);
			}
		}
		file.delete();
	}

	/** An op stores the PvP spawn at arena 10 70 10 (yaw 90) and the Spawn at world 5 64 5. */
	protected void fijarPuntos() {
		Player admin = server.join("Admin", true);
		// createWorld makes arena, which the server does not start with.
		admin.teleport(new Location(server.createWorld("arena"), 10, 70, 10, 90, 0));
		server.dispatchCommand(admin, "MineMoon SpawnPvP");
		admin.teleport(new Location(server.getWorld("world"), 5, 64, 5));
		server.dispatchCommand(admin, "MineMoon Spawn");
	}

	/** The player holds that hotbar slot and right-clicks, as the server sends it. */
	protected void clic(Player player, int slot, Action action) {
		player.getInventory().setHeldItemSlot(slot);
		// Only the main-hand event is sent, and no OFF_HAND one follows.
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, action, EquipmentSlot.HAND));
	}
}
