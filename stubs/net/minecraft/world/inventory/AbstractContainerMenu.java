// Stand-in of the host's class, not the real one.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	public final List<Slot> f_38839_ = new ArrayList<>();
	public final int f_38840_;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	public abstract ItemStack m_7648_(Player player, int index);

	public abstract boolean m_6875_(Player player);

	public void m_6877_(Player player) {
	}

	/** Tops up stacks of the same item first, then fills empty slots; true when anything moved. */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		// The empty-slot pass may fill several slots and ignores each slot's own stack limit; the
		// game fills one empty slot, capped by that limit, and stops.
		for (int pass = 0; pass < 2; pass++)
			for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
				ItemStack in = slot.m_7993_();
				boolean fits = pass == 0 ? !in.m_41619_() && ItemStack.m_41656_(in, stack) : in.m_41619_() && slot.m_5857_(stack);
				int count = Math.min(stack.m_41613_(), stack.m_41741_() - in.m_41613_());
				if (fits && count > 0) {
					ItemStack put = pass == 0 ? in : stack.m_41777_();
					put.m_41764_(in.m_41613_() + count);
					slot.m_5852_(put);
					stack.m_41774_(count);
					moved = true;
				}
			}
		return moved;
	}
}
