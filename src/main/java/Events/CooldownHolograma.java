/*
 * Removes this plugin's holograms whose creation timestamp equals the given value a few seconds
 * after the call, using a repeating synchronous task that counts its own runs and then cancels
 * itself.
 */
package Events;

import PvP.PvP_2;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitScheduler;

public class CooldownHolograma {
	
	private PvP_2 plugin;
	
	public CooldownHolograma(PvP_2 plugin){
		this.plugin = plugin;
	}

	int TaskID;
	long tiempo;

	public void cooldownholograma(final long timestamp) {

		BukkitScheduler scheduler = Bukkit.getServer().getScheduler();

		tiempo = 0;

		// The first run fires with no delay, so the counter reaches 5 on the run at tick 80 and
		// deletion happens on the sixth run at tick 100.
		TaskID = scheduler.scheduleSyncRepeatingTask(plugin, new Runnable() {

			@Override
			public void run() {

				// After 5 runs, 20 ticks apart (about 5 seconds), remove the holograms created at the given timestamp
				if (tiempo >= 5) {

					for (Hologram h : HologramsAPI.getHolograms(plugin)) {
						// Matching is by exact creation time, so every hologram created in that
						// same millisecond is removed.
						if (h.getCreationTimestamp() == timestamp) {
							h.delete();
						}
					}

					// The task stops itself using the id returned when it was scheduled.
					Bukkit.getScheduler().cancelTask(TaskID);
					return;

				}
				tiempo++;

			}
		}, 0L, 20L);

	}

}
