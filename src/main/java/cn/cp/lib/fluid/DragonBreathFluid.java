package cn.cp.lib.fluid;

import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModFluidTypes;
import cn.cp.lib.init.CpLibModFluids;
import cn.cp.lib.init.CpLibModItems;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class DragonBreathFluid extends ForgeFlowingFluid {
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> CpLibModFluidTypes.DRAGON_BREATH_TYPE.get(), () -> CpLibModFluids.DRAGON_BREATH.get(),
			() -> CpLibModFluids.FLOWING_DRAGON_BREATH.get()).bucket(() -> CpLibModItems.DRAGON_BREATH_BUCKET.get()).block(() -> (LiquidBlock) CpLibModBlocks.DRAGON_BREATH.get());

	private DragonBreathFluid() {
		super(PROPERTIES);
	}

	public static class Source extends DragonBreathFluid {
	}

	public static class Flowing extends DragonBreathFluid {
	}
}
