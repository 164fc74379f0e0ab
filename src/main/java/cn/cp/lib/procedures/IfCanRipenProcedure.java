/*
 * Decides whether an item used at a position, facing a given direction, has a matching crop beside
 * it. The item's registry key picks a block tag, and the direction picks a row of up to 16 blocks
 * at height y. Each block in that row is tested against the tag and its "age" value, and the first
 * match sets the result, which no later block clears. With UP, DOWN or no match among the four
 * horizontal directions, both repeats stay 1, so only the position itself is tested.
 */
package cn.cp.lib.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class IfCanRipenProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Direction direction, ItemStack itemstack) {
		if (direction == null)
			return false;
		boolean HasCompatibleCrop = false;
		String objectTag = "";
		double sx = 0;
		double setX = 0;
		double setZ = 0;
		double sz = 0;
		double xRepeat = 0;
		double zRepeat = 0;
		double nameLocation = 0;
		HasCompatibleCrop = false;
		// indexOf gives -1 when the key lacks "_embryo_shard", so the tag is built only when that
		// suffix appears after position 0.
		nameLocation = ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().indexOf("_embryo_shard", 0);
		if (nameLocation > 0) {
			// Drops the first 7 characters, the length of a namespace such as "cp_lib:"; e.g.
			// "cp_lib:nether_embryo_shard" gives "cp_lib:crop_dimension_nether".
			objectTag = "cp_lib:crop_dimension_" + ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().substring(7, (int) nameLocation);
		}
		setX = 0;
		setZ = 0;
		xRepeat = 1;
		zRepeat = 1;
		// Offsets count down from the start, so EAST tests x+16 down to x+1, WEST x-1 down to
		// x-16, SOUTH z+16 down to z+1 and NORTH z-1 down to z-16.
		if (direction == Direction.EAST) {
			setX = 16;
			xRepeat = 16;
		} else if (direction == Direction.WEST) {
			setX = -1;
			xRepeat = 16;
		} else if (direction == Direction.SOUTH) {
			setZ = 16;
			zRepeat = 16;
		} else if (direction == Direction.NORTH) {
			setZ = -1;
			zRepeat = 16;
		}
		sx = setX;
		for (int index0 = 0; index0 < (int) xRepeat; index0++) {
			sz = setZ;
			for (int index1 = 0; index1 < (int) zRepeat; index1++) {
				if (world.m_8055_(BlockPos.m_274561_((x + sx), y, (z + sz))).m_204336_(BlockTags.create(new ResourceLocation(objectTag.toLowerCase(Locale.ENGLISH))))) {
					// A missing or non-integer "age" reads as -1, which also passes the <= 6 test,
					// so such a tagged block counts as a match.
					if ((getPropertyByName(world.m_8055_(BlockPos.m_274561_((x + sx), y, (z + sz))), "age") instanceof IntegerProperty ageProperty ? world.m_8055_(BlockPos.m_274561_((x + sx), y, (z + sz))).m_61143_(ageProperty) : -1) <= 6) {
						HasCompatibleCrop = true;
						break;
					}
				}
				sz = sz - 1;
			}
			sx = sx - 1;
		}
		return HasCompatibleCrop;
	}

	/**
	 * Returns the first property of the state whose m_61708_() equals name, or null; null fails
	 * the callers' instanceof test, so they use -1.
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
