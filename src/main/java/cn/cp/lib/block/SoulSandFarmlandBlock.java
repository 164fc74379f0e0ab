/*
 * Stone farmland that starts at moisture 0, is moistened by the lava procedure, and burns entities
 * stepping on it while moist.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.LavaRequiredMoistingProcedure;

public class SoulSandFarmlandBlock extends StoneFarmlandBlock {
	public SoulSandFarmlandBlock() {
		super(LavaRequiredMoistingProcedure::execute, 0, true);
	}
}
