/*
 * Tells whether the block one below the position is tagged cp_lib:farmland_dimension_tough and has
 * a "moisture" value of at least 1.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class PlaceOnToughFarmlandsProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// A block without an integer moisture property reads -1 and fails; e.g. a tagged block
		// with moisture 0 gives false, while moisture 1 gives true.
		return world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_204336_(BlockTags.create(new ResourceLocation("cp_lib:farmland_dimension_tough"))) && (getPropertyByName(world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)), "moisture") instanceof IntegerProperty moistureProperty ? world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_61143_(moistureProperty) : -1) >= 1;
	}

	/**
	 * Returns the first property whose m_61708_() equals name, or null, which the caller turns
	 * into -1.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.m_61147_()) {
			if (property.m_61708_().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
