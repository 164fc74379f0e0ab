// Stand-in of the host's class, not the real one.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	/** The text of every message this player is sent, in order. */
	public final List<String> sent = new ArrayList<>();

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile) {
		super(level, gameProfile);
	}

	public boolean m_143403_(GameType gameType) {
		return f_8941_.m_143473_(gameType);
	}

	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}

	public void m_5661_(Component message, boolean overlay) {
		sent.add(message.getString());
	}

	public void m_213846_(Component message) {
		sent.add(message.getString());
	}

	/** Closes the open menu on both sides. */
	public void m_6915_() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		f_36096_ = null;
		Minecraft.m_91087_().m_91152_(null);
	}
}
