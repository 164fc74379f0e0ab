/*
 * Bucket item for the dragon breath source fluid. Its properties are built with
 * m_41495_(Items.f_42446_) and m_41487_(1).
 */
package cn.cp.lib.item;

import cn.cp.lib.init.CpLibModFluids;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class DragonBreathItem extends BucketItem {
	public DragonBreathItem() {
		super(CpLibModFluids.DRAGON_BREATH, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1));
	}
}
