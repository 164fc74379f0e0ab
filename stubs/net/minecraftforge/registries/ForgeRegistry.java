// Stand-in of the host's class, not the real one.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Ids to objects both ways. A minecraft: id that is looked up for the first time is made by the
 * host (its own content); any other id that is missing gives the default entry (air), or null.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
	private final Function<ResourceLocation, V> hostContent;

	ForgeRegistry(ResourceKey<? extends Registry<V>> key, Function<ResourceLocation, V> hostContent) {
		this.hostContent = hostContent;
		BY_KEY.put(key, this);
	}

	@SuppressWarnings("unchecked")
	public static <V> ForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) {
		ForgeRegistries.BLOCKS.getClass();
		ForgeRegistry<V> registry = (ForgeRegistry<V>) BY_KEY.get(key);
		return registry != null ? registry : new ForgeRegistry<>(key, null);
	}

	public void register(ResourceLocation key, V value) {
		byId.put(key, value);
		byValue.put(value, key);
	}

	public boolean containsKey(ResourceLocation key) {
		return byId.containsKey(key);
	}

	public synchronized V getValue(ResourceLocation key) {
		V value = byId.get(key);
		if (value == null && hostContent != null) {
			if (!key.m_135827_().equals("minecraft") || key.m_135815_().isEmpty())
				return getValue(new ResourceLocation("air"));
			register(key, value = hostContent.apply(key));
		}
		return value;
	}

	public ResourceLocation getKey(V value) {
		return byValue.get(value);
	}

	public Collection<V> getValues() {
		return byId.values();
	}
}
