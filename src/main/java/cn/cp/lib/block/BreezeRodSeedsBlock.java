/*
 * Seeds in the biomass group that turn into the breeze rod crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class BreezeRodSeedsBlock extends ResourceSeedsBlock {
	public BreezeRodSeedsBlock() {
		super("biomass", CpLibModBlocks.BREEZE_ROD_CROP);
	}
}
