// Stand-in for the HolographicDisplays plug-in's API (Hologram), written for this project.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

/** Text lines at a location, shown to the players its VisibilityManager names, until deleted. */
public class Hologram {

	private final Plugin plugin;
	private final Location location;
	private final long creationTimestamp = Bukkit.getServer().currentTimeMillis();
	private final List<String> lines = new ArrayList<String>();
	private final VisibilityManager visibilityManager = new VisibilityManager();

	Hologram(Plugin plugin, Location location) {
		this.plugin = plugin;
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public List<String> getLines() {
		return lines;
	}

	public void appendTextLine(String text) {
		lines.add(text);
	}

	public VisibilityManager getVisibilityManager() {
		return visibilityManager;
	}

	public long getCreationTimestamp() {
		return creationTimestamp;
	}

	public void delete() {
		HologramsAPI.holograms.get(plugin).remove(this);
	}
}
