/*
 * Seeds in the biomass group that turn into the INK_SAC_CROP block once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class IncSacSeedsBlock extends ResourceSeedsBlock {
	public IncSacSeedsBlock() {
		super("biomass", CpLibModBlocks.INK_SAC_CROP);
	}
}
