/*
 * Seeds in the nether group that turn into the glowstone crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class GlowstoneSeedsBlock extends ResourceSeedsBlock {
	public GlowstoneSeedsBlock() {
		super("nether", CpLibModBlocks.GLOWSTONE_CROP);
	}
}
