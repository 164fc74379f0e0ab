// Stand-in of the host's class, not the real one.
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public abstract class ForgeFlowingFluid extends FlowingFluid {
	private final Supplier<? extends FluidType> fluidType;
	private final Supplier<? extends LiquidBlock> block;

	protected ForgeFlowingFluid(Properties properties) {
		this.fluidType = properties.fluidType;
		this.block = properties.block;
	}

	public FluidType getFluidType() {
		return fluidType.get();
	}

	protected BlockState m_5804_(FluidState state) {
		// Forge gives air when no block is set, and otherwise copies the state's level into the
		// block.
		return block.get().m_49966_();
	}

	public static class Properties {
		private final Supplier<? extends FluidType> fluidType;
		private Supplier<? extends LiquidBlock> block;

		/**
		 * Still and flowing are ignored here, unlike Forge.
		 */
		public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
			this.fluidType = fluidType;
		}

		public Properties bucket(Supplier<? extends Item> bucket) {
			return this;
		}

		public Properties block(Supplier<? extends LiquidBlock> block) {
			this.block = block;
			return this;
		}
	}
}
