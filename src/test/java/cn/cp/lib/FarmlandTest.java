/*
 * Checks the farmland blocks by calling their random ticks directly. Each kind gains moisture from
 * its own liquid nearby, loses it when that liquid is gone, and turns back into its stone once
 * dry. It also checks the lava farmland's fire on entities and the honeycomb farmland's moist
 * variants. It checks the error broadcasts from SweetRequiredMoistingProcedure and the growth
 * speed GetGrowthSpeedProcedure derives from the farmland around a spot. Config changes are
 * reverted in finally blocks.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.cp.lib.block.ResourceCropBlock;
import cn.cp.lib.block.StoneFarmlandBlock;
import cn.cp.lib.configuration.CropariumConfigConfiguration;
import cn.cp.lib.procedures.GetGrowthSpeedProcedure;
import cn.cp.lib.procedures.SweetRequiredMoistingProcedure;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class FarmlandTest extends ModTest {
	private static final BooleanProperty WATERLOGGED = BooleanProperty.m_61465_("waterlogged");
	/**
	 * A bare block with only a waterlogged property, used to show that a waterlogged block counts
	 * as water.
	 */
	private static final Block WATERLOGGABLE = new Block(BlockBehaviour.Properties.m_284310_()) {
		@Override
		protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
			builder.m_61104_(WATERLOGGED);
		}
	};

	private static void randomTicks(BlockPos pos, int times) {
		for (int i = 0; i < times; i++) {
			// The state is read again on every pass, because a tick may replace the block.
			BlockState state = level.m_8055_(pos);
			state.m_60734_().m_213898_(state, level, pos, level.m_213780_());
		}
	}

	private static int moisture(BlockPos pos) {
		return level.m_8055_(pos).m_61143_(StoneFarmlandBlock.MOISTURE);
	}

	private static String id(BlockPos pos) {
		return ForgeRegistries.BLOCKS.getKey(level.m_8055_(pos).m_60734_()).toString();
	}

	/** The fire ticks a fresh entity gets by stepping on the block at pos. */
	private static int burnTicks(BlockPos pos) {
		// A new entity for each call, so fire from an earlier call cannot carry over.
		ItemEntity entity = new ItemEntity(level, pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_(), ItemStack.f_41583_);
		BlockState state = level.m_8055_(pos);
		state.m_60734_().m_141947_(level, pos, state, entity);
		return entity.m_20094_();
	}

	@Test
	void waterFarmlandMoistensGrowsItsCropAndTurnsBackToGranite() {
		// Water placed four blocks out on both horizontal axes and one up is within reach. Later,
		// water five blocks out or two blocks above is not.
		BlockPos pos = new BlockPos(1000, 64, 1000), water = pos.m_7918_(4, 1, -4);
		place(pos, "cp_lib:granite_farmland");
		level.m_7731_(water, WATERLOGGABLE.m_49966_().m_61124_(WATERLOGGED, true), 3);
		// The waterlogged block alone raises moisture to 1.
		randomTicks(pos, 1);
		assertEquals(1, moisture(pos));
		place(water, "minecraft:water");
		place(pos.m_7494_(), "cp_lib:iron_crop");
		Double factor = CropariumConfigConfiguration.CROP_GROWTH_SPEED_FACTOR.get();
		CropariumConfigConfiguration.CROP_GROWTH_SPEED_FACTOR.set(1.0);
		try {
			// One tick both raises moisture to 2 and grows the crop above by one age.
			randomTicks(pos, 1);
		} finally {
			CropariumConfigConfiguration.CROP_GROWTH_SPEED_FACTOR.set(factor);
		}
		assertEquals(2, moisture(pos));
		assertEquals(1, level.m_8055_(pos.m_7494_()).m_61143_(ResourceCropBlock.AGE));
		place(water, "minecraft:air");
		place(pos.m_7918_(5, 0, 0), "minecraft:water");
		place(pos.m_7918_(0, 2, 0), "minecraft:water");
		// With only out-of-reach water, moisture falls from 2 to 0 over two ticks, and one more
		// tick at 0 turns the block into granite.
		randomTicks(pos, 2);
		assertEquals(0, moisture(pos));
		randomTicks(pos, 1);
		assertEquals("minecraft:granite", id(pos));
	}

	@Test
	void lavaFarmlandBurnsWalkersOnlyWhileWetAndTurnsBackToBasalt() {
		BlockPos pos = new BlockPos(1100, 64, 1000), lava = pos.m_7918_(-4, 0, 4);
		place(pos, "cp_lib:basalt_farmland");
		place(lava, "minecraft:lava");
		randomTicks(pos, 1);
		assertEquals(1, moisture(pos));
		Double seconds = CropariumConfigConfiguration.ENTITY_BURN_TIME_LAVA_FARM.get();
		Boolean hurt = CropariumConfigConfiguration.ENTITY_HURT_LAVA_FARM.get();
		CropariumConfigConfiguration.ENTITY_BURN_TIME_LAVA_FARM.set(3.0);
		try {
			// 3 seconds at 20 ticks a second gives 60 fire ticks.
			assertEquals(60, burnTicks(pos));
			CropariumConfigConfiguration.ENTITY_HURT_LAVA_FARM.set(false);
			// With hurting off, no fire is set. With it back on but the lava removed, one dry tick
			// brings moisture to 0 and the burning stops.
			assertEquals(0, burnTicks(pos));
			CropariumConfigConfiguration.ENTITY_HURT_LAVA_FARM.set(true);
			place(lava, "minecraft:air");
			randomTicks(pos, 1);
			assertEquals(0, burnTicks(pos));
		} finally {
			CropariumConfigConfiguration.ENTITY_BURN_TIME_LAVA_FARM.set(seconds);
			CropariumConfigConfiguration.ENTITY_HURT_LAVA_FARM.set(hurt);
		}
		// Moisture is already 0, so this tick reverts the block to basalt.
		randomTicks(pos, 1);
		assertEquals("minecraft:basalt", id(pos));
	}

	@Test
	void endStoneFarmlandMoistensByDragonBreathWithParticlesAndTurnsBackToEndStone() {
		BlockPos pos = new BlockPos(1200, 64, 1000), breath = pos.m_7918_(0, 1, 4);
		place(pos, "cp_lib:end_stone_farmland");
		place(breath, "cp_lib:dragon_breath");
		int particles = level.particles.size();
		randomTicks(pos, 1);
		// The first tick beside dragon breath adds no particles. After the second, moisture is 2
		// and exactly four particles of a single type have been added.
		assertEquals(particles, level.particles.size());
		randomTicks(pos, 1);
		assertEquals(2, moisture(pos));
		assertEquals(Collections.nCopies(4, ParticleTypes.f_123760_), level.particles.subList(particles, level.particles.size()));
		place(breath, "minecraft:air");
		// Three dry ticks: 2 to 1, 1 to 0, then back to end stone.
		randomTicks(pos, 3);
		assertEquals("minecraft:end_stone", id(pos));
	}

	@Test
	void honeycombFarmlandFollowsSweetWaterAndReportsIdsItCannotResolve() {
		BlockPos pos = new BlockPos(1300, 64, 1000), water = pos.m_7918_(2, 0, 0);
		place(pos, "cp_lib:honeycomb_block_farmland");
		place(water, "cp_lib:excessively_sweet_water");
		randomTicks(pos, 1);
		// Sweet water turns the block into its moist variant at moisture 7 in one tick.
		assertEquals("cp_lib:honeycomb_block_farmland_moist", id(pos));
		assertEquals(7, moisture(pos));
		// The expected speed for the crop spot above this moist farmland is 49.
		assertEquals(24 + 3 + 22, GetGrowthSpeedProcedure.execute(level, 1300, 65, 1000));
		// The _s variant next to sweet water ticks back to the plain moist variant.
		place(pos, "cp_lib:honeycomb_block_farmland_moist_s");
		randomTicks(pos, 1);
		assertEquals("cp_lib:honeycomb_block_farmland_moist", id(pos));
		List<Component> broadcasts = game.server().m_6846_().broadcasts;
		int sent = broadcasts.size();
		// Stone passed in broadcasts Error 101 and granite farmland broadcasts Error 102, in that
		// order.
		SweetRequiredMoistingProcedure.execute(level, 1300, 64, 1010, block("minecraft:stone").m_49966_());
		SweetRequiredMoistingProcedure.execute(level, 1300, 64, 1004, block("cp_lib:granite_farmland").m_49966_());
		assertEquals(List.of("Croparium Error 101", "Croparium Error 102"), broadcasts.subList(sent, broadcasts.size()).stream().map(Component::getString).toList());
		place(water, "minecraft:air");
		// With the sweet water gone, granite farmland passed in stays granite farmland.
		SweetRequiredMoistingProcedure.execute(level, 1300, 64, 1004, place(pos.m_7918_(0, 0, 4), "cp_lib:granite_farmland"));
		assertEquals("cp_lib:granite_farmland", id(pos.m_7918_(0, 0, 4)));
		// Without sweet water the moist variant dries to the plain farmland, then to a honeycomb
		// block.
		randomTicks(pos, 1);
		assertEquals("cp_lib:honeycomb_block_farmland", id(pos));
		randomTicks(pos, 1);
		assertEquals("minecraft:honeycomb_block", id(pos));
	}

	@Test
	void growthSpeedCountsTheMoistAndDryFarmlandAround() {
		BlockPos pos = new BlockPos(1400, 65, 1000);
		// With no farmland under the spot, the speed is 19.
		assertEquals(19, GetGrowthSpeedProcedure.execute(level, 1400, 65, 1000));
		// Three setups in turn: a dry 3×3 layer below with a moist centre, then a moist layer
		// above, then a fully moist layer below. The expected sum rises each time.
		layer(pos.m_7495_(), 0);
		level.m_7731_(pos.m_7495_(), block("cp_lib:granite_farmland").m_49966_().m_61124_(StoneFarmlandBlock.MOISTURE, 7), 3);
		assertEquals(24 + 8 + 3 + 22, GetGrowthSpeedProcedure.execute(level, 1400, 65, 1000));
		layer(pos.m_7494_(), 7);
		assertEquals(24 + 10 * 3 + 8 + 22, GetGrowthSpeedProcedure.execute(level, 1400, 65, 1000));
		layer(pos.m_7495_(), 7);
		assertEquals(24 + 54 + 22, GetGrowthSpeedProcedure.execute(level, 1400, 65, 1000));
	}

	/**
	 * Fills the 3×3 square centred on center with granite farmland at the given moisture.
	 */
	private static void layer(BlockPos center, int moisture) {
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				level.m_7731_(center.m_7918_(dx, 0, dz), block("cp_lib:granite_farmland").m_49966_().m_61124_(StoneFarmlandBlock.MOISTURE, moisture), 3);
	}
}
