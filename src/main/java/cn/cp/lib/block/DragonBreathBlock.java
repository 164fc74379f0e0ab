/*
 * The placed block of the dragon breath fluid. The supplier defers looking up the registered fluid
 * until the block first needs it.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DragonBreathBlock extends LiquidBlock {
	public DragonBreathBlock() {
		super(() -> CpLibModFluids.DRAGON_BREATH.get(), BlockBehaviour.Properties.m_284310_());
	}
}
