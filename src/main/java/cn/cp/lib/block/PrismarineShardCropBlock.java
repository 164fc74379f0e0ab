/*
 * A prismarine shard crop whose age and harvest come from ResourceCropBlock.
 */
package cn.cp.lib.block;

public class PrismarineShardCropBlock extends ResourceCropBlock {
}
