/*
 * Drives the /cp_lib command through a test game and checks its output and side effects. query
 * answers the player with mappings, and reload rebuilds the common mapping string. agriculture
 * merges pairs into the per-world saved string, which its test puts back in a finally block.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.cp.lib.network.CpLibModVariables;
import cn.cp.lib.procedures.GetMappingsFromStringProcedure;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;

class CommandTest extends ModTest {
	@Test
	void queryAnswersThePlayerAndNotTheConsole() {
		// With no id the whole common string comes back, and an unmapped id gives one empty line.
		assertEquals(List.of(CpLibModVariables.common_crop_mappings), game.run("/cp_lib query"));
		assertEquals(List.of("minecraft:diamond"), game.run("/cp_lib query cp_lib:diamond_crop"));
		assertEquals(List.of(""), game.run("/cp_lib query minecraft:stone"));
		// The console source has permission level 4 and no entity. Run from it, the query returns
		// 0 and the player receives nothing.
		CommandSourceStack console = new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, level, 4, "Server", Component.m_237113_("Server"), game.server(), null);
		player.sent.clear();
		assertEquals(0, game.server().m_129892_().m_230957_(console, "/cp_lib query"));
		assertTrue(player.sent.isEmpty());
	}

	@Test
	void reloadResetsTheMappingsAndAddsEachLoadedSubmodOnce() {
		CpLibModVariables.common_crop_mappings = "junk,";
		game.run("/cp_lib reload");
		game.run("/cp_lib reload");
		String mappings = CpLibModVariables.common_crop_mappings;
		// Two reloads in a row must leave the osmium entry exactly once: the occurrence count is
		// the number of split pieces minus one. The cp_scs entries and the junk text must be
		// absent.
		assertTrue(mappings.startsWith("cp_lib:glowstone_crop=minecraft:glowstone_dust, "));
		assertEquals(1, mappings.split("cp_mek:osmium_crop=mekanism:raw_osmium,", -1).length - 1);
		assertFalse(mappings.contains("junk") || mappings.contains("cp_scs"));
		CpLibModVariables.common_crop_mappings = "junk,";
		// Posting a level load event has to rebuild the same string that the command built.
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
		assertEquals(mappings, CpLibModVariables.common_crop_mappings);
	}

	@Test
	void agricultureMergesThePairSyncsItAndReports() {
		CpLibModVariables.MapVariables map = CpLibModVariables.MapVariables.get(level);
		String before = map.agriculture_crop_mappings;
		try {
			assertEquals(List.of("Mapping merged successfully"), game.run("/cp_lib agriculture minecraft:melon_stem minecraft:melon"));
			// substring(2) drops the leading comma and space, so the check also passes when the
			// new pair is the first entry.
			assertTrue(map.agriculture_crop_mappings.endsWith(", minecraft:melon_stem=minecraft:melon,".substring(2)));
			game.run("/cp_lib agriculture minecraft:melon minecraft:melon_slice");
			assertEquals("minecraft:melon_slice", GetMappingsFromStringProcedure.execute("minecraft:melon", map.agriculture_crop_mappings));
			game.run("/cp_lib agriculture minecraft:wheat minecraft:diamond");
			assertEquals("minecraft:diamond", GetMappingsFromStringProcedure.execute("minecraft:wheat", map.agriculture_crop_mappings));
			// Two pieces means exactly one wheat entry remains after the merge.
			assertEquals(2, map.agriculture_crop_mappings.split("minecraft:wheat=", -1).length);
			// Reading through a null world must return the same string that was just changed.
			assertEquals(map.agriculture_crop_mappings, CpLibModVariables.MapVariables.get(null).agriculture_crop_mappings);
		} finally {
			map.agriculture_crop_mappings = before;
			map.markSyncDirty();
		}
	}
}
