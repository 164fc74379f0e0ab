/*
 * Stone farmland that starts dry, is moistened by the lava procedure, and sets entities on fire
 * while moist.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.LavaRequiredMoistingProcedure;

public class SoulSoilFarmlandBlock extends StoneFarmlandBlock {
	public SoulSoilFarmlandBlock() {
		super(LavaRequiredMoistingProcedure::execute, 0, true);
	}
}
