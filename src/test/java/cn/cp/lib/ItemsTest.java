/*
 * Checks the items in a running test world. Overworld embryo shards fired from a dispenser ripen
 * young crops ahead of it, and sponge chunks soak up water around the player. The buckets place
 * liquids that moisten their farmlands, player kills drop biomass shards scaled by looting, and
 * the plain items appear in the creative tab. Helpers plant crops on moist granite farmland, fire
 * a dispenser and report how many shards it kept, and kill an entity and count its shard drops.
 * Each test uses its own block coordinates.
 */
package cn.cp.lib;

import static cn.cp.lib.configuration.CropariumConfigConfiguration.BIOMASS_SHARD_KILL_BASE;
import static cn.cp.lib.configuration.CropariumConfigConfiguration.CROP_GROWTH_SPEED_FACTOR;
import static cn.cp.lib.configuration.CropariumConfigConfiguration.SHARD_RIPEN_CROP;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.cp.lib.block.DragonBreathBlock;
import cn.cp.lib.block.ExcessivelySweetWaterBlock;
import cn.cp.lib.block.ResourceCropBlock;
import cn.cp.lib.block.StoneFarmlandBlock;
import cn.cp.lib.init.CpLibModFluids;
import cn.cp.lib.init.CpLibModTabs;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

import org.junit.jupiter.api.Test;

class ItemsTest extends ModTest {
	@Test
	void dispensedShardsRipenYoungCropsInFrontOneEach() {
		BlockPos pos = new BlockPos(5100, 64, 5000);
		crop(pos.m_7918_(1, 0, 0), "cp_lib:diamond_crop", 0);
		crop(pos.m_7918_(16, 0, 0), "cp_lib:iron_crop", 3);
		// Three shards go in and one is kept: the crops 1 and 16 blocks east each gain one age,
		// and each uses one shard.
		assertEquals(1, dispense(pos, Direction.EAST, 3));
		assertEquals(1, age(pos.m_7918_(1, 0, 0)));
		assertEquals(4, age(pos.m_7918_(16, 0, 0)));
	}

	@Test
	void shardsStayWithNoYoungCropOfTheirDimensionInReachOrWithRipeningOff() {
		BlockPos pos = new BlockPos(5100, 64, 5002);
		crop(pos.m_7918_(1, 0, 0), "cp_lib:quartz_crop", 0);
		crop(pos.m_7918_(2, 0, 0), "cp_lib:diamond_crop", 7);
		crop(pos.m_7918_(17, 0, 0), "cp_lib:diamond_crop", 0);
		crop(pos.m_7918_(-1, 0, 0), "cp_lib:diamond_crop", 0);
		// None of these gets a shard: a quartz crop of another dimension, a ripe diamond crop, one
		// 17 blocks out, and one behind the dispenser. All three shards stay.
		assertEquals(3, dispense(pos, Direction.EAST, 3));
		assertEquals(0, age(pos.m_7918_(1, 0, 0)) + age(pos.m_7918_(17, 0, 0)) + age(pos.m_7918_(-1, 0, 0)));
		crop(pos.m_7918_(3, 0, 0), "cp_lib:diamond_crop", 0);
		try {
			// With ripening off, even a young crop in reach is skipped. The finally block sets the
			// option back to true.
			SHARD_RIPEN_CROP.set(false);
			assertEquals(3, dispense(pos, Direction.EAST, 3));
			assertEquals(0, age(pos.m_7918_(3, 0, 0)));
		} finally {
			SHARD_RIPEN_CROP.set(true);
		}
	}

	@Test
	void ripeningStopsWhenTheShardsRunOut() {
		BlockPos pos = new BlockPos(5100, 64, 5004);
		crop(pos.m_7918_(1, 0, 0), "cp_lib:diamond_crop", 0);
		crop(pos.m_7918_(2, 0, 0), "cp_lib:diamond_crop", 0);
		// One shard and two young crops: the shard runs out after the first, so the ages add up to
		// 1.
		assertEquals(0, dispense(pos, Direction.EAST, 1));
		assertEquals(1, age(pos.m_7918_(1, 0, 0)) + age(pos.m_7918_(2, 0, 0)));
	}

	@Test
	void shardsReachOneToSixteenBlocksWhicheverWayTheDispenserFaces() {
		for (Direction facing : List.of(Direction.WEST, Direction.SOUTH, Direction.NORTH)) {
			// Each direction gets a spot 40 blocks apart, by its ordinal.
			BlockPos pos = new BlockPos(5200 + 40 * facing.ordinal(), 64, 5000);
			// far is 16 blocks along the facing, the outer end of the reach.
			BlockPos near = pos.m_121945_(facing), far = pos.m_7918_(16 * facing.m_122429_(), 0, 16 * facing.m_122431_());
			crop(near, "cp_lib:diamond_crop", 0);
			crop(far, "cp_lib:diamond_crop", 0);
			assertEquals(0, dispense(pos, facing, 2), facing.toString());
			assertEquals(2, age(near) + age(far), facing.toString());
		}
	}

