// Stand-in for Forge's Configuration: settings read from and saved to a plain text file (category.Name=value).
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Uses a flat Properties file of category.name keys instead of Forge's own nested category format.
 */
public class Configuration {
	private final File file;
	private final Properties read = new Properties();
	private final Map<String, String> settings = new LinkedHashMap<String, String>();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if(!file.exists()) return;
		try(Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			read.load(reader);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Writes only the settings read through the getters and drops every other loaded entry,
	 * whereas Forge saves all it loaded.
	 */
	public void save() {
		StringBuilder text = new StringBuilder();
		for(String setting : settings.values()) text.append(setting);
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private String get(String name, String category, Object defaultValue, String comment) {
		String key = category + "." + name;
		String value = read.getProperty(key, defaultValue.toString()).trim();
		settings.put(key, "# " + comment + "\n" + key + "=" + value + "\n\n");
		return value;
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		String value = get(name, category, defaultValue, comment + " [default: " + defaultValue + "]");
		return value.equalsIgnoreCase("true") || (!value.equalsIgnoreCase("false") && defaultValue);
	}

	public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
		String value = get(name, category, defaultValue, comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
		float parsed = defaultValue;
		try {
			parsed = Float.parseFloat(value);
		} catch(NumberFormatException e) {
		}
		return Math.max(Math.min(parsed, maxValue), minValue);
	}

	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		String value = get(name, category, defaultValue, comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
		int parsed = defaultValue;
		try {
			parsed = Integer.parseInt(value);
		} catch(NumberFormatException e) {
		}
		return Math.max(Math.min(parsed, maxValue), minValue);
	}
}
