/*
 * Honeycomb farmland that passes the royal moisting procedure, 7 and false to the stone farmland
 * base.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.RoyalMoistingProcedure;

public class HoneycombBlockFarmlandMoistSBlock extends StoneFarmlandBlock {
	public HoneycombBlockFarmlandMoistSBlock() {
		super(RoyalMoistingProcedure::execute, 7, false);
	}
}
