// Stand-in of the host's class, not the real one.
package net.minecraftforge.items;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/** Into the player's inventory; what does not fit drops at the player. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		player.m_150109_().m_150079_(stack);
	}
}
