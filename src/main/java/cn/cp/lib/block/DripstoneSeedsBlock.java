/*
 * Seeds in the overworld group that turn into the dripstone crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class DripstoneSeedsBlock extends ResourceSeedsBlock {
	public DripstoneSeedsBlock() {
		super("overworld", CpLibModBlocks.DRIPSTONE_CROP);
	}
}
