// Stand-in of the host's class, not the real one.
package net.minecraft.client.gui;

public class Font {
}
