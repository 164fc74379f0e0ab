/*
 * Inherits the reactor core's state, tick scheduling, block entity and right-click handling
 * unchanged. It overrides only the menu factory, so both the server and the client build the
 * reinforced GUI menu.
 */
package cn.cp.lib.block;

import cn.cp.lib.world.inventory.ReinforcedReactorCoreGUIMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** A reactor core with six module slots. */
public class ReinforcedReactorCoreBlock extends ReactorCoreBlock {
	@Override
	protected AbstractContainerMenu menu(int id, Inventory inventory, FriendlyByteBuf extraData) {
		return new ReinforcedReactorCoreGUIMenu(id, inventory, extraData);
	}
}
