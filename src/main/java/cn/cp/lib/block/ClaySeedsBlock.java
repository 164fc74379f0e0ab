/*
 * Seeds in the overworld group that turn into the clay crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class ClaySeedsBlock extends ResourceSeedsBlock {
	public ClaySeedsBlock() {
		super("overworld", CpLibModBlocks.CLAY_CROP);
	}
}
