/*
 * Works like a dry sponge for a held chunk. Each block of two specific types in the 5×5×5 cube
 * centred on (x, y, z) is replaced, and a living user swings a hand. If anything was replaced, the
 * used stack shrinks by one and a Player gets one wet sponge chunk.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class UseSpongeChunkProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean absorbed = false;
		double posx = 0;
		double posy = 0;
		double posz = 0;
		{
			//像干海绵一样清除周围5×5×5范围内的指定方块
			posx = (-2);
			absorbed = false;
			// Offsets run from -2 to +2 on each axis, so x = 10 checks columns 8 through 12. Each
			// inner counter is reset before its loop starts.
			for (int index0 = 0; index0 < 5; index0++) {
				posy = (-2);
				for (int index1 = 0; index1 < 5; index1++) {
					posz = (-2);
					for (int index2 = 0; index2 < 5; index2++) {
						if (world.m_8055_(BlockPos.m_274561_(x + posx, y + posy, z + posz)).m_60734_() == Blocks.f_49990_
								|| world.m_8055_(BlockPos.m_274561_(x + posx, y + posy, z + posz)).m_60734_() == Blocks.f_50628_) {
							// Flag 3 goes with the replacement. absorbed only records that at
							// least one block changed, and that alone decides whether the item is
							// used up.
							world.m_7731_(BlockPos.m_274561_(x + posx, y + posy, z + posz), Blocks.f_50016_.m_49966_(), 3);
							absorbed = true;
						}
						posz = posz + 1;
					}
					posy = posy + 1;
				}
				posx = posx + 1;
			}
			// Compares the items of two stacks from the entity to choose the hand to swing. A
			// non-living entity compares two empty stacks, which match, and then swings nothing.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == (entity instanceof LivingEntity _entUseItem ? _entUseItem.m_21211_() : ItemStack.f_41583_).m_41720_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			if (absorbed) {
				//消耗物品并给予湿海绵块
				(itemstack).m_41774_(1);
				// A non-Player still loses one item from the stack but gets no wet chunk back.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CpLibModItems.WET_SPONGE_CHUNK.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}
}
