// Stand-in of the host's class, not the real one.
package net.minecraft.core;

public class RegistryAccess {
	public static final RegistryAccess INSTANCE = new RegistryAccess();
}
