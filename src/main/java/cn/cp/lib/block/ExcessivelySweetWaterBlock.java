/*
 * The placed block of the excessively sweet water fluid. The supplier defers looking up the
 * registered fluid until the block first needs it.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ExcessivelySweetWaterBlock extends LiquidBlock {
	public ExcessivelySweetWaterBlock() {
		super(() -> CpLibModFluids.EXCESSIVELY_SWEET_WATER.get(), BlockBehaviour.Properties.m_284310_());
	}
}
