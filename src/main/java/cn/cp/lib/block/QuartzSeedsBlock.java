/*
 * Seeds in the nether group that turn into the quartz crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class QuartzSeedsBlock extends ResourceSeedsBlock {
	public QuartzSeedsBlock() {
		super("nether", CpLibModBlocks.QUARTZ_CROP);
	}
}
