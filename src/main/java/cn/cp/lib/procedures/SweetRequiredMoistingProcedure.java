/*
 * Runs one update on a sweet farmland block. It first advances any crop tagged cp_lib:crops on the
 * block above, then decides from the block's registry id whether this is a moist or dry farmland
 * variant. It scans nearby blocks for a qualifying liquid and swaps the block for its moist or dry
 * counterpart, carrying over matching state properties. Failures to resolve a block id are
 * reported as numbered error messages broadcast to players when the level is a ServerLevel.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModBlocks;

import java.util.Locale;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class SweetRequiredMoistingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double i = 0;
		double j = 0;
		double k = 0;
		double nameLocation = 0;
		boolean found = false;
		boolean nameOK = false;
		boolean ifMoist = false;
		boolean changingRequired = false;
		BlockState changedBlock = blockstate;
		BlockState honey = Blocks.f_50016_.m_49966_();
		if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("cp_lib:crops")))) {
			CropGrowingProcedure.execute(world, x, y + 1, z, world.m_8055_(BlockPos.m_274561_(x, y + 1, z)));
		}
 //首先判定一下变湿还是变干 —————————————————————————————————————————————————————————————————————————————————————————————————————————————————————————
		nameOK = true;
		ifMoist = false;
		changingRequired = false;
		// indexOf returns -1 when the marker is absent, so only a positive index counts. The moist
		// marker is tested first because every moist id also contains _farmland. The index stays
		// in nameLocation and is reused later to cut the id back to its dry form.
		nameLocation = ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().indexOf("_farmland_moist", 0);
		if (nameLocation > 0) { //含有潮湿标记，需要找到对应的干燥品种
			ifMoist = true;
		} else {
			nameLocation = ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().indexOf("_farmland", 0);
			if (nameLocation > 0) { //是干燥品种，找到潮湿名称
				ifMoist = false;
			} else {
				nameOK = false;
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("Croparium Error 101"), false);
			}
		}
 //在确定名称后，开始找水    ———————————————————————————————————————————————————————————————————————————————————————————————————————————————————————
		if (nameOK) {
			found = false;
			i = -4;
			// Scans a 9 by 2 by 9 box: x and z offsets run from -4 to 4, and y offsets are 0 and
			// 1, covering the farmland's own layer and the one above.
			for (int index0 = 0; index0 < 9; index0++) {
				j = 0;
				for (int index1 = 0; index1 < 2; index1++) {
					k = -4;
					for (int index2 = 0; index2 < 9; index2++) {
						// The honey block is looked up on every pass. When the lookup yields
						// Blocks.f_50016_, the last condition below is skipped so that it cannot
						// match positions holding that block's fluid.
						honey = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("the_bumblezone:honey_fluid_block")).m_49966_();
						if (CpLibModBlocks.EXCESSIVELY_SWEET_WATER.get() == world.m_8055_(BlockPos.m_274561_(x + i, y + j, z + k)).m_60734_() ||
 /**如果其格对应的流体在required的相关流体tag里 */
						world.m_6425_(BlockPos.m_274561_(x + i, y + j, z + k)).m_76188_().m_204336_(BlockTags.create(new ResourceLocation("cp_lib:required_by_sweet_farmlands"))) ||
 /*如果为带水的方块在required的相关tag里 */
						world.m_8055_(BlockPos.m_274561_(x + i, y + j, z + k)).m_204336_(BlockTags.create(new ResourceLocation("cp_lib:required_by_sweet_farmlands"))) ||
 /*如果为蜂蜜流体 */
						(Blocks.f_50016_ != honey.m_60734_()) && (honey.m_60734_() == world.m_6425_(BlockPos.m_274561_(x + i, y + j, z + k)).m_76188_().m_60734_())) {
							found = true;
							// break leaves only the k loop; the outer loops keep running, but
							// found is never reset, so a single match is enough.
							break;
						}
						k = k + 1;
					}
					j = j + 1;
				}
				i = i + 1;
			}
 //找过后开始替换
			if (found && !ifMoist) {
				changingRequired = true;
				changedBlock = ForgeRegistries.BLOCKS.getValue(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString() + "_moist").toLowerCase(Locale.ENGLISH))).m_49966_();
				if (Blocks.f_50016_ == changedBlock.m_60734_()) {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("Croparium Error 102"), false);
				}
			} else if (!found) {
				changingRequired = true;
				if (ifMoist) {
					// Moist farmland with no liquid is cut at nameLocation and given _farmland: for
					// cp_lib:x_farmland_moist, nameLocation is 8, the prefix is cp_lib:x, and the result is
					// cp_lib:x_farmland.
					changedBlock = ForgeRegistries.BLOCKS.getValue(new ResourceLocation((ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString().substring(0, (int) nameLocation) + "_farmland").toLowerCase(Locale.ENGLISH))).m_49966_();
					if (Blocks.f_50016_ == changedBlock.m_60734_()) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("Croparium Error 103"), false);
					}
				} else if (CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND.get() == blockstate.m_60734_()) {
					changedBlock = Blocks.f_50720_.m_49966_();
				}
			}
 //找水模块结束，changedBlock--改方块；changingRequired--是否需要变化
			if (changingRequired) {
				BlockPos pos = BlockPos.m_274561_(x, y, z);
				BlockState newState = changedBlock;
				BlockState oldState = world.m_8055_(pos);
				// Copies each property of the current state onto the new block by name. Names the
				// new block lacks are skipped, and values it rejects throw and are ignored.
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
					Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && newState.m_61143_(property) != null) {
						try {
							newState = newState.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception ignored) {
						}
					}
				}
				// Flag 3 asks for neighbour updates and for the change to be sent to clients.
				world.m_7731_(pos, newState, 3);
			}
		}
	}
}
