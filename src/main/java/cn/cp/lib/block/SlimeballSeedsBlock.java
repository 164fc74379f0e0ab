/*
 * Seeds in the biomass group that turn into the slimeball crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class SlimeballSeedsBlock extends ResourceSeedsBlock {
	public SlimeballSeedsBlock() {
		super("biomass", CpLibModBlocks.SLIMEBALL_CROP);
	}
}
