// Stand-in for the Minecraft server's Bukkit API (org.bukkit.plugin.PluginDescriptionFile), written for this project.
package org.bukkit.plugin;

import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** What a plug-in's plugin.yml, read from the class path, says of it. */
public class PluginDescriptionFile {

	private final Map<String, Object> yaml;

	public PluginDescriptionFile(ClassLoader loader) {
		yaml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
	}

	/**
	 * A missing key reads as the text "null"; Bukkit rejects such a file.
	 */
	public String getName() {
		return String.valueOf(yaml.get("name"));
	}

	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}

	public String getMain() {
		return String.valueOf(yaml.get("main"));
	}

	/** Each command's name with its properties (usage among them). */
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		Object commands = yaml.get("commands");
		return commands == null ? Collections.<String, Map<String, Object>>emptyMap() : (Map<String, Map<String, Object>>) commands;
	}
}
