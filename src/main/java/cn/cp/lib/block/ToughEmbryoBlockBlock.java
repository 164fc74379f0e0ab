/*
 * A plain block made with default properties, adding no states or behaviour to Block.
 */
package cn.cp.lib.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ToughEmbryoBlockBlock extends Block {
	public ToughEmbryoBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
