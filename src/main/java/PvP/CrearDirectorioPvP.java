/*
 * Creates the folder plugins/MineMoonPvP, relative to the server's working directory, and reports
 * to the console whether creating it succeeded.
 */
package PvP;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class CrearDirectorioPvP
{
    public static void main(String[] args)
    {
        File directorio = new File("plugins/MineMoonPvP");

        // If the folder already exists, nothing is printed; the else binds to the inner if, so the
        // error follows only a failed mkdirs.
        if (!directorio.exists())
            if (directorio.mkdirs())
                Bukkit.getConsoleSender().sendMessage(ChatColor.MAGIC + "[ " + ChatColor.DARK_AQUA + "Mine" + ChatColor.YELLOW + "Moon" + ChatColor.MAGIC + " ]" + ChatColor.LIGHT_PURPLE + " El directorio se ha creado exitosamente");
            else
                Bukkit.getConsoleSender().sendMessage(ChatColor.MAGIC + "[ " + ChatColor.DARK_AQUA + "Mine" + ChatColor.YELLOW + "Moon" + ChatColor.MAGIC + " ]" + ChatColor.LIGHT_PURPLE + " Error al crear el directorio");

    }
}
