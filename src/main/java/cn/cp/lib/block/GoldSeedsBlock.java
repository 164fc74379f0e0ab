/*
 * Seeds in the overworld group that turn into the gold crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class GoldSeedsBlock extends ResourceSeedsBlock {
	public GoldSeedsBlock() {
		super("overworld", CpLibModBlocks.GOLD_CROP);
	}
}
