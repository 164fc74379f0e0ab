/*
 * Seeds in the overworld group that turn into the echo shard crop once placed.
 */
package cn.cp.lib.block;

import cn.cp.lib.init.CpLibModBlocks;

public class EchoShardSeedsBlock extends ResourceSeedsBlock {
	public EchoShardSeedsBlock() {
		super("overworld", CpLibModBlocks.ECHO_SHARD_CROP);
	}
}
