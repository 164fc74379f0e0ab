/*
 * Seeds in the overworld group that turn into the amethyst crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class AmethystSeedsBlock extends ResourceSeedsBlock {
	public AmethystSeedsBlock() {
		super("overworld", CpLibModBlocks.AMETHYST_CROP);
	}
}
