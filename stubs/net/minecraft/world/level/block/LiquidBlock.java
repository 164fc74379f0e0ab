// Stand-in of the host's class, not the real one.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block {
	private final Supplier<? extends FlowingFluid> supplier;

	public LiquidBlock(Supplier<? extends FlowingFluid> supplier, BlockBehaviour.Properties properties) {
		super(properties);
		this.supplier = supplier;
	}

	/**
	 * Ignores the block's level, unlike the game, which picks the state by it.
	 */
	public FluidState m_5888_(BlockState state) {
		FlowingFluid fluid = supplier == null ? null : supplier.get();
		return new FluidState(fluid, fluid == null ? Map.of() : fluid.m_76145_().m_61148_(), state);
	}
}
