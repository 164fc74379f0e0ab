/*
 * Seeds in the overworld group that turn into the everrose crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class EverroseSeedsBlock extends ResourceSeedsBlock {
	public EverroseSeedsBlock() {
		super("overworld", CpLibModBlocks.EVERROSE_CROP);
	}
}
