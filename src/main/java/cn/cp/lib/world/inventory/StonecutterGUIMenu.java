/*
 * Runs a two-slot conversion menu backed by a handler that belongs to the menu itself. Whenever
 * slot 0 changes, slotChanged checks the input and, if it qualifies, consumes it and adds the
 * derived shard count to slot 1. Slot 1 refuses items placed by the player. Player inventory slots
 * follow from index 2. Closing the menu hands whatever is left in both slots to the player.
 */
package cn.cp.lib.world.inventory;

import cn.cp.lib.init.CpLibModItems;
import cn.cp.lib.init.CpLibModMenus;
import cn.cp.lib.procedures.CountBasedOnRateProcedure;
import cn.cp.lib.procedures.IsOverworldEmbryoMaterialProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * An input and an output slot. A listed material put in the input is used up on the server and
 * the overworld embryo shards counted go to the output; closing gives both slots back.
 */
public class StonecutterGUIMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Exists only as long as the menu, so the close handler has to empty it or its items would be
	 * lost.
	 */
	private final ItemStackHandler internal = new ItemStackHandler(2);

	public StonecutterGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CpLibModMenus.STONECUTTER_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		this.m_38897_(new SlotItemHandler(internal, 0, 34, 35) {
			@Override
			public void m_6654_() {
				super.m_6654_();
				// Runs after the base change handling, so the stack that slotChanged reads is
				// already the new one.
				slotChanged();
			}
		});
		this.m_38897_(new SlotItemHandler(internal, 1, 124, 35) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		});
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	private void slotChanged() {
		ItemStack input = internal.getStackInSlot(0);
		if (!world.m_5776_() && IsOverworldEmbryoMaterialProcedure.execute(world, input)) {
			// The rate result is cut to an int before any existing output is added. For example, a
			// rate of 2.9 with 5 shards already in slot 1 gives 2 + 5 = 7. The whole input stack
			// is cleared even when the count comes out as zero.
			int shards = (int) CountBasedOnRateProcedure.execute(input.m_41613_()) + internal.getStackInSlot(1).m_41613_();
			internal.setStackInSlot(0, ItemStack.f_41583_);
			// A total of zero leaves the output slot empty instead of holding a zero-size stack.
			internal.setStackInSlot(1, shards > 0 ? new ItemStack(CpLibModItems.OVERWORLD_EMBRYO_SHARD.get(), shards) : ItemStack.f_41583_);
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_())
			return ItemStack.f_41583_;
		ItemStack itemstack = slot.m_7993_();
		ItemStack original = itemstack.m_41777_();
		// From the two menu slots, items go to the player's slots. From the player they go only
		// into slot 0, because the end bound of 1 excludes the output slot.
		if (index < 2 ? !this.m_38903_(itemstack, 2, this.f_38839_.size(), true) : !this.m_38903_(itemstack, 0, 1, false))
			return ItemStack.f_41583_;
		slot.m_5852_(itemstack.m_41619_() ? ItemStack.f_41583_ : itemstack);
		return original;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Each slot is extracted in full and handed to the player's inventory.
		for (int j = 0; j < internal.getSlots(); ++j)
			playerIn.m_150109_().m_150079_(internal.extractItem(j, internal.getStackInSlot(j).m_41613_(), false));
	}
}
