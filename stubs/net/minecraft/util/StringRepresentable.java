// Stand-in of the host's class, not the real one.
package net.minecraft.util;

public interface StringRepresentable {
	String m_7912_();
}
