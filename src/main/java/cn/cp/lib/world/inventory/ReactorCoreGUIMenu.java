/*
 * Builds the menu for a block at a position that arrives in the opening packet. A grid of module
 * slots, three per row, comes first, followed by 27 main inventory slots and 9 hotbar slots. The
 * module slots use the block entity's item handler when it offers one. Shift-clicks move items
 * between the module range and the player range. Subclasses choose the module count through the
 * protected constructor.
 */
package cn.cp.lib.world.inventory;

import cn.cp.lib.init.CpLibModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/** The core's module slots, read from its block entity, then the player's inventory. */
public class ReactorCoreGUIMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final int moduleSlots;
	/**
	 * Starts as a handler local to the menu, sized to moduleSlots, and is replaced by the block
	 * entity's handler when one is present. The slot loop must run after that swap, or the slots
	 * would point at the local handler.
	 */
	private IItemHandler internal;

	public ReactorCoreGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(CpLibModMenus.REACTOR_CORE_GUI.get(), id, inv, extraData, 3);
	}

	protected ReactorCoreGUIMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData, int moduleSlots) {
		super(type, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		this.moduleSlots = moduleSlots;
		this.internal = new ItemStackHandler(moduleSlots);
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		BlockEntity ent = world.m_7702_(pos);
		if (ent != null)
			ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> this.internal = capability);
		// The slots wrap every three: index 4 is column 1, row 1, so it sits at x = 62 + 18 = 80
		// and y = 17 + 18 = 35.
		for (int si = 0; si < moduleSlots; si++)
			this.m_38897_(new SlotItemHandler(internal, si, 62 + (si % 3) * 18, 17 + (si / 3) * 18));
		// Inventory indices 9 to 35 fill three rows, and the hotbar, indices 0 to 8, sits in its
		// own row below.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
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
		// Menu indices below moduleSlots belong to the core. Items from there go to the player
		// range, moduleSlots up to the end. Items from the player go to the module range.
		if (index < moduleSlots ? !this.m_38903_(itemstack, moduleSlots, this.f_38839_.size(), true) : !this.m_38903_(itemstack, 0, moduleSlots, false))
			return ItemStack.f_41583_;
		slot.m_5852_(itemstack.m_41619_() ? ItemStack.f_41583_ : itemstack);
		return original;
	}
}
