// Stand-in for the Bukkit server API: a YAML config reached by dotted paths over nested sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> root = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) {
				if (value == null)
					return;
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		if (value == null)
			section.remove(keys[keys.length - 1]);
		else
			section.put(keys[keys.length - 1], value);
	}

	private Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			if (!(node instanceof Map))
				return null;
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		Object stored = get(path);
		List<String> list = new ArrayList<>();
		if (stored instanceof List)
			for (Object value : (List<?>) stored)
				list.add(String.valueOf(value));
		return list;
	}

	public Options options() {
		return new Options();
	}

	@SuppressWarnings("unchecked")
	public void load(File file) throws IOException {
		try (Reader reader = new FileReader(file)) {
			Object loaded = new Yaml().load(reader);
			root = loaded instanceof Map ? (Map<String, Object>) withStringKeys(loaded) : new LinkedHashMap<>();
		}
	}

	private static Object withStringKeys(Object node) {
		if (!(node instanceof Map))
			return node;
		Map<String, Object> section = new LinkedHashMap<>();
		((Map<?, ?>) node).forEach((key, value) -> section.put(String.valueOf(key), withStringKeys(value)));
		return section;
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new FileWriter(file)) {
			new Yaml(options).dump(root, writer);
		}
	}

	public class Options {
		/**
		 * The flag is ignored here; in Bukkit, copyDefaults(true) makes defaults that are missing
		 * from the file appear in it on the next save.
		 */
		public Options copyDefaults(boolean value) {
			return this;
		}
	}
}
