/*
 * Harvests one block from a column of identical blocks. The block at the position is taken only
 * when the block below it is the same block. Then it is replaced and one item of that block is
 * returned, put through a matching recipe when smelt is set. Otherwise the empty stack comes back
 * and nothing changes.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class StackAgricuturalCropHandlingProcedure {
	public static ItemStack execute(LevelAccessor world, double x, double y, double z, boolean smelt) {
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		BlockState blockstate = world.m_8055_(pos);
		// Because a same block must sit below, the lowest block of a column is never taken.
		if (world.m_8055_(pos.m_7495_()).m_60734_() != blockstate.m_60734_())
			return ItemStack.f_41583_;
		world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		ItemStack result = new ItemStack(blockstate.m_60734_());
		if (smelt && world instanceof Level _lvl)
			result = _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(result), _lvl).map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(result);
		return result;
	}
}
