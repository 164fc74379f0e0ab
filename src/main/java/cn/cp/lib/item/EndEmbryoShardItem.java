/*
 * End embryo shard, inheriting the shared shard dispenser behaviour.
 */
package cn.cp.lib.item;

public class EndEmbryoShardItem extends EmbryoShardItem {
}
