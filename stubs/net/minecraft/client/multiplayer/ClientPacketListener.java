// Stand-in of the host's class, not the real one.
package net.minecraft.client.multiplayer;

import java.util.UUID;

/** The host's client keeps no tab list: no player info is known. */
public class ClientPacketListener {
	public PlayerInfo m_104949_(UUID uuid) {
		return null;
	}
}
