/*
 * Works out a drop count from a base value and the Looting level of the entity's main-hand item.
 */
package cn.cp.lib.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class GetDropNumFromLootingProcedure {
	public static double execute(LevelAccessor world, Entity entity, double base) {
		// A null entity gives 0 drops.
		if (entity == null)
			return 0;
		// Random in [0, 1) is scaled by 1 + Looting and added to the base. For example, base 1
		// with Looting 2 floors 1 + [0, 3) to 1, 2 or 3. A non-living entity counts as holding an
		// empty stack, so Looting is 0.
		return Math.floor(base + Math.random() * (1 + EnchantmentHelper.m_44843_(Enchantments.f_44982_, entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)));
	}
}
