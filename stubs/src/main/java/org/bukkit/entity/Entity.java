// Stand-in for the Minecraft server's Bukkit API (org.bukkit.entity.Entity), written for this project.
package org.bukkit.entity;

public interface Entity {
}
