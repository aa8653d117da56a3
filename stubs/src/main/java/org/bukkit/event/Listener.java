// Stand-in for the Minecraft server's Bukkit API (org.bukkit.event.Listener), written for this project.
package org.bukkit.event;

public interface Listener {
}
