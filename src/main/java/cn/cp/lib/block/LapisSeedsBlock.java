/*
 * Seeds in the overworld group that turn into the lapis crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class LapisSeedsBlock extends ResourceSeedsBlock {
	public LapisSeedsBlock() {
		super("overworld", CpLibModBlocks.LAPIS_CROP);
	}
}
