/*
 * Checks resource crops in a running test world. It covers the farmland each seed accepts and the
 * seed tooltips. It covers growth from farmland ticks and from AdvancedCropGrowingProcedure, drops
 * when a crop is broken, and right-click harvesting. Helpers place an iron crop at a set age, read
 * the age back, and break the crop while holding a chosen item. Changed config values are saved
 * first and set back in finally blocks. Each test works at its own coordinates so they don't
 * disturb one another in the shared level.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.cp.lib.block.ResourceCropBlock;
import cn.cp.lib.block.ResourceSeedsBlock;
import cn.cp.lib.block.StoneFarmlandBlock;
import cn.cp.lib.configuration.CropariumConfigConfiguration;
import cn.cp.lib.procedures.AdvancedCropGrowingProcedure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class CropTest extends ModTest {
	/**
	 * A sixteen-step age for a throwaway block, so growth can be checked past the iron crop's top
	 * age of 7.
	 */
	private static final IntegerProperty AGE_15 = IntegerProperty.m_61631_("age", 0, 15);

	private static void ironCrop(BlockPos pos, int age) {
		level.m_7731_(pos, block("cp_lib:iron_crop").m_49966_().m_61124_(ResourceCropBlock.AGE, age), 3);
	}

	private static int age(BlockPos pos) {
		return level.m_8055_(pos).m_61143_(ResourceCropBlock.AGE);
	}

	private static ItemStack fireAspect() {
		ItemStack sword = new ItemStack(item("minecraft:diamond_sword"));
		sword.m_41663_(Enchantments.f_44981_, 1);
		return sword;
	}

	/**
	 * Counting entities before the break lets dropsSince return only this break's drops.
	 */
	private static List<ItemStack> breakCrop(BlockPos pos, int age, ItemStack held) {
		ironCrop(pos, age);
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		int entities = entities().size();
		player.f_8941_.m_9280_(pos);
		return dropsSince(entities);
	}

	@Test
	void seedsStandOnlyOnAFarmlandOfTheirDimensionAndBecomeTheirCrop() {
		// Granite farmland takes iron seeds and basalt farmland refuses them. Obsidian farmland
		// takes obsidian seeds only after its moisture is raised to 1.
		BlockPos right = new BlockPos(2000, 64, 1000), wrong = new BlockPos(2010, 64, 1000), tough = new BlockPos(2020, 64, 1000);
		place(right, "cp_lib:granite_farmland");
		place(wrong, "cp_lib:basalt_farmland");
		place(tough, "cp_lib:obsidian_farmland");
		assertEquals(InteractionResult.SUCCESS, useOn(right, new ItemStack(item("cp_lib:iron_seeds"))));
		assertEquals(block("cp_lib:iron_crop").m_49966_(), level.m_8055_(right.m_7494_()));
		assertEquals(InteractionResult.FAIL, useOn(wrong, new ItemStack(item("cp_lib:iron_seeds"))));
		assertEquals(InteractionResult.FAIL, useOn(tough, new ItemStack(item("cp_lib:obsidian_seeds"))));
		level.m_7731_(tough, level.m_8055_(tough).m_61124_(StoneFarmlandBlock.MOISTURE, 1), 3);
		assertEquals(InteractionResult.SUCCESS, useOn(tough, new ItemStack(item("cp_lib:obsidian_seeds"))));
		assertEquals(block("cp_lib:obsidian_crop").m_49966_(), level.m_8055_(tough.m_7494_()));
	}

	@Test
	void eachSeedsTooltipHoldsTheGrowthConditionOfItsCropsDimension() {
		int seeds = 0;
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			if (block instanceof ResourceSeedsBlock) {
				// Each seeds block's crop is found by replacing _seeds with _crop in its id.
				BlockState crop = block(ForgeRegistries.BLOCKS.getKey(block).toString().replace("_seeds", "_crop")).m_49966_();
				// The crop's dimension is the first crop_dimension tag it carries; orElseThrow
				// fails the test for a crop with none.
				String dimension = List.of("overworld", "nether", "end", "biomass", "marine", "sweet", "tough").stream()
						.filter(d -> crop.m_204336_(BlockTags.create(new ResourceLocation("cp_lib:crop_dimension_" + d)))).findFirst().orElseThrow();
				String line = Component.m_237115_("info.cp_lib.growth_condition_" + dimension).getString();
				List<Component> tooltip = new ArrayList<>();
				block.m_5871_(new ItemStack(block), level, tooltip, TooltipFlag.f_256752_);
				// The tooltip must be that single line behind the yellow colour code. The next
				// assertion checks that the key has a translation and is not shown raw.
				assertEquals(List.of("§e" + line), tooltip.stream().map(Component::getString).toList());
				assertFalse(line.startsWith("info."));
				seeds++;
			}
		// Every seeds block in the registry is counted, and 41 are expected.
		assertEquals(41, seeds);
	}

	@Test
	void cropsGrowOneAgeAtATimeUpToTheirLastAge() {
		BlockPos farmland = new BlockPos(2100, 64, 1000), pos = farmland.m_7494_();
		level.m_7731_(farmland, block("cp_lib:granite_farmland").m_49966_().m_61124_(StoneFarmlandBlock.MOISTURE, 7), 3);
		Block tall = new Block(BlockBehaviour.Properties.m_284310_()) {
			@Override
			protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
				builder.m_61104_(AGE_15);
			}
		};
		Double factor = CropariumConfigConfiguration.CROP_GROWTH_SPEED_FACTOR.get();
		// A factor of 1.0 makes one farmland tick add exactly one age to the crop above.
		CropariumConfigConfiguration.CROP_GROWTH_SPEED_FACTOR.set(1.0);
		try {
			ironCrop(pos, 0);
			level.m_8055_(farmland).m_60734_().m_213898_(level.m_8055_(farmland), level, farmland, level.m_213780_());
			assertEquals(1, age(pos));
			ironCrop(pos, 7);
			level.m_8055_(farmland).m_60734_().m_213898_(level.m_8055_(farmland), level, farmland, level.m_213780_());
			// Age 7 is the iron crop's last age, so a further tick leaves it there.
			assertEquals(7, age(pos));
			level.m_7731_(pos, tall.m_49966_().m_61124_(AGE_15, 14), 3);
			// Two calls starting from age 14: the first reaches 15 and the second must not go
			// beyond it.
			for (int i = 0; i < 2; i++)
				AdvancedCropGrowingProcedure.execute(level, 2100, 65, 1000, level.m_8055_(pos));
			assertEquals(15, level.m_8055_(pos).m_61143_(AGE_15));
		} finally {
			CropariumConfigConfiguration.CROP_GROWTH_SPEED_FACTOR.set(factor);
		}
	}

	@Test
	void breakingACropAsASurvivalPlayerDropsItsProductAndSeeds() {
		BlockPos pos = new BlockPos(2200, 64, 1000);
		// An empty hand at age 7 drops one raw iron and one or two seeds. An unripe crop at age 3
		// drops a single seed only.
		List<ItemStack> drops = breakCrop(pos, 7, ItemStack.f_41583_);
		assertEquals(List.of(item("minecraft:raw_iron"), item("cp_lib:iron_seeds")), drops.stream().map(ItemStack::m_41720_).toList());
		assertEquals(1, drops.get(0).m_41613_());
		assertTrue(drops.get(1).m_41613_() >= 1 && drops.get(1).m_41613_() <= 2);
		assertEquals("[1 " + item("cp_lib:iron_seeds") + "]", breakCrop(pos, 3, ItemStack.f_41583_).toString());
		// Fire aspect turns the product into its smelted form while the smelt-drop option is on.
		assertEquals(item("minecraft:iron_ingot"), breakCrop(pos, 7, fireAspect()).get(0).m_41720_());
		Boolean smelt = CropariumConfigConfiguration.FIRE_ASPECT_SMELT_DROP.get();
		CropariumConfigConfiguration.FIRE_ASPECT_SMELT_DROP.set(false);
		// A break in creative mode drops nothing. Back in survival with the option off, fire
		// aspect leaves raw iron.
		player.f_8941_.m_143473_(GameType.CREATIVE);
		try {
			assertEquals(List.of(), breakCrop(pos, 7, ItemStack.f_41583_));
			player.f_8941_.m_143473_(GameType.SURVIVAL);
			assertEquals(item("minecraft:raw_iron"), breakCrop(pos, 7, fireAspect()).get(0).m_41720_());
		} finally {
			player.f_8941_.m_143473_(GameType.SURVIVAL);
			CropariumConfigConfiguration.FIRE_ASPECT_SMELT_DROP.set(smelt);
		}
	}

	@Test
	void rightClickingAMatureCropHarvestsItAndResetsItsAge() {
		BlockPos pos = new BlockPos(2300, 64, 1000);
		ironCrop(pos, 7);
		int entities = entities().size();
		Double base = CropariumConfigConfiguration.RIGHT_CLICK_BASE_DROP.get();
		// Raising the base drop to 3 must yield exactly three raw iron from one right-click.
		CropariumConfigConfiguration.RIGHT_CLICK_BASE_DROP.set(3.0);
		try {
			assertEquals(InteractionResult.SUCCESS, useOn(pos, ItemStack.f_41583_));
		} finally {
			CropariumConfigConfiguration.RIGHT_CLICK_BASE_DROP.set(base);
		}
		assertEquals("[3 " + item("minecraft:raw_iron") + "]", dropsSince(entities).toString());
		assertEquals(0, age(pos));
		// The crop has just been reset to age 0, so the next right-click passes.
		assertEquals(InteractionResult.PASS, useOn(pos, ItemStack.f_41583_));
		ironCrop(pos, 7);
		Boolean harvest = CropariumConfigConfiguration.ENABLE_RIGHT_CLICK_HARVEST.get();
		CropariumConfigConfiguration.ENABLE_RIGHT_CLICK_HARVEST.set(false);
		try {
			// With right-click harvest turned off, the use passes and nothing drops.
			assertEquals(InteractionResult.PASS, useOn(pos, ItemStack.f_41583_));
		} finally {
			CropariumConfigConfiguration.ENABLE_RIGHT_CLICK_HARVEST.set(harvest);
		}
		// The + 1 skips the item entity left by the first harvest.
		assertEquals(List.of(), dropsSince(entities + 1));
		// A right-click while holding fire aspect drops an iron ingot.
		useOn(pos, fireAspect());
		assertEquals(item("minecraft:iron_ingot"), dropsSince(entities + 1).get(0).m_41720_());
	}
}
