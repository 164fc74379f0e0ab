/*
 * Seeds in the overworld group that turn into the flint crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class FlintSeedsBlock extends ResourceSeedsBlock {
	public FlintSeedsBlock() {
		super("overworld", CpLibModBlocks.FLINT_CROP);
	}
}
