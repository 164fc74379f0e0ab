/*
 * A plain block built from a fresh properties object, with no behaviour beyond the base Block
 * class.
 */
package cn.cp.lib.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SweetEmbryoBlockBlock extends Block {
	public SweetEmbryoBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
