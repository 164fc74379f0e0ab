/*
 * Runs one moisture step for a farmland block at (x, y, z) whose moisture depends on nearby
 * sources. A crop-tagged block directly above is first given a growth attempt through
 * CropGrowingProcedure. The 9x2x9 area around the farmland is then scanned for the mod's dragon
 * breath block, or for any block or fluid tagged "required_by_end_farmlands". If one is found,
 * moisture rises by one, up to 7. If none is found, moisture drops by one, and a block already at
 * 0 is handed to FarmlandChangesToRawProcedure. While moisture is at least 1, particles appear at
 * the four top corners.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.init.CpLibModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class EndRequiredMoistingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		boolean found = false;
		if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("cp_lib:crops")))) {
			// The crop is passed at y + 1 with its own state read from the world, so its growth
			// check sees this farmland as the block below.
			CropGrowingProcedure.execute(world, x, y + 1, z, world.m_8055_(BlockPos.m_274561_(x, y + 1, z)));
		}
		found = false;
		// The scan covers x and z offsets -4..4 and y offsets 0..1, which is the farmland's layer
		// and the layer above, 162 positions in all.
		sx = -4;
		// Search a 9x2x9 area for dragon breath or a required block/fluid
		for (int count29 = 0; count29 < 9; count29++) {
			sy = 0;
			for (int count30 = 0; count30 < 2; count30++) {
				sz = -4;
				for (int count31 = 0; count31 < 9; count31++) {
					// A position matches on the dragon breath block itself, on the block form of
					// the fluid there being in the tag, or on the block being in the tag.
					if ((CpLibModBlocks.DRAGON_BREATH.get()) == (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))).m_60734_()
							|| world.m_6425_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_76188_()
									.m_204336_(BlockTags.create(new ResourceLocation("cp_lib:required_by_end_farmlands")))
							|| world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))
									.m_204336_(BlockTags.create(new ResourceLocation("cp_lib:required_by_end_farmlands")))) {
						found = true;
						// This break leaves only the z loop, so the x and y loops keep scanning.
						// found stays true, so the result does not change.
						break;
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		if (found) {
			// Moisture 6 becomes 7. At 7 or above there is no increase. A state without "moisture"
			// reads -1 and passes this test, but the world block must have the property and accept
			// the new value before anything is written.
			if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip85
							? (blockstate.m_61143_(_getip85))
							: -1) <= 6) {
				int newVal = (getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip90 ? (blockstate.m_61143_(_getip90)) : -1) + 1;
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_bp);
				if (_bs.m_60734_().m_49965_().m_61081_("moisture") instanceof IntegerProperty _blkPrpt && _blkPrpt.m_6908_().contains(newVal)) {
					world.m_7731_(_bp, _bs.m_61124_(_blkPrpt, newVal), 3);
				}
			}
		} else {
			if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip96
							? (blockstate.m_61143_(_getip96))
							: -1) >= 1) {
				// Moisture is read from the passed-in state but written on the world's current
				// state at the position.
				int newVal = (getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip99 ? (blockstate.m_61143_(_getip99)) : -1) - 1;
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_bp);
				if (_bs.m_60734_().m_49965_().m_61081_("moisture") instanceof IntegerProperty _blkPrpt && _blkPrpt.m_6908_().contains(newVal)) {
					world.m_7731_(_bp, _bs.m_61124_(_blkPrpt, newVal), 3);
				}
			} else {
				// Only a reading of exactly 0 reverts the block. A missing property reads -1 and
				// leaves the block alone.
				if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip105
								? (blockstate.m_61143_(_getip105))
								: -1) == 0) {
					FarmlandChangesToRawProcedure.execute(world, x, y, z, blockstate);
				}
			}
		}
		// The test uses the state passed in, before this call's change. A block that drops from 1
		// to 0 here still emits particles this time.
		if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip110 ? (blockstate.m_61143_(_getip110)) : -1) >= 1) {
			// Each corner gets 4 particles at 0.2 or 0.8 across, one block up, with no spread and
			// speed 0.1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123760_, (x + 0.2), (y + 1), (z + 0.8), 4, 0, 0, 0, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123760_, (x + 0.2), (y + 1), (z + 0.2), 4, 0, 0, 0, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123760_, (x + 0.8), (y + 1), (z + 0.2), 4, 0, 0, 0, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123760_, (x + 0.8), (y + 1), (z + 0.8), 4, 0, 0, 0, 0.1);
		}
	}

	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.m_61147_()) {
			if (property.m_61708_().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
