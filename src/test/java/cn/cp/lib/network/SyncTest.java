/*
 * Checks that the saved map variables reach the client copy read through MapVariables.get(null).
 * It counts what PACKET_HANDLER received after login and dimension change events and after a
 * marked change is ticked. Each test restores the shared value, marks it dirty and ticks once, so
 * the client copy matches again for the next test.
 */
package cn.cp.lib.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import cn.cp.lib.CpLibMod;
import cn.cp.lib.ModTest;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

class SyncTest extends ModTest {
	@Test
	void loginAndDimensionChangeSendTheSavedData() {
		CpLibModVariables.MapVariables map = CpLibModVariables.MapVariables.get(level);
		String before = map.farmland_mappings;
		try {
			map.farmland_mappings = "cp_lib:a_farmland=minecraft:a,";
			CpLibMod.PACKET_HANDLER.received.clear();
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
			// Login sends two messages and leaves the client copy equal to the server's, while a
			// dimension change sends one.
			assertEquals(2, CpLibMod.PACKET_HANDLER.received.size());
			assertEquals(map.farmland_mappings, CpLibModVariables.MapVariables.get(null).farmland_mappings);
			CpLibMod.PACKET_HANDLER.received.clear();
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, Level.f_46428_, Level.f_46428_));
			assertEquals(1, CpLibMod.PACKET_HANDLER.received.size());
		} finally {
			map.farmland_mappings = before;
			map.markSyncDirty();
			tick(1);
		}
	}

	@Test
	void aMarkedChangeReachesTheClientAtTheEndOfTheNextTick() {
		CpLibModVariables.MapVariables map = CpLibModVariables.MapVariables.get(level);
		String before = map.overworld_embryo_materials;
		try {
			map.overworld_embryo_materials = "\"minecraft:dirt\"";
			map.markSyncDirty();
			// Marking alone sends nothing, so the client copy keeps the old value until the next
			// tick.
			assertEquals(before, CpLibModVariables.MapVariables.get(null).overworld_embryo_materials);
			tick(1);
			assertEquals("\"minecraft:dirt\"", CpLibModVariables.MapVariables.get(null).overworld_embryo_materials);
			// The tick clears the dirty flag, so a further tick sends nothing.
			assertFalse(map._syncDirty);
			CpLibMod.PACKET_HANDLER.received.clear();
			tick(1);
			assertEquals(List.of(), CpLibMod.PACKET_HANDLER.received);
		} finally {
			map.overworld_embryo_materials = before;
			map.markSyncDirty();
			tick(1);
		}
	}

	@Test
	void mapDataSurvivesASaveAndALoad() {
		CpLibModVariables.MapVariables map = new CpLibModVariables.MapVariables();
		map.agriculture_crop_mappings = "a:b=c:d,";
		// Round-trips through a new CompoundTag, and the changed field and the two left at their
		// defaults must all come back equal.
		CpLibModVariables.MapVariables loaded = CpLibModVariables.MapVariables.load(map.m_7176_(new CompoundTag()));
		assertEquals(List.of(map.agriculture_crop_mappings, map.farmland_mappings, map.overworld_embryo_materials), List.of(loaded.agriculture_crop_mappings, loaded.farmland_mappings, loaded.overworld_embryo_materials));
	}
}
