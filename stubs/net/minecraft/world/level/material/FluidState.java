// Stand-in of the host's class, not the real one.
package net.minecraft.world.level.material;

import java.util.Map;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateHolder;
import net.minecraft.world.level.block.state.properties.Property;

/** A fluid, its properties' values and the block that holds it; the empty one's block is air. */
public class FluidState extends StateHolder<Fluid, FluidState> {
	public static final FluidState EMPTY = new FluidState(null, Map.of(), null);
	private final BlockState legacy;

	public FluidState(Fluid type, Map<Property<?>, Comparable<?>> values, BlockState legacy) {
		super(type, values);
		this.legacy = legacy;
	}

	protected FluidState with(Map<Property<?>, Comparable<?>> values) {
		return new FluidState(owner, values, legacy);
	}

	public Fluid m_76152_() {
		return owner;
	}

	public BlockState m_76188_() {
		return legacy != null ? legacy : owner != null ? owner.m_5804_(this) : Blocks.f_50016_.m_49966_();
	}
}
