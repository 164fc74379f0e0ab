/*
 * Spends a stack of embryo shards to grow crops along a straight line from a position. The crop
 * tag comes from the shard's item id, the line's direction and length come from the given
 * Direction, and each young matching crop that grows costs one shard. The stack comes back with
 * its remaining count.
 */
package cn.cp.lib.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class ShardShootRipeningProcedure {
    public static ItemStack execute(LevelAccessor world, double x, double y, double z, Direction direction, ItemStack itemstack) {
        // A null direction returns ItemStack.f_41583_ at once, without touching the world.
        if (direction == null)
            return ItemStack.f_41583_;
        String objectTag = "";
        boolean stopThisTime = false;
        ItemStack returnStack = ItemStack.f_41583_;
        double setX = 0;
        double sx = 0;
        double sz = 0;
        double nameLocation = 0;
        double zRepeat = 0;
        double setZ = 0;
        double xRepeat = 0;
        double stackNum = 0;
        // The tag uses the text between a 7-character namespace prefix such as cp_lib: and
        // "_embryo_shard"; for example, cp_lib:iron_embryo_shard has the suffix at index 11, so
        // substring(7, 11) gives iron and the tag cp_lib:crop_dimension_iron.
        nameLocation = ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().indexOf("_embryo_shard", 0);
        if (nameLocation > 0) {
            objectTag = "cp_lib:crop_dimension_" + ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString().substring(7, (int) nameLocation);
        }
        setX = 0;
        setZ = 0;
        xRepeat = 1;
        zRepeat = 1;
        // Horizontal directions check a 16-block line next to the position: EAST walks sx from 16
        // down to 1, WEST from -1 down to -16, SOUTH and NORTH do the same on sz; any other
        // direction leaves both repeats at 1 and checks only the position itself.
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
        returnStack = itemstack.m_41777_();
        stackNum = itemstack.m_41613_();
        stopThisTime = false;
        sx = setX;
        for (int _i1 = 0; _i1 < (int) xRepeat; _i1++) {
            sz = setZ;
            for (int _i2 = 0; _i2 < (int) zRepeat; _i2++) {
                // Only crops in the derived tag with age 6 or less, or with no integer age
                // property, are grown; older crops are passed over at no cost.
                if (world.m_8055_(BlockPos.m_274561_(x + sx, y, z + sz)).m_204336_(BlockTags.create(new ResourceLocation(objectTag.toLowerCase(Locale.ENGLISH))))
                        && (getPropertyByName(world.m_8055_(BlockPos.m_274561_(x + sx, y, z + sz)), "age") instanceof IntegerProperty _getip14
                        ? world.m_8055_(BlockPos.m_274561_(x + sx, y, z + sz)).m_61143_(_getip14)
                        : -1) <= 6) {
                    // Once the shards run out, the return stack becomes the marker stack and the
                    // inner loop stops; for EAST and WEST the inner loop has a single step, so the
                    // outer loop continues but every later match ends the same way.
                    if (stackNum == 0) {
                        returnStack = new ItemStack(Blocks.f_50016_).m_41777_();
                        break;
                    }
                    CropGrowingProcedure.execute(world, x + sx, y, z + sz, world.m_8055_(BlockPos.m_274561_(x + sx, y, z + sz)));
                    // Four particle bursts, one near each corner of the crop's block.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123749_, x + sx + 0.2, y + 0.3, z + sz + 0.8, 3, 0, 0.1, 0.1, 0.1);
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123749_, x + sx + 0.2, y + 0.3, z + sz + 0.2, 3, 0.1, 0.1, 0, 0.1);
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123749_, x + sx + 0.8, y + 0.3, z + sz + 0.2, 3, 0.1, 0.1, 0, 0.1);
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123749_, x + sx + 0.8, y + 0.3, z + sz + 0.8, 3, 0, 0.1, 0.1, 0.1);
                    // One shard per crop grown; for example, 5 shards against 8 ready crops grow
                    // 5, and the sixth match switches to the marker stack.
                    stackNum = stackNum - 1;
                }
                sz = sz - 1;
            }
            sx = sx - 1;
        }
        // The leftover count is set on whichever stack is returned; for example, 16 shards and 3
        // grown crops return a copy of the input with count 13.
        returnStack.m_41764_((int) stackNum);
        return returnStack;
    }

    /**
     * Same name lookup as in the reactor code; it returns null when the state has no property with
     * that name.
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
