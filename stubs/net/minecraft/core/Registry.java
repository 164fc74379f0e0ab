// Stand-in of the host's class, not the real one.
package net.minecraft.core;

public interface Registry<T> {
}
