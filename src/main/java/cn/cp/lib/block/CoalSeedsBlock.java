/*
 * Seeds in the overworld group that turn into the coal crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class CoalSeedsBlock extends ResourceSeedsBlock {
	public CoalSeedsBlock() {
		super("overworld", CpLibModBlocks.COAL_CROP);
	}
}
