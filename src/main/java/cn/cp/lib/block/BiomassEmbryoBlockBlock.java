/*
 * A plain block with default properties and no code of its own.
 */
package cn.cp.lib.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BiomassEmbryoBlockBlock extends Block {
	public BiomassEmbryoBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
