/*
 * Seeds in the overworld group that turn into the iron crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class IronSeedsBlock extends ResourceSeedsBlock {
	public IronSeedsBlock() {
		super("overworld", CpLibModBlocks.IRON_CROP);
	}
}
