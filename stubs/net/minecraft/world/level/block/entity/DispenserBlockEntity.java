// Stand-in of the host's class, not the real one.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/** Nine slots. */
public class DispenserBlockEntity extends BlockEntity {
	private final SimpleContainer items = new SimpleContainer(new ItemStack[9]);

	public DispenserBlockEntity(BlockPos pos, BlockState state) {
		super(null, pos, state);
		for (int slot = 0; slot < 9; slot++)
			items.m_6836_(slot, ItemStack.f_41583_);
	}

	public int m_6643_() {
		return items.m_6643_();
	}

	public ItemStack m_8020_(int slot) {
		return items.m_8020_(slot);
	}

	/**
	 * Stores the stack as given; the game also caps its count and marks the block entity changed.
	 */
	public void m_6836_(int slot, ItemStack stack) {
		items.m_6836_(slot, stack);
	}
}
