/*
 * Handles a player command that, for a sender holding the "op" permission, saves the player's
 * current location in the plugin config as either the PvP spawn or the regular spawn, or reloads
 * the config. Each call first copies the location into two parallel sets of fields. The lowercase
 * set is written under "Config.SpawnValue.PvP" with lowercase keys, and the capitalized set under
 * "Config.SpawnValue.Spawn" with capitalized keys, and then the config is saved. Spawns are only
 * written when "Config.PvP" holds the text "true", while reload works whatever that flag says.
 */
package Commands;

import PvP.PvP_2;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SpawnPvP implements CommandExecutor{

	
	public double x, y, z;
	public float yaw, pitch;
	public String world;
	public double X, Y, Z;
	public float Yaw, Pitch;
	public String World;
	public String permission = "op";
	
	private PvP_2 plugin;
	
	public SpawnPvP(PvP_2 plugin){
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String [] args) {
		
		// Non-player senders such as the console get no message, and the command still counts as
		// handled.
		if (!(sender instanceof Player)){
			return true;
		}
		
		FileConfiguration config = plugin.getConfig();
		
		String path = "Config.SpawnValue";	
		String path2 = "Config.PvP";
		
		Player player = (Player) sender;
		
		// Both field sets receive identical values; only the config keys they are written to
		// differ.
		x = player.getLocation().getX();
		X = player.getLocation().getX();
		y = player.getLocation().getY();
		Y = player.getLocation().getY();
		z = player.getLocation().getZ();
		Z = player.getLocation().getZ();
		
		yaw = player.getLocation().getYaw();
		Yaw = player.getLocation().getYaw();
		pitch = player.getLocation().getPitch();
		Pitch = player.getLocation().getPitch();
		
		world = player.getWorld().getName();
		World = player.getWorld().getName();
		
		if(player.hasPermission(permission)){
			// The flag is compared as text, so only the exact string "true" enables saving spawns;
			// any other value gets the activation hint instead.
			if(config.getString(path2).equals("true")){
				if(args.length > 0 && args[0].equals("SpawnPvP")){
					
					config.set(path + ".PvP.x", x);
					config.set(path + ".PvP.y", y);
					config.set(path + ".PvP.z", z);
					config.set(path + ".PvP.yaw", yaw);
					config.set(path + ".PvP.pitch", pitch);
					config.set(path + ".PvP.world", world);
					
					plugin.saveConfig();
					
				}else if(args.length > 0 && args[0].equals("Spawn")){
					
					config.set(path + ".Spawn.X", X);
					config.set(path + ".Spawn.Y", Y);
					config.set(path + ".Spawn.Z", Z);
					config.set(path + ".Spawn.Yaw", Yaw);
					config.set(path + ".Spawn.Pitch", Pitch);
					config.set(path + ".Spawn.World", World);
					
					plugin.saveConfig();
					
					
				}else if(!(args.length > 0 && args[0].equals("reload"))){
					player.sendMessage("You should add <SpawnPvP> to select the PvP Spawn or <Spawn> to select the not PvP Spawn");
				}
			}else{
				player.sendMessage("Active in config.yml");
			}
			
			
			// This runs after the spawn branches and outside the flag check, so reload works even
			// when Config.PvP is not "true".
			if(args.length > 0 && args[0].equals("reload")){
				plugin.reloadConfig();
				player.sendMessage(ChatColor.MAGIC + "[ "+ ChatColor.DARK_AQUA + "Mine" + ChatColor.YELLOW + "Moon" + ChatColor.WHITE + ChatColor.MAGIC + " ] " + ChatColor.LIGHT_PURPLE + "Has been reload correctly");
				return true;
			}
			
			return true;
		}else{
			player.sendMessage(ChatColor.MAGIC + "[ "+ ChatColor.DARK_AQUA + "Mine" + ChatColor.YELLOW + "Moon" + ChatColor.WHITE + ChatColor.MAGIC + " ] " + ChatColor.RED + "You don't have permission to do that");
			// Returning false makes Bukkit also send the command's usage text after the denial
			// message.
			return false;
		}
	}
}
