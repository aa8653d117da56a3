// Stand-in for the Minecraft server's Bukkit API (org.bukkit.scheduler.BukkitScheduler), written for this project.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

/** Repeating tasks that run as the server ticks; a task scheduled with no delay first runs on the next tick. */
public class BukkitScheduler {

	private final Map<Integer, Task> tasks = new LinkedHashMap<Integer, Task>();
	private long currentTick;
	private int lastId;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, new Task(task, currentTick + delay, period));
		return lastId;
	}

	public void cancelTask(int id) {
		tasks.remove(id);
	}

	/** The ticks run since the server started. */
	public long getCurrentTick() {
		return currentTick;
	}

	public void tick() {
		currentTick++;
		for (Integer id : new ArrayList<Integer>(tasks.keySet())) {
			Task task = tasks.get(id);
			if (task != null && task.nextRun <= currentTick) {
				task.nextRun += task.period;
				// A task's exception leaves tick() here and skips later tasks; Bukkit's scheduler
				// logs it and goes on.
				task.runnable.run();
			}
		}
	}

	private static class Task {

		final Runnable runnable;
		long nextRun;
		final long period;

		Task(Runnable runnable, long nextRun, long period) {
			this.runnable = runnable;
			this.nextRun = nextRun;
			this.period = period;
		}
	}
}
