// Stand-in of the host's class, not the real one.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.f_41583_);
	}

	public int getSlots() {
		return stacks.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
		onContentsChanged(slot);
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack taken = stacks[slot].m_41777_();
		taken.m_41764_(Math.min(amount, taken.m_41613_()));
		if (!simulate && !taken.m_41619_()) {
			stacks[slot].m_41774_(taken.m_41613_());
			onContentsChanged(slot);
		}
		return taken;
	}

	protected void onContentsChanged(int slot) {
	}

	public CompoundTag serializeNBT() {
		// The tag layout differs from Forge's, which writes an Items list of slot-tagged stacks
		// beside Size.
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("Size", stacks.length);
		for (int slot = 0; slot < stacks.length; slot++)
			tag.m_128365_("Slot" + slot, stacks[slot].m_41739_(new CompoundTag()));
		return tag;
	}

	public void deserializeNBT(CompoundTag tag) {
		// Forge calls onLoad after reading, and this stub does not.
		stacks = new ItemStack[tag.m_128451_("Size")];
		for (int slot = 0; slot < stacks.length; slot++)
			stacks[slot] = ItemStack.m_41712_(tag.m_128469_("Slot" + slot));
	}
}
