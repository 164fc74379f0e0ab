// Stand-in of the host's class, not the real one.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** 36 slots (0-8 the hotbar) and the offhand. */
public class Inventory implements Container {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
	public final Player f_35978_;
	public int f_35977_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public int m_6643_() {
		return f_35974_.size();
	}

	public ItemStack m_8020_(int slot) {
		return f_35974_.get(slot);
	}

	public void m_6836_(int slot, ItemStack stack) {
		f_35974_.set(slot, stack);
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	/** Tops up stacks of the same item, then fills empty slots; true when all of the stack went in. */
	public boolean m_36054_(ItemStack stack) {
		// Never fills the offhand; the game tops up the held stack and then the offhand before the
		// other slots.
		for (int pass = 0; pass < 2; pass++)
			for (int slot = 0; slot < f_35974_.size() && !stack.m_41619_(); slot++) {
				ItemStack in = f_35974_.get(slot);
				if (pass == 0 ? !in.m_41619_() && ItemStack.m_41656_(in, stack) : in.m_41619_()) {
					int count = Math.min(stack.m_41613_(), stack.m_41741_() - in.m_41613_());
					ItemStack put = pass == 0 ? in : stack.m_41777_();
					put.m_41764_(in.m_41613_() + count);
					f_35974_.set(slot, put);
					stack.m_41774_(count);
				}
			}
		return stack.m_41619_();
	}

	public void m_150079_(ItemStack stack) {
		if (!m_36054_(stack))
			f_35978_.m_9236_().m_7967_(new ItemEntity(f_35978_.m_9236_(), f_35978_.m_20185_(), f_35978_.m_20186_(), f_35978_.m_20189_(), stack));
	}

	/**
	 * Counts only the 36 main slots; the game also counts offhand and armor.
	 */
	public int m_18947_(Item item) {
		return f_35974_.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}
}
