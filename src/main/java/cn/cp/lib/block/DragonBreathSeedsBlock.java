/*
 * Seeds in the end group that turn into the dragon breath crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class DragonBreathSeedsBlock extends ResourceSeedsBlock {
	public DragonBreathSeedsBlock() {
		super("end", CpLibModBlocks.DRAGON_BREATH_CROP);
	}
}
