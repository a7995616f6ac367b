// Stand-in for Minecraft's Component: a literal text, or a key translated from the assets' lang/en_us.json files.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.Reader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class Component {
	private static Map<String, String> language;
	public final String key;
	private final String text;

	private Component(String key, String text) {
		this.key = key;
		this.text = text;
	}

	public static Component m_237113_(String text) {
		return new Component(null, text);
	}

	public static Component m_237115_(String key) {
		return new Component(key, null);
	}

	public static Component translatable(String key) {
		return m_237115_(key);
	}

	public String getString() {
		return key == null ? text : language().getOrDefault(key, key);
	}

	private static Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			try {
				// Only en_us files under a directory of assets are read here; Minecraft uses the
				// language chosen in its options.
				for (File namespace : new File(Component.class.getClassLoader().getResource("assets").toURI()).listFiles()) {
					File lang = new File(namespace, "lang/en_us.json");
					if (lang.isFile())
						try (Reader reader = Files.newBufferedReader(lang.toPath())) {
							language.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {
							}.getType()));
						}
				}
			} catch (Exception e) {
				throw new IllegalStateException("cannot read the lang files", e);
			}
		}
		return language;
	}
}
