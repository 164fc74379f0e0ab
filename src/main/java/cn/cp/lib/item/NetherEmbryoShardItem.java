/*
 * Nether embryo shard, inheriting the shared shard dispenser behaviour.
 */
package cn.cp.lib.item;

public class NetherEmbryoShardItem extends EmbryoShardItem {
}
