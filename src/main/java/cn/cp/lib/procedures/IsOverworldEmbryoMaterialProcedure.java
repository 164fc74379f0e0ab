/*
 * Checks whether a stack is one of the world's overworld embryo materials by its item registry id.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class IsOverworldEmbryoMaterialProcedure {
	public static boolean execute(LevelAccessor world, ItemStack itemstack) {
		// An empty stack is never a material. The id is matched with double quotes around it, so
		// an entry must be written quoted, and "minecraft:stone" does not match inside
		// "minecraft:stone_bricks".
		return !itemstack.m_41619_() && CpLibModVariables.MapVariables.get(world).overworld_embryo_materials.contains("\"" + ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()) + "\"");
	}
}
