// Stand-in of the host's class, not the real one.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
