/*
 * Seeds in the nether group that turn into the blaze rod crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class BlazeRodSeedsBlock extends ResourceSeedsBlock {
	public BlazeRodSeedsBlock() {
		super("nether", CpLibModBlocks.BLAZE_ROD_CROP);
	}
}
