/*
 * Seeds in the nether group that turn into the ancient debris crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class AncientDebrisSeedsBlock extends ResourceSeedsBlock {
	public AncientDebrisSeedsBlock() {
		super("nether", CpLibModBlocks.ANCIENT_DEBRIS_CROP);
	}
}
