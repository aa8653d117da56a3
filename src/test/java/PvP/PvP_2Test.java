/*
 * Tests starting and stopping the plug-in. The first start logs activation, creates the data
 * folder and writes the default config.yml. It also registers the join handler and the command. A
 * later start that finds the file logs activation only, leaves the file byte for byte as it was,
 * and reads its values.
 */
package PvP;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class PvP_2Test extends ServidorDePrueba {

	private final Path config = Paths.get("plugins/MineMoonPvP/config.yml");

	@Test
	void firstStartWritesDefaultsAndRegistersCommandAndJoin() throws Exception {
		List<String> consola = server.getConsoleMessages();
		// On a first start the activation line comes first and the folder line second.
		assertTrue(consola.get(0).endsWith("Has been activated"));
		assertTrue(consola.get(1).endsWith("El directorio se ha creado exitosamente"));
		String texto = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		// The whole file is the failure message, so a wrong default can be seen.
		assertTrue(texto.contains("PvP: 'true'") && texto.contains("Text: '&b&lBienvenido al PvP, &d%player%'"), texto);

		Player steve = server.join("Steve", false);
		assertEquals(Material.COMPASS, steve.getInventory().getItem(0).getType());
		// The lowercase label still reaches the command's permission check.
		server.dispatchCommand(steve, "minemoon SpawnPvP");
		assertTrue(steve.getMessages().get(0).endsWith("You don't have permission to do that"));
	}

	@Test
	void laterStartLeavesConfigAsItIs() throws Exception {
		server.disablePlugin();
		// Index 2 follows the two lines logged at start.
		assertTrue(server.getConsoleMessages().get(2).endsWith("Has been deactivated"));
		byte[] editado = "Config:\n  PvP: 'false'\n".getBytes(StandardCharsets.UTF_8);
		Files.write(config, editado);

		// The plugins folder is not deleted here, unlike in arrancar, so this start finds the
		// edited file.
		Server otro = new Server();
		PvP_2 otroPlugin = (PvP_2) otro.loadPlugin();
		// Only one line: no folder was created this time.
		assertEquals(1, otro.getConsoleMessages().size());
		assertEquals(new String(editado, StandardCharsets.UTF_8), new String(Files.readAllBytes(config), StandardCharsets.UTF_8));
		assertEquals("false", otroPlugin.getConfig().getString("Config.PvP"));
	}
}
