/*
 * Seeds in the biomass group that turn into the gunpowder crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class GunpowderSeedsBlock extends ResourceSeedsBlock {
	public GunpowderSeedsBlock() {
		super("biomass", CpLibModBlocks.GUNPOWDER_CROP);
	}
}
