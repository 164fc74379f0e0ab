/*
 * Moves a block between the states "inactive", "active" and "working" each time it runs. It
 * recomputes the structure level with ReactorLevelCheckProcedure and stores it in the block's
 * "level" property. It then picks the next state from the state held in the blockstate argument
 * and passes m_186460_ a delay chosen for each case. ReactorProcessingProcedure runs only on the
 * step from "active" to "working".
 */
package cn.cp.lib.procedures;

import cn.cp.lib.configuration.CropariumConfigConfiguration;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class ReactorCoreTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double level = 0;
		// With the config switch off, no state or level changes, and the delay is 40.
		if (CropariumConfigConfiguration.ENABLE_REACTOR_CORE.get()) {
			level = ReactorLevelCheckProcedure.execute(world, x, y, z);
			{
				// The level is stored only if the block's "level" property exists and its
				// m_6908_() values contain it.
				int _setval = (int) level;
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_bp);
				if (_bs.m_60734_().m_49965_().m_61081_("level") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
					world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
			}
			// The state comes from the blockstate argument, captured before the "level" write
			// above; a missing enum "state" reads as an empty string and falls through to the last
			// two branches.
			if ((getPropertyByName(blockstate, "state") instanceof EnumProperty stateProperty ? blockstate.m_61143_(stateProperty).toString() : "").equals("active")) {
				if (level == 0) {
					{
						String _setval = "inactive";
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("state") instanceof EnumProperty _enum && _enum.m_6215_(_setval).isPresent())
							world.m_7731_(_bp, _bs.m_61124_(_enum, (Enum) _enum.m_6215_(_setval).get()), 3);
					}
					// Losing the structure (level 0) from "active" or "working" returns the block
					// to "inactive" with delay 20.
					world.m_186460_(BlockPos.m_274561_(x, y, z), world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_(), 20);
				} else if (level >= 1) {
					{
						String _setval = "working";
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("state") instanceof EnumProperty _enum && _enum.m_6215_(_setval).isPresent())
							world.m_7731_(_bp, _bs.m_61124_(_enum, (Enum) _enum.m_6215_(_setval).get()), 3);
					}
					// Processing runs with the current level as the state turns "working",
					// followed by the short delay of 5.
					ReactorProcessingProcedure.execute(world, x, y, z, level);
					world.m_186460_(BlockPos.m_274561_(x, y, z), world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_(), 5);
				}
			} else if ((getPropertyByName(blockstate, "state") instanceof EnumProperty stateProperty2 ? blockstate.m_61143_(stateProperty2).toString() : "").equals("working")) {
				if (level == 0) {
					{
						String _setval = "inactive";
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("state") instanceof EnumProperty _enum && _enum.m_6215_(_setval).isPresent())
							world.m_7731_(_bp, _bs.m_61124_(_enum, (Enum) _enum.m_6215_(_setval).get()), 3);
					}
					world.m_186460_(BlockPos.m_274561_(x, y, z), world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_(), 20);
				} else {
					{
						// From "working" with level above 0, the state goes back to "active" with
						// delay REACTOR_CYCLE - 5, so one round of delays sums to REACTOR_CYCLE,
						// e.g. 5 + 95 = 100.
						String _setval = "active";
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("state") instanceof EnumProperty _enum && _enum.m_6215_(_setval).isPresent())
							world.m_7731_(_bp, _bs.m_61124_(_enum, (Enum) _enum.m_6215_(_setval).get()), 3);
					}
					world.m_186460_(BlockPos.m_274561_(x, y, z), world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_(), (int) (CropariumConfigConfiguration.REACTOR_CYCLE.get() - 5));
				}
			} else if (level == 0) {
				// Any other state, such as "inactive", stays unchanged while level is 0 and gets
				// delay 20.
				world.m_186460_(BlockPos.m_274561_(x, y, z), world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_(), 20);
			} else {
				{
					// Once a structure exists, any other state first becomes "active", so
					// processing starts only on a later run.
					String _setval = "active";
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_bp);
					if (_bs.m_60734_().m_49965_().m_61081_("state") instanceof EnumProperty _enum && _enum.m_6215_(_setval).isPresent())
						world.m_7731_(_bp, _bs.m_61124_(_enum, (Enum) _enum.m_6215_(_setval).get()), 3);
				}
				world.m_186460_(BlockPos.m_274561_(x, y, z), world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_(), (int) (CropariumConfigConfiguration.REACTOR_CYCLE.get() - 5));
			}
		} else {
			world.m_186460_(BlockPos.m_274561_(x, y, z), world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_(), 40);
		}
	}

	/**
	 * Returns the first property whose m_61708_() equals name, or null, which makes the state read
	 * as an empty string.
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
