// The stand-in server's console (not a Minecraft server): it loads and enables the plug-in that plugin.yml names, then reads lines from standard input.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.EnumSet;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

public class Console {

	private static final String HINT = "Lines: join NAME [op] | tp NAME WORLD X Y Z [YAW PITCH] | hold NAME SLOT"
			+ " | click NAME air|block | NAME /COMMAND ARGS... | tick N | inv NAME | holograms | stop";

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.loadPlugin();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = input.readLine(); line != null && !line.trim().equals("stop"); line = input.readLine()) {
			if (line.trim().isEmpty()) {
				continue;
			}
			try {
				run(server, line.trim().split("\\s+"));
			} catch (RuntimeException e) {
				System.out.println("? " + HINT);
			}
		}
		server.disablePlugin();
	}

	private static void run(Server server, String[] words) {
		Player player = server.getPlayer(words.length > 1 ? words[1] : "");
		switch (words[0]) {
		case "join":
			server.join(words[1], words.length > 2 && words[2].equals("op"));
			break;
		case "tp":
			player.teleport(new Location(server.createWorld(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
					Double.parseDouble(words[5]), words.length > 7 ? Float.parseFloat(words[6]) : 0, words.length > 7 ? Float.parseFloat(words[7]) : 0));
			break;
		case "hold":
			int slot = Integer.parseInt(words[2]);
			if (slot < 0 || slot > 8) {
				throw new IllegalArgumentException("not a hotbar slot");
			}
			player.getInventory().setHeldItemSlot(slot);
			break;
		case "click":
			Action action = Action.valueOf("RIGHT_CLICK_" + words[2].toUpperCase());
			server.getPluginManager().callEvent(new PlayerInteractEvent(player, action, EquipmentSlot.HAND));
			break;
		case "tick":
			server.tick(Integer.parseInt(words[1]));
			break;
		case "inv":
			System.out.println(player.getName() + " at " + player.getLocation() + ", health " + player.getHealth()
					+ ", holding slot " + player.getInventory().getHeldItemSlot());
			for (int i = 0; i < 9; i++) {
				System.out.println("  slot " + i + ": " + player.getInventory().getItem(i));
			}
			for (EquipmentSlot armour : EnumSet.range(EquipmentSlot.HEAD, EquipmentSlot.FEET)) {
				System.out.println("  " + armour + ": " + player.getInventory().getItem(armour));
			}
			System.out.println("  cooldowns: " + player.getCooldowns());
			break;
		case "holograms":
			for (Hologram hologram : HologramsAPI.getHolograms(server.getPlugin())) {
				System.out.print("hologram at " + hologram.getLocation() + ": " + hologram.getLines() + ", shown to");
				for (Player viewer : hologram.getVisibilityManager().getViewers()) {
					System.out.print(" " + viewer.getName());
				}
				System.out.println();
			}
			break;
		default:
			// A Minecraft server's console runs each line as a command from the console itself,
			// but here a command only runs as a player who has joined, written as NAME /COMMAND.
			if (words.length < 2 || !words[1].startsWith("/") || server.getPlayer(words[0]) == null) {
				throw new IllegalArgumentException("unknown line");
			}
			String command = String.join(" ", Arrays.copyOfRange(words, 1, words.length)).substring(1);
			server.dispatchCommand(server.getPlayer(words[0]), command);
		}
	}
}
