/*
 * Tests the MineMoon command on a server that ServidorDePrueba starts afresh before each test,
 * with no plugins folder. An op stores the PvP spawn and the plain spawn where he stands. The
 * command refuses senders without permission, answers a missing or unknown argument with the usage
 * line, and says nothing to the console. While Config.PvP is "false" it stores nothing. Reload
 * picks up edits made to config.yml on disk.
 */
package Commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

import PvP.ServidorDePrueba;

class SpawnPvPTest extends ServidorDePrueba {

	private static final String USO = "You should add <SpawnPvP> to select the PvP Spawn or <Spawn> to select the not PvP Spawn";

	@Test
	void opStoresBothSpawnPointsInConfigYml() {
		fijarPuntos();
		plugin.reloadConfig();
		FileConfiguration config = plugin.getConfig();
		// Key suffixes paired with the expected text, matching the spots fijarPuntos stands at:
		// arena 10 70 10 with yaw 90, and world 5 64 5. The PvP keys are lowercase and the Spawn
		// keys capitalised.
		String[] guardado = {"PvP.x", "10.0", "PvP.y", "70.0", "PvP.z", "10.0", "PvP.yaw", "90.0", "PvP.pitch", "0.0", "PvP.world", "arena",
				"Spawn.X", "5.0", "Spawn.Y", "64.0", "Spawn.Z", "5.0", "Spawn.Yaw", "0.0", "Spawn.Pitch", "0.0", "Spawn.World", "world"};
		for (int i = 0; i < guardado.length; i += 2) {
			// The key doubles as the failure message, so a mismatch names the path that differs.
			assertEquals(guardado[i + 1], config.getString("Config.SpawnValue." + guardado[i]), guardado[i]);
		}
	}

	@Test
	void refusesWithoutPermissionOrPvpAndAnswersNoArgumentWithUsage() {
		Player steve = server.join("Steve", false);
		server.dispatchCommand(steve, "MineMoon SpawnPvP");
		// Checked with endsWith, so any prefix before the red text does not matter.
		assertTrue(steve.getMessages().get(0).endsWith(ChatColor.RED + "You don't have permission to do that"));

		Player admin = server.join("Admin", true);
		server.dispatchCommand(admin, "MineMoon");
		server.dispatchCommand(admin, "MineMoon Lobby");
		// Index 0 and 1 hold these answers because joining sent the new admin nothing.
		assertEquals(USO, admin.getMessages().get(0));
		assertEquals(USO, admin.getMessages().get(1));

		List<String> consola = server.getConsoleMessages();
		int antes = consola.size();
		server.dispatchCommand(server.getConsoleSender(), "MineMoon SpawnPvP");
		// An unchanged count shows the console sender got no reply at all.
		assertEquals(antes, consola.size());

		plugin.getConfig().set("Config.PvP", "false");
		server.dispatchCommand(admin, "MineMoon SpawnPvP");
		assertEquals("Active in config.yml", admin.getMessages().get(2));
		// Null here means neither the values nor the defaults hold the key, so the refusal stored
		// nothing.
		assertNull(plugin.getConfig().getString("Config.SpawnValue.PvP.x"));
	}

	@Test
	void reloadReadsEditedConfigYml() throws Exception {
		Path config = Paths.get("plugins/MineMoonPvP/config.yml");
		String texto = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		// Only the file on disk changes; the next assertion shows the loaded value still reads
		// "true" until reload.
		Files.write(config, texto.replace("PvP: 'true'", "PvP: 'false'").getBytes(StandardCharsets.UTF_8));
		assertEquals("true", plugin.getConfig().getString("Config.PvP"));

		Player admin = server.join("Admin", true);
		server.dispatchCommand(admin, "MineMoon reload");
		List<String> mensajes = admin.getMessages();
		// Only the last message is checked, and with endsWith, so earlier or prefixed text does
		// not matter.
		assertTrue(mensajes.get(mensajes.size() - 1).endsWith("Has been reload correctly"));
		assertEquals("false", plugin.getConfig().getString("Config.PvP"));
	}
}
