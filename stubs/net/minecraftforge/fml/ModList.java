// Stand-in of the host's class, not the real one.
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

/** The ids of the @Mod classes the host loaded. */
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Set<String> mods = new LinkedHashSet<>();

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modid) {
		return mods.contains(modid);
	}

	public void add(String modid) {
		mods.add(modid);
	}

	/** minecraft, then each loaded mod's id. */
	public Set<String> namespaces() {
		Set<String> namespaces = new LinkedHashSet<>(Set.of("minecraft"));
		namespaces.addAll(mods);
		return namespaces;
	}
}
