// Stand-in of the host's class, not the real one.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
	private final ResourceKey<?> registryKey;

	public RegisterEvent(ResourceKey<?> registryKey) {
		this.registryKey = registryKey;
	}

	public ResourceKey<?> getRegistryKey() {
		return registryKey;
	}

	/** The keys of every registry, in the order the host fills them. */
	public static Iterable<ResourceKey<?>> keys() {
		return ForgeRegistry.BY_KEY.keySet();
	}
}
