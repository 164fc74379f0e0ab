// Stand-in of the host's class, not the real one.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;

/** The client of the host's singleplayer game: it shows one screen at a time. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public Screen f_91080_;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public void m_91152_(Screen screen) {
		f_91080_ = screen;
	}

	public ClientPacketListener m_91403_() {
		return new ClientPacketListener();
	}
}