	@Test
	void spongeChunkSoaksUpWaterAroundThePlayerAndGivesAWetChunk() {
		double x = player.m_20185_(), y = player.m_20186_(), z = player.m_20189_();
		BlockPos pos = new BlockPos(5500, 64, 5000);
		place(pos.m_7918_(3, 0, 0), "minecraft:water");
		try {
			player.m_6034_(5500, 64, 5000);
			// Two rounds, holding 1 and then 3 chunks. The two water blocks are placed again each
			// round and the inventory is emptied.
			for (int count : new int[]{1, 3}) {
				place(pos.m_7918_(2, -2, 1), "minecraft:water");
				place(pos.m_7918_(-1, 2, 0), "minecraft:bubble_column");
				emptyInventory();
				ItemStack chunks = new ItemStack(item("cp_lib:sponge_chunk"), count);
				player.m_21008_(InteractionHand.MAIN_HAND, chunks);
				player.f_8941_.m_6261_(player, level, chunks, InteractionHand.MAIN_HAND);
				// The water and the bubble column near the player are removed, while the water
				// three blocks east stays.
				assertEquals(Blocks.f_50016_, level.m_8055_(pos.m_7918_(2, -2, 1)).m_60734_());
				assertEquals(Blocks.f_50016_, level.m_8055_(pos.m_7918_(-1, 2, 0)).m_60734_());
				assertEquals(Blocks.f_49990_, level.m_8055_(pos.m_7918_(3, 0, 0)).m_60734_());
				// Each use puts exactly one wet chunk into the emptied inventory.
				assertEquals(1, player.m_150109_().m_18947_(item("cp_lib:wet_sponge_chunk")));
			}
			// Three chunks less the one used leaves two.
			assertEquals(2, player.m_21205_().m_41613_());
			// With no water left in reach, using again keeps both the two chunks and the single
			// wet chunk.
			player.f_8941_.m_6261_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND);
			assertEquals(List.of(2, 1), List.of(player.m_21205_().m_41613_(), player.m_150109_().m_18947_(item("cp_lib:wet_sponge_chunk"))));
		} finally {
			player.m_6034_(x, y, z);
		}
	}

	@Test
	void bucketLiquidsMoistTheirFarmlands() {
		emptyInventory();
		BlockPos sweet = new BlockPos(5600, 64, 5000), end = new BlockPos(5610, 64, 5000);
		place(sweet, "cp_lib:honeycomb_block_farmland");
		place(end, "cp_lib:end_stone_farmland");
		place(sweet.m_7918_(2, -1, 0), "minecraft:stone");
		place(end.m_7918_(2, -1, 0), "minecraft:stone");
		// Each bucket is used on stone two blocks to the side, so its liquid ends up level with
		// the farmland.
		useOn(sweet.m_7918_(2, -1, 0), new ItemStack(item("cp_lib:excessively_sweet_water_bucket")));
		useOn(end.m_7918_(2, -1, 0), new ItemStack(item("cp_lib:dragon_breath_bucket")));
		assertInstanceOf(ExcessivelySweetWaterBlock.class, level.m_8055_(sweet.m_7918_(2, 0, 0)).m_60734_());
		assertInstanceOf(DragonBreathBlock.class, level.m_8055_(end.m_7918_(2, 0, 0)).m_60734_());
		for (BlockPos pos : List.of(sweet, end)) {
			FluidState source = level.m_6425_(pos.m_7918_(2, 0, 0));
			// Both placed liquids must answer true and 8 to the two checks; the flowing forms
			// below must answer false and 7.
			assertEquals(List.of(true, 8), List.of(source.m_76152_().m_7444_(source), source.m_76152_().m_7430_(source)));
		}
		for (Fluid flowing : List.of(CpLibModFluids.FLOWING_EXCESSIVELY_SWEET_WATER.get(), CpLibModFluids.FLOWING_DRAGON_BREATH.get()))
			assertEquals(List.of(false, 7), List.of(flowing.m_7444_(flowing.m_76145_()), flowing.m_7430_(flowing.m_76145_())));
		for (BlockPos pos : List.of(sweet, end)) {
			// One random tick on each farmland.
			BlockState state = level.m_8055_(pos);
			state.m_60734_().m_213898_(state, level, pos, level.m_213780_());
		}
		// The honeycomb farmland turns into its moist variant, while the end stone farmland only
		// reaches moisture 1.
		assertEquals(block("cp_lib:honeycomb_block_farmland_moist"), level.m_8055_(sweet).m_60734_());
		assertEquals(1, level.m_8055_(end).m_61143_(StoneFarmlandBlock.MOISTURE));
	}

	@Test
	void mobKilledByAPlayerDropsBiomassShards() {
		double base = BIOMASS_SHARD_KILL_BASE.get();
		try {
			BIOMASS_SHARD_KILL_BASE.set(2.0);
			// A base of 2.0 and no looting give two shards.
			assertEquals(2, kill(new Mob(level) {}, player));
		} finally {
			BIOMASS_SHARD_KILL_BASE.set(base);
		}
	}

	@Test
	void lootingMultipliesTheShardsAndOnlyAMobKilledByAPlayerDropsThem() {
		double base = BIOMASS_SHARD_KILL_BASE.get();
		emptyInventory();
		ItemStack sword = new ItemStack(item("minecraft:diamond_sword"));
		sword.m_41663_(Enchantments.f_44982_, 2);
		player.m_21008_(InteractionHand.MAIN_HAND, sword);
		try {
			BIOMASS_SHARD_KILL_BASE.set(1.0);
			// Looting II on base 1.0 gives 3 shards. No killer, a living entity that is not a Mob,
			// or a base of 0 give none.
			assertEquals(3, kill(new Mob(level) {}, player));
			assertEquals(0, kill(new Mob(level) {}, null));
			assertEquals(0, kill(new LivingEntity(level) {}, player));
			BIOMASS_SHARD_KILL_BASE.set(0.0);
			assertEquals(0, kill(new Mob(level) {}, player));
		} finally {
			BIOMASS_SHARD_KILL_BASE.set(base);
			emptyInventory();
		}
	}

	@Test
	void plainItemsAndBlocksShowInTheModTab() {
		CreativeModeTab tab = CpLibModTabs.CROPARIUM.get();
		tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
		List<Item> shown = tab.m_260957_().stream().map(ItemStack::m_41720_).toList();
		// Six plain items, plus a shard and a block for each of eight dimensions.
		List<String> ids = new java.util.ArrayList<>(List.of("honey_cream", "condensed_dragon_breath", "sponge_chunk", "wet_sponge_chunk", "rotten_flesh_block", "fermented_biomass_block"));
		for (String dimension : List.of("overworld", "nether", "end", "sweet", "tough", "biomass", "aether", "marine"))
			ids.addAll(List.of(dimension + "_embryo_shard", dimension + "_embryo_block"));
		for (String id : ids) {
			// The id is passed as the message so a failure names the missing entry.
			assertNotEquals(Items.f_41852_, item("cp_lib:" + id), id);
			assertTrue(shown.contains(item("cp_lib:" + id)), id);
		}
	}

	private static void crop(BlockPos pos, String id, int age) {
		// Moist granite farmland at moisture 7 sits under each crop.
		level.m_7731_(pos.m_7495_(), block("cp_lib:granite_farmland").m_49966_().m_61124_(StoneFarmlandBlock.MOISTURE, 7), 3);
		level.m_7731_(pos, block(id).m_49966_().m_61124_(ResourceCropBlock.AGE, age), 3);
	}

	private static int age(BlockPos pos) {
		return level.m_8055_(pos).m_61143_(ResourceCropBlock.AGE);
	}

	/** A dispenser holding the overworld shards fires once; gives back how many it keeps. */
	private static int dispense(BlockPos pos, Direction facing, int shards) {
		level.m_7731_(pos, block("minecraft:dispenser").m_49966_().m_61124_(DispenserBlock.f_52659_, facing), 3);
		DispenserBlockEntity dispenser = (DispenserBlockEntity) level.m_7702_(pos);
		// The shards go into the dispenser's first slot, which the helper reads back at the end.
		dispenser.m_6836_(0, new ItemStack(item("cp_lib:overworld_embryo_shard"), shards));
		// The growth factor is forced to 1.0 only while the dispenser fires, then restored.
		double speed = CROP_GROWTH_SPEED_FACTOR.get();
		try {
			CROP_GROWTH_SPEED_FACTOR.set(1.0);
			// The dispenser fires during the single tick that follows.
			level.m_186460_(pos, block("minecraft:dispenser"), 1);
			tick(1);
		} finally {
			CROP_GROWTH_SPEED_FACTOR.set(speed);
		}
		return dispenser.m_8020_(0).m_41613_();
	}

	/** Kills the entity with the killer as the damage's source; gives back the biomass shards dropped. */
	private static int kill(LivingEntity entity, Entity killer) {
		int count = entities().size();
		// The killer may be null, which stands for a death with no attacker.
		entity.m_6667_(new DamageSource(killer));
		// Only biomass embryo shard stacks count toward the total.
		return dropsSince(count).stream().filter(s -> s.m_41720_() == item("cp_lib:biomass_embryo_shard")).mapToInt(ItemStack::m_41613_).sum();
	}

	private static void emptyInventory() {
		// Clears the main inventory list in place.
		Collections.fill(player.m_150109_().f_35974_, ItemStack.f_41583_);
	}
}
