// Stand-in of the host's class, not the real one.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();
	/** Each message broadcast, in order. */
	public final List<Component> broadcasts = new ArrayList<>();

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public void m_240416_(Component message, boolean overlay) {
		broadcasts.add(message);
		for (ServerPlayer player : players)
			player.m_213846_(message);
	}
}
