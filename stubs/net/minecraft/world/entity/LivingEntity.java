// Stand-in of the host's class, not the real one.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};

	protected LivingEntity(Level level) {
		super(level);
	}

	public ItemStack m_21205_() {
		return hands[0];
	}

	public ItemStack m_21206_() {
		return hands[1];
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		hands[hand.ordinal()] = stack;
	}

	public ItemStack m_21211_() {
		return ItemStack.f_41583_;
	}

	public void m_21011_(InteractionHand hand, boolean updateSelf) {
	}

	/**
	 * Only posts the death event; the game also, unless the event is canceled, drops loot and
	 * marks the entity dead.
	 */
	public void m_6667_(DamageSource source) {
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
	}
}
