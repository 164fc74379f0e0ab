/*
 * Turns a crop block state into the item it harvests to. It looks up the block's id in the common
 * crop mappings and builds a one-item stack. When asked, it swaps that stack for the smelted
 * result.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class HarvestCropsFromStringProcedure {
	public static ItemStack execute(LevelAccessor world, BlockState blockstate, boolean smelt) {
		// Keyed by the block's full namespaced registry id, which is matched against the shared
		// common mappings.
		String product = GetMappingsFromStringProcedure.execute(ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString(), CpLibModVariables.common_crop_mappings);
		// The mapped id is lowercased in a fixed locale before parsing, and the stack has a count
		// of 1.
		ItemStack result = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(product.toLowerCase(Locale.ENGLISH))));
		if (smelt && world instanceof Level _lvl)
			result = _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(result), _lvl).map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(result);
		return result;
	}
}
