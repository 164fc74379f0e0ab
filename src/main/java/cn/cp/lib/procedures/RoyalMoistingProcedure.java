/*
 * Runs the moisture step for a honeycomb farmland block. It grows a tagged crop directly above,
 * then searches nearby for royal jelly fluid. When none is found in the search box, a
 * HONEYCOMB_BLOCK_FARMLAND_MOIST_S block is switched to HONEYCOMB_BLOCK_FARMLAND_MOIST, and
 * SweetRequiredMoistingProcedure then runs.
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

public class RoyalMoistingProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
        boolean found = false;
        double sx = 0;
        double sy = 0;
        double sz = 0;
        // The crop above grows on every call, before and regardless of the fluid search.
        if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("cp_lib:crops")))) {
            CropGrowingProcedure.execute(world, x, y + 1, z, world.m_8055_(BlockPos.m_274561_(x, y + 1, z)));
        }
        found = false;
        // The search covers x-4..x+4, y..y+1 and z-4..z+4, a 9×2×9 box; the break leaves only the
        // innermost loop, but found stays true, so the remaining outer passes cannot undo it.
        sx = -4;
        for (int _i1 = 0; _i1 < 9; _i1++) {
            sy = 0;
            for (int _i2 = 0; _i2 < 2; _i2++) {
                sz = -4;
                for (int _i3 = 0; _i3 < 9; _i3++) {
                    // A position matches when its fluid state's block equals the registry entry
                    // for the_bumblezone:royal_jelly_fluid_block and is not Blocks.f_50016_, so
                    // the lookup has to give a different block for any match to occur.
                    if (ForgeRegistries.BLOCKS.getValue(new ResourceLocation("the_bumblezone:royal_jelly_fluid_block")) == world.m_6425_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_76188_().m_60734_()
                            && Blocks.f_50016_ != world.m_6425_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_76188_().m_60734_()) {
                        found = true;
                        break;
                    }
                    sz = sz + 1;
                }
                sy = sy + 1;
            }
            sx = sx + 1;
        }
        if (!found) {
            // Only the _S variant is swapped; property values both blocks share are copied one by
            // one, and any value the new block rejects is skipped.
            if (blockstate.m_60734_() == CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND_MOIST_S.get()) {
                {
                    BlockPos _bp = BlockPos.m_274561_(x, y, z);
                    BlockState _bs = CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND_MOIST.get().m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (property != null && _bs.m_61143_(property) != null) {
                            try {
                                _bs = _bs.m_61124_(property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // Receives the blockstate passed in, not the state just written above.
            SweetRequiredMoistingProcedure.execute(world, x, y, z, blockstate);
        }
    }
}
