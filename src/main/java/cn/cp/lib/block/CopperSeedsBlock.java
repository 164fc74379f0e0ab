/*
 * Seeds in the overworld group that turn into the copper crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class CopperSeedsBlock extends ResourceSeedsBlock {
	public CopperSeedsBlock() {
		super("overworld", CpLibModBlocks.COPPER_CROP);
	}
}
