/*
 * Plugin entry class that Bukkit calls on enable and disable. On enable it prints a banner, then
 * makes sure the data folder exists and binds the MineMoon command. It then registers two
 * listeners and writes the default config if none exists. The plugin instance is passed to the
 * command executor and to the listeners.
 */
package PvP;

import Commands.SpawnPvP;

import Events.Espada;
import Events.Events_2;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class PvP_2 extends JavaPlugin
{
    public String rutaConfig;
    public String rutaKills;
    /**
     * These description fields are read once, when the instance is constructed.
     */
    PluginDescriptionFile pdffile = this.getDescription();
    public String version = pdffile.getVersion();
    public String nombre = pdffile.getName();


    @Override
    public void onEnable()
    {
        Bukkit.getConsoleSender().sendMessage(ChatColor.MAGIC + "[ " + ChatColor.DARK_AQUA + "Mine" + ChatColor .YELLOW + "Moon" + ChatColor.WHITE + ChatColor.MAGIC + " ] " + ChatColor.LIGHT_PURPLE + " Has been activated");

        // Commands are registered first, so the folder is created before registerConfig checks for
        // the file.
        registerCommands();
        registerEvents();
        registerConfig();
    }

    @Override
    public void onDisable()
    {
        Bukkit.getConsoleSender().sendMessage(ChatColor.MAGIC + "[ " + ChatColor.DARK_AQUA + "Mine" + ChatColor .YELLOW + "Moon" + ChatColor.WHITE + ChatColor.MAGIC + " ] " + ChatColor.LIGHT_PURPLE + " Has been deactivated");
    }

    public void registerCommands()
    {
        // The args parameter is unused, so null is passed.
        CrearDirectorioPvP.main(null);
        // getCommand returns null when MineMoon is not declared in plugin.yml, which would throw
        // here.
        this.getCommand("MineMoon").setExecutor(new SpawnPvP(this));
    }

    public void registerEvents()
    {
        PluginManager pm = getServer().getPluginManager();

        pm.registerEvents(new Events_2(this), this);
        pm.registerEvents(new Espada(this), this);
    }


    public void registerConfig()
    {
        File config = new File("plugins/MineMoonPvP/", "config.yml");
        rutaConfig = config.getPath();

        if (!config.exists())
        {
            // Defaults from the bundled config.yml are copied and saved only when the file is
            // absent, so an existing config keeps its edits.
            getConfig().options().copyDefaults(true);
            saveConfig();
        }
    }
}
