// Stand-in of the host's class, not the real one.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	/** The particle types sent, in order. */
	public final List<ParticleOptions> particles = new ArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension);
		this.server = server;
	}

	public ServerLevel m_6018_() {
		return this;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/**
	 * Only records the type and returns the count asked for; the game sends a packet to each
	 * nearby player and returns how many it reached.
	 */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(type);
		return count;
	}

	/** One game tick: the scheduled ticks that are due run, each on the block still there. */
	public void m_8793_(BooleanSupplier hasTimeLeft) {
		gameTime++;
		for (Object[] tick : new ArrayList<>(scheduledTicks))
			if ((Long) tick[2] <= gameTime) {
				scheduledTicks.remove(tick);
				BlockPos pos = (BlockPos) tick[0];
				BlockState state = m_8055_(pos);
				if (state.m_60734_() == tick[1])
					((Block) tick[1]).m_213897_(state, this, pos, random);
			}
	}
}
