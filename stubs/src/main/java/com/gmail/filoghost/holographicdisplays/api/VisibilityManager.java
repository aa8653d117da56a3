// Stand-in for the HolographicDisplays plug-in's API (VisibilityManager), written for this project.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class VisibilityManager {

	private final List<Player> viewers = new ArrayList<Player>();

	public void showTo(Player player) {
		viewers.add(player);
	}

	public List<Player> getViewers() {
		return viewers;
	}
}
