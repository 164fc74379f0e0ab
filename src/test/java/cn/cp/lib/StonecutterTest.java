/*
 * Exercises the tile stonecutter in both config modes with the shared player. With the GUI off it
 * is right-clicked while holding a stack, and with the GUI on the menu's input and output slots
 * are filled. Each test places a fresh stonecutter through stonecutter, which closes any open menu
 * and empties the player's inventory first, so shards() counts only what the test produced.
 * Changed config values are restored in finally.
 */
package cn.cp.lib;

import static cn.cp.lib.configuration.CropariumConfigConfiguration.SHARD_EXTRACT_SUCCESS_RATE;
import static cn.cp.lib.configuration.CropariumConfigConfiguration.STONECUTTER_USING_GUI;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.cp.lib.client.gui.StonecutterGUIScreen;
import cn.cp.lib.world.inventory.StonecutterGUIMenu;

import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class StonecutterTest extends ModTest {
	@Test
	void withTheGuiOffARightClickTurnsAListedMaterialIntoShardsAtTheRateButNotWhileSneaking() {
		BlockPos pos = stonecutter(5000);
		double rate = SHARD_EXTRACT_SUCCESS_RATE.get();
		boolean gui = STONECUTTER_USING_GUI.get();
		try {
			// At rate 1.0 every item becomes a shard, so five cobblestone give five shards.
			SHARD_EXTRACT_SUCCESS_RATE.set(1.0);
			STONECUTTER_USING_GUI.set(false);
			ItemStack dirt = stack("minecraft:dirt", 4);
			// Dirt is not a listed material, so the click passes and the stack keeps all four.
			assertEquals(InteractionResult.PASS, useOn(pos, dirt));
			assertEquals(4, dirt.m_41613_());
			// While sneaking, the cobblestone stays at five, and the same click without sneaking
			// consumes the whole stack.
			player.m_20260_(true);
			ItemStack cobblestone = stack("minecraft:cobblestone", 5);
			useOn(pos, cobblestone);
			assertEquals(5, cobblestone.m_41613_());
			player.m_20260_(false);
			assertEquals(InteractionResult.SUCCESS, useOn(pos, cobblestone));
			assertTrue(cobblestone.m_41619_());
			assertEquals(5, shards());
			// At rate 0.0 the stone is still used up but no shard appears, and no menu opens in
			// this mode.
			SHARD_EXTRACT_SUCCESS_RATE.set(0.0);
			Collections.fill(player.m_150109_().f_35974_, ItemStack.f_41583_);
			ItemStack stone = stack("minecraft:stone", 5);
			useOn(pos, stone);
			assertTrue(stone.m_41619_());
			assertEquals(0, shards());
			assertNull(player.f_36096_);
		} finally {
			SHARD_EXTRACT_SUCCESS_RATE.set(rate);
			STONECUTTER_USING_GUI.set(gui);
			player.m_20260_(false);
		}
	}

	@Test
	void guiTurnsTheInputIntoShardsAndGivesBothSlotsBackOnClose() {
		BlockPos pos = stonecutter(5004);
		double rate = SHARD_EXTRACT_SUCCESS_RATE.get();
		try {
			SHARD_EXTRACT_SUCCESS_RATE.set(1.0);
			// STONECUTTER_USING_GUI is left as configured here, and a click with an empty hand
			// must open both the menu and its screen.
			useOn(pos, ItemStack.f_41583_);
			StonecutterGUIMenu menu = assertInstanceOf(StonecutterGUIMenu.class, player.f_36096_);
			assertInstanceOf(StonecutterGUIScreen.class, Minecraft.m_91087_().f_91080_);
			menu.f_38839_.get(0).m_5852_(stack("minecraft:cobblestone", 3));
			// Input is converted as soon as it is set, so slot 0 is empty again and slot 1 holds
			// three shards.
			assertTrue(menu.f_38839_.get(0).m_7993_().m_41619_());
			assertEquals(3, menu.f_38839_.get(1).m_7993_().m_41613_());
			menu.f_38839_.get(0).m_5852_(stack("minecraft:dirt", 2));
			// Closing returns both the three shards and the two dirt still in the input, which was
			// never converted.
			player.m_6915_();
			assertEquals(3, shards());
			assertEquals(2, player.m_150109_().m_18947_(item("minecraft:dirt")));
		} finally {
			SHARD_EXTRACT_SUCCESS_RATE.set(rate);
		}
	}

	@Test
	void guiOutputGathersShardsAndTakesNothingPutIn() {
		BlockPos pos = stonecutter(5006);
		double rate = SHARD_EXTRACT_SUCCESS_RATE.get();
		try {
			SHARD_EXTRACT_SUCCESS_RATE.set(1.0);
			useOn(pos, ItemStack.f_41583_);
			Slot input = player.f_36096_.f_38839_.get(0), output = player.f_36096_.f_38839_.get(1);
			input.m_5852_(stack("minecraft:cobblestone", 3));
			input.m_5852_(stack("minecraft:stone", 2));
			// Output gathers across inputs: 3 + 2 = 5 shards.
			assertEquals(5, output.m_7993_().m_41613_());
			// The output slot refuses items placed into it.
			assertFalse(output.m_5857_(stack("minecraft:cobblestone", 1)));
		} finally {
			SHARD_EXTRACT_SUCCESS_RATE.set(rate);
			player.m_6915_();
		}
	}

	private static BlockPos stonecutter(int x) {
		player.m_6915_();
		Collections.fill(player.m_150109_().f_35974_, ItemStack.f_41583_);
		BlockPos pos = new BlockPos(x, 64, 5000);
		place(pos, "cp_lib:tile_stonecutter");
		return pos;
	}

	private static ItemStack stack(String id, int count) {
		return new ItemStack(item(id), count);
	}

	private static int shards() {
		return player.m_150109_().m_18947_(item("cp_lib:overworld_embryo_shard"));
	}
}
