/*
 * Obsidian farmland that passes the lava-required moisting procedure, 0 and true to the base.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.LavaRequiredMoistingProcedure;

public class ObsidianFarmlandBlock extends StoneFarmlandBlock {
	public ObsidianFarmlandBlock() {
		super(LavaRequiredMoistingProcedure::execute, 0, true);
	}
}
