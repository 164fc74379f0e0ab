/*
 * Seeds in the biomass group that turn into the phantom membrane crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class PhantomMembraneSeedsBlock extends ResourceSeedsBlock {
	public PhantomMembraneSeedsBlock() {
		super("biomass", CpLibModBlocks.PHANTOM_MEMBRANE_CROP);
	}
}
