// Stand-in of the host's class, not the real one.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** A fluid and the block that holds it; the empty one's block is air. */
public class FluidState {
	public static final FluidState EMPTY = new FluidState(null, null);
	private final Fluid type;
	private final BlockState legacy;

	public FluidState(Fluid type, BlockState legacy) {
		this.type = type;
		this.legacy = legacy;
	}

	public Fluid m_76152_() {
		return type;
	}

	public BlockState m_76188_() {
		return legacy != null ? legacy : type != null ? type.m_5804_(this) : Blocks.f_50016_.m_49966_();
	}
}
