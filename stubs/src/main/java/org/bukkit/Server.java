// Stand-in for the Minecraft server (org.bukkit.Server): it loads one plug-in and lets a console or a test drive it.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Worlds, players, one plug-in, its events and its scheduled tasks, on 20 ticks a second. Starts
 * with the world "world"; console messages are printed and kept in getConsoleMessages().
 */
public class Server {

	private final Map<String, World> worlds = new HashMap<String, World>();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<String> consoleMessages = new ArrayList<String>();
	private final CommandSender console = message -> {
		consoleMessages.add(message);
		System.out.println(message);
	};
	private JavaPlugin plugin;
	private final long startTime = System.currentTimeMillis();

	public Server() {
		Bukkit.setServer(this);
		createWorld("world");
	}

	/** Loads the plug-in whose main class plugin.yml on the class path names, and enables it. */
	public JavaPlugin loadPlugin() throws ReflectiveOperationException {
		String main = new PluginDescriptionFile(getClass().getClassLoader()).getMain();
		plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		// Bukkit calls onLoad before onEnable; this stub skips onLoad.
		plugin.onEnable();
		return plugin;
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	/**
	 * Only onDisable runs here, while Bukkit's PluginManager.disablePlugin also cancels the
	 * plug-in's tasks and unregisters its listeners.
	 */
	public void disablePlugin() {
		plugin.onDisable();
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public List<String> getConsoleMessages() {
		return consoleMessages;
	}

	/** The world of that name, or null. */
	public World getWorld(String name) {
		return worlds.get(name);
	}

	/** The world of that name, made if it is new. */
	public World createWorld(String name) {
		if (!worlds.containsKey(name)) {
			worlds.put(name, new World(name));
		}
		return worlds.get(name);
	}

	/** The player joins: a new one at the spawn of "world", a known one where they left, inventory and all. */
	public Player join(String name, boolean op) {
		if (!players.containsKey(name)) {
			players.put(name, new Player(name, getWorld("world").getSpawnLocation()));
		}
		Player player = players.get(name);
		player.setOp(op);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * Runs "COMMAND ARGS..." for the sender through the executor the plug-in set; where it returns
	 * false, the sender gets the command's usage.
	 */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		Command command = plugin.getCommand(words[0]);
		if (command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))
				&& !command.getUsage().isEmpty()) {
			sender.sendMessage(command.getUsage().replace("<command>", words[0]));
		}
	}

	/** The server's clock: its start time plus 50 ms for each tick run. */
	public long currentTimeMillis() {
		return startTime + 50 * scheduler.getCurrentTick();
	}

	/** Runs that many ticks: scheduled tasks, then cooldowns. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			scheduler.tick();
			for (Player player : players.values()) {
				player.tick();
			}
		}
	}
}
