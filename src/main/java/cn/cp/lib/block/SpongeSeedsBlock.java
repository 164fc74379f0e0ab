/*
 * Resource seeds that pass the "marine" tag and the sponge crop block to the parent.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class SpongeSeedsBlock extends ResourceSeedsBlock {
	public SpongeSeedsBlock() {
		super("marine", CpLibModBlocks.SPONGE_CROP);
	}
}
