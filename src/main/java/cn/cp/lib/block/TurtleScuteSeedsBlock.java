/*
 * Resource seeds that pass the "marine" tag and the turtle scute crop block to the parent.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class TurtleScuteSeedsBlock extends ResourceSeedsBlock {
	public TurtleScuteSeedsBlock() {
		super("marine", CpLibModBlocks.TURTLE_SCUTE_CROP);
	}
}
