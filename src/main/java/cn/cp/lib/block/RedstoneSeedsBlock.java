/*
 * Seeds in the overworld group that turn into the redstone crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class RedstoneSeedsBlock extends ResourceSeedsBlock {
	public RedstoneSeedsBlock() {
		super("overworld", CpLibModBlocks.REDSTONE_CROP);
	}
}
