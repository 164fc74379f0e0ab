/*
 * Seeds in the nether group that turn into the ghast tear crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class GhastTearSeedsBlock extends ResourceSeedsBlock {
	public GhastTearSeedsBlock() {
		super("nether", CpLibModBlocks.GHAST_TEAR_CROP);
	}
}
