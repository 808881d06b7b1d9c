// Stand-in for Minecraft Forge 1.7.10 (net.minecraftforge): only what the mod calls; not part of the jar.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A plain text file that a user can edit by hand: "[category]" heads a category, a line at the
 * margin is a key, each indented line under it one entry of its list, "#" a comment.
 */
public class Configuration {

	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	public Configuration(File file) {
		this.file = file;
	}

	public Property get(String category, String key, String[] defaults) {
		if(!categories.containsKey(category)) {
			categories.put(category, new LinkedHashMap<String, Property>());
		}
		Map<String, Property> properties = categories.get(category);
		if(!properties.containsKey(key)) {
			properties.put(key, new Property(defaults));
		}
		return properties.get(key);
	}

	/** Reads the file as it is now, dropping what was held before. */
	public void load() {
		categories.clear();
		if(!file.exists()) {
			return;
		}
		try {
			String category = "";
			Property property = null;
			for(String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				String trimmed = line.trim();
				if(trimmed.isEmpty() || trimmed.startsWith("#")) {
					continue;
				}
				if(Character.isWhitespace(line.charAt(0))) {
					property.values.add(trimmed);
				} else if(trimmed.startsWith("[") && trimmed.endsWith("]")) {
					category = trimmed.substring(1, trimmed.length() - 1);
				} else {
					property = get(category, trimmed, new String[0]);
				}
			}
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save() {
		List<String> lines = new ArrayList<String>();
		for(Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
			// Bracketed categories and bare keys, unlike Forge, which writes "name {" blocks and
			// typed keys such as "S:name <".
			lines.add("[" + category.getKey() + "]");
			for(Map.Entry<String, Property> property : category.getValue().entrySet()) {
				if(!property.getValue().comment.isEmpty()) {
					lines.add("# " + property.getValue().comment);
				}
				lines.add(property.getKey());
				for(String value : property.getValue().values) {
					lines.add("    " + value);
				}
			}
			lines.add("");
		}
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
