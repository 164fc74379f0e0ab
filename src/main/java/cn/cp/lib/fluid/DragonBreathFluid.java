/*
 * Defines the dragon breath fluid in two forms, Source and Flowing. Both share one static
 * properties object. Its suppliers link the fluid type, both fluids, the bucket and the liquid
 * block through registry objects that are read only when the supplier is called. The private
 * constructor means only these two nested classes can extend it.
 */
package cn.cp.lib.fluid;

import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModFluidTypes;
import cn.cp.lib.init.CpLibModFluids;
import cn.cp.lib.init.CpLibModItems;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class DragonBreathFluid extends ForgeFlowingFluid {
	/**
	 * Each link is a lambda, so no registry object is read while this class initialises, only
	 * later when Forge asks for it.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> CpLibModFluidTypes.DRAGON_BREATH_TYPE.get(), () -> CpLibModFluids.DRAGON_BREATH.get(),
			() -> CpLibModFluids.FLOWING_DRAGON_BREATH.get()).bucket(() -> CpLibModItems.DRAGON_BREATH_BUCKET.get()).block(() -> (LiquidBlock) CpLibModBlocks.DRAGON_BREATH.get());

	/**
	 * Private, so only the nested Source and Flowing classes can build the fluid.
	 */
	private DragonBreathFluid() {
		super(PROPERTIES);
	}

	public static class Source extends DragonBreathFluid {
		public int m_7430_(FluidState state) {
			// Returns 8 for every state, whatever the state holds.
			return 8;
		}

		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends DragonBreathFluid {
		public Flowing() {
			// Sets the default state with f_75948_ at 7, the top of the range this class reads
			// back.
			m_76142_(m_76144_().m_61090_().m_61124_(f_75948_, 7));
		}

		protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.m_7180_(builder);
			// Adds f_75948_ to the flowing states only; the Source keeps just the parent's
			// properties.
			builder.m_61104_(f_75948_);
		}

		public int m_7430_(FluidState state) {
			// Reads the number straight from the state, so a state at 3 reports 3.
			return state.m_61143_(f_75948_);
		}

		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
