/*
 * Seeds in the marine group that turn into the sea heart crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class SeaHeartSeedsBlock extends ResourceSeedsBlock {
	public SeaHeartSeedsBlock() {
		super("marine", CpLibModBlocks.SEA_HEART_CROP);
	}
}
