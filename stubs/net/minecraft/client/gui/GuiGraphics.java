// Stand-in of the host's class, not the real one: it renders nothing and records the text drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
		drawn.add(text);
		return x + text.length() * 6;
	}
}
