/*
 * Crying obsidian farmland that passes the lava-required moisting procedure, 0 and true to the
 * stone farmland base.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.LavaRequiredMoistingProcedure;

public class CryingObsidianFarmlandBlock extends StoneFarmlandBlock {
	public CryingObsidianFarmlandBlock() {
		super(LavaRequiredMoistingProcedure::execute, 0, true);
	}
}
