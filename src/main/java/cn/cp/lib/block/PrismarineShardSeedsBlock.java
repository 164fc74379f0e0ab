/*
 * Seeds in the marine group that turn into the prismarine shard crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class PrismarineShardSeedsBlock extends ResourceSeedsBlock {
	public PrismarineShardSeedsBlock() {
		super("marine", CpLibModBlocks.PRISMARINE_SHARD_CROP);
	}
}
