/*
 * Seeds in the sweet group that turn into the honeycomb crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class HoneycombSeedsBlock extends ResourceSeedsBlock {
	public HoneycombSeedsBlock() {
		super("sweet", CpLibModBlocks.HONEYCOMB_CROP);
	}
}
