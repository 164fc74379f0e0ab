/*
 * Seeds in the end group that turn into the ender pearl crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class EnderPearlSeedsBlock extends ResourceSeedsBlock {
	public EnderPearlSeedsBlock() {
		super("end", CpLibModBlocks.ENDER_PEARL_CROP);
	}
}
