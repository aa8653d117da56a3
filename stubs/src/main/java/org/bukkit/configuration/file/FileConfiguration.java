// Stand-in for the Minecraft server's Bukkit API (org.bukkit.configuration.file.FileConfiguration), written for this project.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * A YAML file's values by dotted path ("Config.Hologram.X"), over a set of defaults. Saving writes
 * the values, with the defaults under them once options().copyDefaults(true) is set.
 */
public class FileConfiguration {

	private final Map<String, Object> defaults;
	private Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Options options = new Options();

	public FileConfiguration(InputStream defaultsYaml) {
		defaults = read(new InputStreamReader(defaultsYaml, StandardCharsets.UTF_8));
	}

	/** The value as text, numbers too; else the default's; else null. */
	public String getString(String path) {
		Object value = get(values, path);
		if (value == null) {
			value = get(defaults, path);
		}
		return value == null ? null : value.toString();
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = values;
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.get(keys[i]);
			if (!(child instanceof Map)) {
				child = new LinkedHashMap<String, Object>();
				section.put(keys[i], child);
			}
			section = (Map<String, Object>) child;
		}
		section.put(keys[keys.length - 1], value);
	}

	public Options options() {
		return options;
	}

	/** Reads the file's values; a missing file leaves none. */
	public void load(File file) throws IOException {
		// Bukkit's load throws FileNotFoundException for a missing file instead.
		values = file.exists() ? read(Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) : new LinkedHashMap<String, Object>();
	}

	public void save(File file) throws IOException {
		DumperOptions style = new DumperOptions();
		style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		// Bukkit's save creates missing parent folders, while here the writer fails without them.
		try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(style).dump(options.copyDefaults ? merge(defaults, values) : values, writer);
		}
	}

	private static Map<String, Object> read(Reader reader) {
		try (Reader closing = reader) {
			Map<String, Object> read = new Yaml().load(closing);
			return read == null ? new LinkedHashMap<String, Object>() : read;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static Object get(Map<String, Object> root, String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<String, Object>) value).get(key);
		}
		return value;
	}

	/** The defaults with the values over them, section by section. */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> merge(Map<String, Object> under, Map<String, Object> over) {
		Map<String, Object> merged = new LinkedHashMap<String, Object>(under);
		for (Map.Entry<String, Object> entry : over.entrySet()) {
			Object below = under.get(entry.getKey());
			merged.put(entry.getKey(), below instanceof Map && entry.getValue() instanceof Map
					? merge((Map<String, Object>) below, (Map<String, Object>) entry.getValue()) : entry.getValue());
		}
		return merged;
	}

	public static class Options {

		private boolean copyDefaults;

		public Options copyDefaults(boolean copy) {
			copyDefaults = copy;
			return this;
		}
	}
}
