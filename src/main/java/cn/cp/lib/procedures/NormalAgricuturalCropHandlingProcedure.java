/*
 * Harvests a ripe crop block and works out what it yields. Ripe means the block has an integer
 * property named age at its highest value. The age is reset to zero and the block's product is
 * looked up in the saved agriculture mappings. One item of that product is built, and when smelt
 * is set it is swapped for the result of a matching recipe. A younger crop, or a block with no
 * integer age, yields the empty stack and is left as it is.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import java.util.Collections;
import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.ForgeRegistries;

public class NormalAgricuturalCropHandlingProcedure {
	public static ItemStack execute(LevelAccessor world, double x, double y, double z, boolean smelt) {
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		BlockState blockstate = world.m_8055_(pos);
		// The pattern test fails when the property is missing or is not an integer one. The ripe
		// age is the largest allowed value, for example 7 for an age of 0 to 7.
		if (!(blockstate.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _ageProp) || blockstate.m_61143_(_ageProp) < Collections.max(_ageProp.m_6908_()))
			return ItemStack.f_41583_;
		world.m_7731_(pos, blockstate.m_61124_(_ageProp, 0), 3);
		String product = GetMappingsFromStringProcedure.execute(ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString(), CpLibModVariables.MapVariables.get(world).agriculture_crop_mappings);
		// The mapped id is lowercased before the registry lookup.
		ItemStack result = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(product.toLowerCase(Locale.ENGLISH))));
		// With no matching recipe the unsmelted product is kept.
		if (smelt && world instanceof Level _lvl)
			result = _lvl.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(result), _lvl).map(recipe -> recipe.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(result);
		return result;
	}
}
