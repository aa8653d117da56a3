// Stand-in for the Minecraft server's Bukkit API (org.bukkit.World), written for this project.
package org.bukkit;

public class World {

	private final String name;

	World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * This is always 0 64 0, while Bukkit gives the world's own spawn point.
	 */
	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}
}
