// Stand-in of the host's class, not the real one.
package net.minecraftforge.network;

import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/** Which players a packet goes to. */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((player, target) -> player == target);
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>((player, dimension) -> player.m_9236_().m_46472_() == dimension);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((player, nothing) -> true);
	private final BiPredicate<ServerPlayer, T> receives;

	private PacketDistributor(BiPredicate<ServerPlayer, T> receives) {
		this.receives = receives;
	}

	/**
	 * The supplier is read once, when the target is built, not when each packet is sent as in
	 * Forge.
	 */
	public PacketTarget with(Supplier<T> input) {
		T value = input.get();
		return new PacketTarget(player -> receives.test(player, value));
	}

	public PacketTarget noArg() {
		return new PacketTarget(player -> receives.test(player, null));
	}

	/**
	 * Here a target is only a test of which players receive, not a sender.
	 */
	public static class PacketTarget {
		public final Predicate<ServerPlayer> receives;

		PacketTarget(Predicate<ServerPlayer> receives) {
			this.receives = receives;
		}
	}
}
