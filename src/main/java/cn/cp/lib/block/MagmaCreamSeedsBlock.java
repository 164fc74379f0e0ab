/*
 * Seeds in the nether group that turn into the magma cream crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class MagmaCreamSeedsBlock extends ResourceSeedsBlock {
	public MagmaCreamSeedsBlock() {
		super("nether", CpLibModBlocks.MAGMA_CREAM_CROP);
	}
}
