// Stand-in of the host's class, not the real one.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private GameType gameMode;

	public GameType m_105325_() {
		return gameMode;
	}
}
