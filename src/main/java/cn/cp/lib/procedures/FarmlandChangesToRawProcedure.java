/*
 * Replaces a farmland block with its raw block. It looks up the block's registry id in the world's
 * farmland mappings, then sets the mapped block's default state at the given position.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class FarmlandChangesToRawProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// Keys the lookup by the full namespaced id of the current block, for example
		// "cp_lib:tuff_farmland".
		String raw = GetMappingsFromStringProcedure.execute(ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString(), CpLibModVariables.MapVariables.get(world).farmland_mappings);
		// Lowercases the mapped id in a fixed locale before parsing it. Flag 3 notifies neighbours
		// and sends the change to clients.
		world.m_7731_(BlockPos.m_274561_(x, y, z), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(raw.toLowerCase(Locale.ENGLISH))).m_49966_(), 3);
	}
}
