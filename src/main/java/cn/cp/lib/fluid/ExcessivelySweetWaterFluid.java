package cn.cp.lib.fluid;

import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModFluidTypes;
import cn.cp.lib.init.CpLibModFluids;
import cn.cp.lib.init.CpLibModItems;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class ExcessivelySweetWaterFluid extends ForgeFlowingFluid {
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> CpLibModFluidTypes.EXCESSIVELY_SWEET_WATER_TYPE.get(), () -> CpLibModFluids.EXCESSIVELY_SWEET_WATER.get(),
			() -> CpLibModFluids.FLOWING_EXCESSIVELY_SWEET_WATER.get()).bucket(() -> CpLibModItems.EXCESSIVELY_SWEET_WATER_BUCKET.get()).block(() -> (LiquidBlock) CpLibModBlocks.EXCESSIVELY_SWEET_WATER.get());

	private ExcessivelySweetWaterFluid() {
		super(PROPERTIES);
	}

	public static class Source extends ExcessivelySweetWaterFluid {
	}

	public static class Flowing extends ExcessivelySweetWaterFluid {
	}
}
