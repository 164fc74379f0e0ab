// Stand-in of the host's class, not the real one.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.fml.ModList;

/** A literal text, or a key translated from assets/<mod>/lang/en_us.json of the loaded mods. */
public class Component {
	private static Map<String, String> language;
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	public String getString() {
		if (!translatable)
			return text;
		// Built once, on first use, from en_us only; vanilla picks the chosen language and
		// rebuilds it on resource reload.
		if (language == null) {
			language = new HashMap<>();
			for (String namespace : ModList.get().namespaces())
				for (JsonObject lang : ResourceManager.readAll("assets/" + namespace + "/lang/en_us.json"))
					lang.entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
		}
		return language.getOrDefault(text, text);
	}

	public String toString() {
		return getString();
	}
}
