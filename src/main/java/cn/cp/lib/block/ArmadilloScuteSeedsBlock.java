/*
 * Seeds in the biomass group that turn into the armadillo scute crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class ArmadilloScuteSeedsBlock extends ResourceSeedsBlock {
	public ArmadilloScuteSeedsBlock() {
		super("biomass", CpLibModBlocks.ARMADILLO_SCUTE_CROP);
	}
}
