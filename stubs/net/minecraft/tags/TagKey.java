// Stand-in of the host's class, not the real one.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

/** Read from data/<ns>/tags/<folder>/<path>.json on the class path; #tag entries are followed. */
public class TagKey<T> {
	private static final Map<String, Set<ResourceLocation>> RESOLVED = new HashMap<>();
	private final String folder;
	private final ResourceLocation location;

	TagKey(String folder, ResourceLocation location) {
		this.folder = folder;
		this.location = location;
	}

	public boolean contains(ResourceLocation id) {
		return resolve(folder, location).contains(id);
	}

	private static synchronized Set<ResourceLocation> resolve(String folder, ResourceLocation tag) {
		Set<ResourceLocation> ids = RESOLVED.get(folder + "/" + tag);
		if (ids == null) {
			ids = new HashSet<>();
			// All copies on the class path are merged and "replace" is never read, unlike the
			// game, where replace true drops entries from earlier packs.
			for (JsonObject json : ResourceManager.readAll("data/" + tag.m_135827_() + "/tags/" + folder + "/" + tag.m_135815_() + ".json"))
				for (JsonElement value : json.getAsJsonArray("values")) {
					String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
					if (id.startsWith("#"))
						ids.addAll(resolve(folder, new ResourceLocation(id.substring(1))));
					else
						ids.add(new ResourceLocation(id));
				}
			RESOLVED.put(folder + "/" + tag, ids);
		}
		return ids;
	}

	public boolean equals(Object o) {
		return o instanceof TagKey<?> t && t.folder.equals(folder) && t.location.equals(location);
	}

	public int hashCode() {
		return location.hashCode();
	}
}
