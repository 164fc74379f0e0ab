/*
 * Biomass embryo shard, inheriting the shared shard dispenser behaviour.
 */
package cn.cp.lib.item;

public class BiomassEmbryoShardItem extends EmbryoShardItem {
}
