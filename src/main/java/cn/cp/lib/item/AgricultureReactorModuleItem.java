/*
 * A reactor module item whose properties are built with m_41503_(64).
 */
package cn.cp.lib.item;

import net.minecraft.world.item.Item;

public class AgricultureReactorModuleItem extends Item {
	public AgricultureReactorModuleItem() {
		super(new Item.Properties().m_41503_(64));
	}
}
