// Stand-in of the host's class, not the real one: reads JSON data from the class path.
package net.minecraft.server.packs.resources;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

public class ResourceManager {
	/** Every copy of one file on the class path. */
	public static List<JsonObject> readAll(String path) {
		List<JsonObject> result = new ArrayList<>();
		try {
			for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(path)))
				try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					result.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
		} catch (Exception e) {
			throw new IllegalStateException("Couldn't read " + path, e);
		}
		return result;
	}

	/** Every .json file in one folder of the class path's folders. */
	public static List<JsonObject> readFolder(String folder) {
		List<JsonObject> result = new ArrayList<>();
		try {
			for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(folder)))
				try (Stream<Path> files = Files.list(Path.of(url.toURI()))) {
					for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList())
						result.add(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
				}
		} catch (Exception e) {
			throw new IllegalStateException("Couldn't read " + folder, e);
		}
		return result;
	}
}
