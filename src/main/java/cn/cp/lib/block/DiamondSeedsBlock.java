/*
 * Seeds in the overworld group that turn into the diamond crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class DiamondSeedsBlock extends ResourceSeedsBlock {
	public DiamondSeedsBlock() {
		super("overworld", CpLibModBlocks.DIAMOND_CROP);
	}
}
