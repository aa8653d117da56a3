// Stand-in for the HolographicDisplays plug-in's API (HologramsAPI), written for this project: it keeps each plug-in's holograms.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public final class HologramsAPI {

	static final Map<Plugin, List<Hologram>> holograms = new HashMap<Plugin, List<Hologram>>();

	public static Hologram createHologram(Plugin plugin, Location location) {
		Hologram hologram = new Hologram(plugin, location);
		if (!holograms.containsKey(plugin)) {
			holograms.put(plugin, new ArrayList<Hologram>());
		}
		holograms.get(plugin).add(hologram);
		return hologram;
	}

	/** A copy of the plug-in's holograms, so that one may be deleted while they are gone through. */
	public static Collection<Hologram> getHolograms(Plugin plugin) {
		List<Hologram> made = holograms.get(plugin);
		return made == null ? new ArrayList<Hologram>() : new ArrayList<Hologram>(made);
	}
}
