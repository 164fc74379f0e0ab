/*
 * Seeds in the marine group that turn into the prismarine crystals crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class PrismarineCrystalsSeedsBlock extends ResourceSeedsBlock {
	public PrismarineCrystalsSeedsBlock() {
		super("marine", CpLibModBlocks.PRISMARINE_CRYSTALS_CROP);
	}
}
