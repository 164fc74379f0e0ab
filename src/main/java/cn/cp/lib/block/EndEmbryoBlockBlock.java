/*
 * A plain block built with default properties and carrying no behaviour of its own.
 */
package cn.cp.lib.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EndEmbryoBlockBlock extends Block {
	public EndEmbryoBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
