package cn.cp.lib.block;

import cn.cp.lib.procedures.SweetRequiredMoistingRoyalProcedure;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class HoneycombBlockFarmlandBlock extends StoneFarmlandBlock {
	public HoneycombBlockFarmlandBlock() {
		super(SweetRequiredMoistingRoyalProcedure::execute);
	}

	/** Its wetness is its block (dry, _moist, _moist_s), so the dry one has no moisture. */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	}
}
