/*
 * Seeds in the biomass group that turn into the GLOW_INK_SAC_CROP block once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class GlowInkSacSeedsBlock extends ResourceSeedsBlock {
	public GlowInkSacSeedsBlock() {
		super("biomass", CpLibModBlocks.GLOW_INK_SAC_CROP);
	}
}
