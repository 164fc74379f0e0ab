/*
 * Handles a right-click on the stonecutter block. A config switch chooses between two paths. When
 * the switch is off, the block turns the whole held stack of an accepted material into overworld
 * embryo shards right away, with no menu. When it is on, the server side opens the stonecutter
 * menu for the player. The menu is given a buffer that holds the block position, so the
 * client-side menu can find the block.
 */
package cn.cp.lib.block;

import cn.cp.lib.configuration.CropariumConfigConfiguration;
import cn.cp.lib.init.CpLibModItems;
import cn.cp.lib.procedures.CountBasedOnRateProcedure;
import cn.cp.lib.procedures.IsOverworldEmbryoMaterialProcedure;
import cn.cp.lib.world.inventory.StonecutterGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;

/**
 * Right-click opens StonecutterGUI. With STONECUTTER_USING_GUI off, it uses up the held stack of a
 * listed material and gives the player the overworld embryo shards counted.
 */
public class TileStonecutterBlock extends Block {
	public TileStonecutterBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent's result is discarded; the outcome of this method decides the result.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		if (!CropariumConfigConfiguration.STONECUTTER_USING_GUI.get()) {
			ItemStack itemstack = entity.m_21120_(hand);
			// An empty stack, or an item that is not on the material list, passes the click on to
			// other handlers.
			if (!IsOverworldEmbryoMaterialProcedure.execute(world, itemstack))
				return InteractionResult.PASS;
			// The shard count is worked out from the stack size before the stack is emptied. The
			// procedure's double result is truncated toward zero by the int cast.
			ItemStack shards = new ItemStack(CpLibModItems.OVERWORLD_EMBRYO_SHARD.get(), (int) CountBasedOnRateProcedure.execute(itemstack.m_41613_()));
			// Sets the held stack to 0 in place, so the whole stack is used up whatever number of
			// shards was produced.
			itemstack.m_41764_(0);
			// Forge puts the shards into the player's inventory and drops in the world any that do
			// not fit.
			ItemHandlerHelper.giveItemToPlayer(entity, shards);
			return InteractionResult.SUCCESS;
		}
		// Only a ServerPlayer opens the screen, so a client-side call falls through and still
		// reports SUCCESS.
		if (entity instanceof ServerPlayer player)
			NetworkHooks.openScreen(player, new SimpleMenuProvider((id, inventory, p) -> new StonecutterGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)), Component.m_237113_("Alpha Stonecutter")), pos);
		return InteractionResult.SUCCESS;
	}
}
