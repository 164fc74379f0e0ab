/*
 * Seeds in the biomass group that turn into the leather crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class LeatherSeedsBlock extends ResourceSeedsBlock {
	public LeatherSeedsBlock() {
		super("biomass", CpLibModBlocks.LEATHER_CROP);
	}
}
