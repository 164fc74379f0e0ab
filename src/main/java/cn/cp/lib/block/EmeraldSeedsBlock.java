/*
 * Seeds in the overworld group that turn into the emerald crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class EmeraldSeedsBlock extends ResourceSeedsBlock {
	public EmeraldSeedsBlock() {
		super("overworld", CpLibModBlocks.EMERALD_CROP);
	}
}
