/*
 * Seeds in the sweet group that turn into the honey crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class HoneySeedsBlock extends ResourceSeedsBlock {
	public HoneySeedsBlock() {
		super("sweet", CpLibModBlocks.HONEY_CROP);
	}
}
