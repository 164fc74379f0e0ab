/*
 * Variant of the sweet farmland update that first looks for royal jelly fluid. If any is within
 * the search box, the block becomes HONEYCOMB_BLOCK_FARMLAND_MOIST_S; otherwise the whole decision
 * is handed to SweetRequiredMoistingProcedure. Unlike that procedure, an unrecognised block id
 * here is dropped without any message.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModBlocks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class SweetRequiredMoistingRoyalProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double i = 0;
		double j = 0;
		double k = 0;
		double nameLocation = 0;
		boolean found = false;
		boolean nameOK = false;
		if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("cp_lib:crops")))) {
			CropGrowingProcedure.execute(world, x, y + 1, z, world.m_8055_(BlockPos.m_274561_(x, y + 1, z)));
		}
 //首先判定一下变湿还是变干 —————————————————————————————————————————————————————————————————————————————————————————————————————————————————————————
		nameOK = true;
		nameLocation = ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().indexOf("_farmland_moist", 0);
		// Only checks that the id contains _farmland at a positive index. No moist or dry flag is
		// kept, because the royal result does not depend on it.
		if (nameLocation <= 0) { //不是潮湿状态
			nameLocation = ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().indexOf("_farmland", 0);
			if (nameLocation <= 0) {
				nameOK = false;
			}
		}
 //在确定名称后，开始找水    ———————————————————————————————————————————————————————————————————————————————————————————————————————————————————————
		if (nameOK) {
			found = false;
			i = -4;
			for (int index0 = 0; index0 < 9; index0++) {
				j = 0;
				for (int index1 = 0; index1 < 2; index1++) {
					k = -4;
					for (int index2 = 0; index2 < 9; index2++) {
						// Compares the fluid block at each position in the same 9 by 2 by 9 box
						// with the registry lookup. The extra Blocks.f_50016_ test stops a match
						// when both sides are that block.
						if (ForgeRegistries.BLOCKS.getValue(new ResourceLocation("the_bumblezone:royal_jelly_fluid_block")) == world.m_6425_(BlockPos.m_274561_(x + i, y + j, z + k)).m_76188_().m_60734_() && Blocks.f_50016_ != world.m_6425_(BlockPos.m_274561_(x + i, y + j, z + k)).m_76188_().m_60734_()) {
							found = true;
							break;
						}
						k = k + 1;
					}
					j = j + 1;
				}
				i = i + 1;
			}
 //找过后开始替换
			if (found) { //需要变化，变到蜂土
				// Skips the write when the block is already the royal moist farmland, so repeated
				// runs change nothing.
				if (CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND_MOIST_S.get() != blockstate.m_60734_()) {
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState newState = CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND_MOIST_S.get().m_49966_();
					BlockState oldState = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
						Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && newState.m_61143_(property) != null) {
							try {
								newState = newState.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception ignored) {
							}
						}
					}
					world.m_7731_(pos, newState, 3);
				}
			} else { //执行普通moist判定
				// The delegate repeats the crop-growth call on the block above, so when no royal
				// jelly is found, CropGrowingProcedure runs twice in one execution.
				SweetRequiredMoistingProcedure.execute(world, x, y, z, blockstate);
			}
		}
	}
}
