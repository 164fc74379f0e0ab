/*
 * Reuses the reactor core menu with six module slots, laid out as two rows of three, under its own
 * menu type.
 */
package cn.cp.lib.world.inventory;

import cn.cp.lib.init.CpLibModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/** The reinforced core's menu: six module slots. */
public class ReinforcedReactorCoreGUIMenu extends ReactorCoreGUIMenu {
	public ReinforcedReactorCoreGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CpLibModMenus.REINFORCED_REACTOR_CORE_GUI.get(), id, inv, extraData, 6);
	}
}
