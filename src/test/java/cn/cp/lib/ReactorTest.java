/*
 * Drives reactor cores in the shared level through real server ticks. Results are read from block
 * state, from item and orb entities, from recorded command lines and from the core's item handler.
 * The core helper builds a stepped iron base, places the core, fills its module slots and only
 * then ticks, so the modules are in place before the first cycle. Every core placed is recorded in
 * cores so that removeCores can clear it after each test, and changed config values are put back
 * in finally blocks.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.cp.lib.block.ReactorCoreBlock;
import cn.cp.lib.configuration.CropariumConfigConfiguration;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ReactorTest extends ModTest {
	private static final String CORE = "cp_lib:reactor_core", IRON = "cp_lib:iron_crop";
	private static final List<BlockPos> cores = new ArrayList<>();

	/** A core left in the shared level would go on dropping into other tests. */
	@AfterEach
	void removeCores() {
		cores.forEach(pos -> place(pos, "minecraft:air"));
		cores.clear();
	}

	/** Layers of iron blocks under pos, the core on them holding the modules, then the given ticks. */
	private static IItemHandler core(BlockPos pos, String id, int layers, int ticks, ItemStack... modules) {
		// Layer k is a (2k+1)-wide square of iron blocks k below pos, so layers = 2 gives 9 blocks
		// at y - 1 and 25 at y - 2.
		for (int k = 1; k <= layers; k++)
			for (int dx = -k; dx <= k; dx++)
				for (int dz = -k; dz <= k; dz++)
					place(pos.m_7918_(dx, -k, dz), "minecraft:iron_block");
		// The core goes in only after its base, and the modules only after the core exists,
		// because the handler comes from the placed block entity.
		place(pos, id);
		cores.add(pos);
		IItemHandler handler = modules(level.m_7702_(pos));
		for (int i = 0; i < modules.length; i++)
			((IItemHandlerModifiable) handler).setStackInSlot(i, modules[i]);
		tick(ticks);
		return handler;
	}

	private static IItemHandler modules(BlockEntity blockEntity) {
		// A one-element array lets the lambda hand the handler out. If the capability is absent,
		// null is returned and callers fail on first use.
		IItemHandler[] handler = new IItemHandler[1];
		blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(h -> handler[0] = h);
		return handler[0];
	}

	private static ItemStack module(String name, int damage) {
		ItemStack stack = new ItemStack(item("cp_lib:" + name + "_reactor_module"));
		// The second argument goes to m_41721_, and the smelting test passes 63 and later finds
		// that slot empty.
		stack.m_41721_(damage);
		return stack;
	}

	private static BlockState with(Block block, String property, int value) {
		return block.m_49966_().m_61124_((IntegerProperty) block.m_49965_().m_61081_(property), value);
	}

	/** The crop at the given age on a moist farmland. */
	private static void crop(BlockPos pos, Block crop, int age) {
		level.m_7731_(pos.m_7495_(), with(block("cp_lib:granite_farmland"), "moisture", 7), 3);
		level.m_7731_(pos, with(crop, "age", age), 3);
	}

	private static int age(BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		return state.m_61143_((IntegerProperty) state.m_60734_().m_49965_().m_61081_("age"));
	}

	private static String state(BlockPos pos) {
		return level.m_8055_(pos).m_61143_(ReactorCoreBlock.STATE).toString();
	}

	/**
	 * Like dropsSince, this relies on new entities being appended after the first entityCount
	 * entries. It sums m_20801_ over the experience orbs among them.
	 */
	private static int xpSince(int entityCount) {
		return entities().subList(entityCount, entities().size()).stream().mapToInt(e -> e instanceof ExperienceOrb orb ? orb.m_20801_() : 0).sum();
	}

	@Test
	void levelCountsTheFullLayersOfBaseBlocks() {
		BlockPos pos = new BlockPos(3000, 64, 3000);
		core(pos, CORE, 4, 10);
		for (int layers = 4; layers > 0; layers--) {
			assertEquals(layers, level.m_8055_(pos).m_61143_(ReactorCoreBlock.LEVEL));
			// Removes the corner of the deepest remaining full layer, at (layers, -layers,
			// layers), and leaves the layers above it whole. After 180 ticks the level must be one
			// lower, going 4, 3, 2, 1 and then 0.
			place(pos.m_7918_(layers, -layers, layers), "minecraft:air");
			tick(180);
		}
		assertEquals(0, level.m_8055_(pos).m_61143_(ReactorCoreBlock.LEVEL));
	}

	@Test
	void cycleFollowsTheDelaysOfTheTick() {
		BlockPos pos = new BlockPos(3100, 64, 3000), bare = new BlockPos(3150, 64, 3000), off = new BlockPos(3200, 64, 3000);
		core(pos, CORE, 1, 9);
		for (String state : new String[]{"inactive", "active"}) {
			assertEquals(state, state(pos));
			tick(1);
		}
		// Counting the 9 build ticks, the core is inactive at tick 9 and active at 10. It is still
		// active at 184 and working at 185, working through 189, and active again at 190. That is
		// why other tests tick 185 to see one processing pass.
		tick(173);
		assertEquals("active", state(pos));
		tick(1);
		assertEquals("working", state(pos));
		tick(4);
		assertEquals("working", state(pos));
		tick(1);
		assertEquals("active", state(pos));
		place(pos.m_7495_(), "minecraft:air");
		tick(175);
		assertEquals("inactive", state(pos));
		core(bare, CORE, 0, 200);
		assertEquals("inactive", state(bare));
		// While disabled, the core stays inactive at level 0 despite a full layer. Once enabled
		// again, 40 ticks are enough for it to become active.
		CropariumConfigConfiguration.ENABLE_REACTOR_CORE.set(false);
		try {
			core(off, CORE, 1, 200);
			assertEquals("inactive", state(off));
			assertEquals(0, level.m_8055_(off).m_61143_(ReactorCoreBlock.LEVEL));
			CropariumConfigConfiguration.ENABLE_REACTOR_CORE.set(true);
			tick(40);
			assertEquals("active", state(off));
		} finally {
			CropariumConfigConfiguration.ENABLE_REACTOR_CORE.set(true);
		}
	}

	@Test
	void processingGrowsAndHarvestsTheCropsInRange() {
		BlockPos pos = new BlockPos(3300, 64, 3000);
		// There is a ripe crop 3 east, an age 0 crop 3 west, and a ripe crop 7 east that the
		// assertion below expects to stay at age 7.
		crop(pos.m_7918_(3, 0, 0), block(IRON), 7);
		crop(pos.m_7918_(-3, 0, 0), block(IRON), 0);
		crop(pos.m_7918_(7, 0, 0), block(IRON), 7);
		double factor = CropariumConfigConfiguration.CROP_GROWTH_SPEED_FACTOR.get();
		CropariumConfigConfiguration.CROP_GROWTH_SPEED_FACTOR.set(1.0);
		try {
			int entityCount = entities().size();
			core(pos, CORE, 1, 185);
			assertEquals(List.of(1, 1, 7), List.of(age(pos.m_7918_(3, 0, 0)), age(pos.m_7918_(-3, 0, 0)), age(pos.m_7918_(7, 0, 0))));
			// Exactly one stack of one raw iron and one xp come from the single ripe crop in
			// range.
			assertEquals("[1 " + item("minecraft:raw_iron") + "]", dropsSince(entityCount).toString());
			assertEquals(1, xpSince(entityCount));
		} finally {
			CropariumConfigConfiguration.CROP_GROWTH_SPEED_FACTOR.set(factor);
		}
	}

	@Test
	void smeltingAndGatherModulesSendTheSmeltedProductUpAndWearOut() {
		BlockPos pos = new BlockPos(3400, 64, 3000);
		crop(pos.m_7918_(3, 0, 0), block(IRON), 7);
		List<String> performed = game.server().m_129892_().performed;
		int entityCount = entities().size(), lines = performed.size();
		IItemHandler modules = core(pos, CORE, 1, 185, module("autosmelting", 63), module("autogather", 0));
		assertTrue(dropsSince(entityCount).isEmpty());
		// With both modules, the product arrives as a summon command at the core's x + 0.5, y + 1,
		// z + 0.5 instead of as an item entity, so only lines with that prefix are counted.
		List<String> summoned = performed.subList(lines, performed.size()).stream().filter(l -> l.startsWith("summon item 3400.5 65.0 3000.5 ")).toList();
		assertEquals(1, summoned.size());
		assertTrue(summoned.get(0).contains("\"minecraft:iron_ingot\""));
		// The smelting module at damage 63 is gone after one pass, while the gather module went
		// from 0 to 1.
		assertTrue(modules.getStackInSlot(0).m_41619_());
		assertEquals(1, modules.getStackInSlot(1).m_41773_());
	}

	@Test
	void fortuneModulesAddDropsByChance() {
		BlockPos pos = new BlockPos(3500, 64, 3000);
		int entityCount = entities().size();
		crop(pos.m_7918_(3, 0, 0), block(IRON), 7);
		ItemStack[] fortune = new ItemStack[6];
		for (int i = 0; i < 6; i++)
			fortune[i] = module("fortune", 0);
		core(pos, "cp_lib:reinforced_reactor_core", 1, 185, fortune);
		// The crop is made ripe again before each of four more cycles, for five harvests in all.
		for (int cycle = 1; cycle < 5; cycle++) {
			crop(pos.m_7918_(3, 0, 0), block(IRON), 7);
			tick(180);
		}
		List<ItemStack> dropped = dropsSince(entityCount);
		int drops = dropped.size();
		// There must be at least one bonus drop over the five harvests and at most seven drops per
		// harvest.
		assertTrue(drops > 5 && drops <= 5 * 7, drops + " drops");
		int picked = 0;
		for (ItemStack drop : dropped) {
			picked += drop.m_41613_();
			drop.m_41764_(0);
		}
		// The item counts must add up to the number of drops, as one item per stack would.
		assertEquals(drops, picked);
	}

	@Test
	void twoXpModulesGiveNoDropsButMoreXpAndWearNothingWhenTold() {
		BlockPos pos = new BlockPos(3600, 64, 3000);
		crop(pos.m_7918_(3, 0, 0), block(IRON), 7);
		int entityCount = entities().size();
		CropariumConfigConfiguration.REACTOR_CONSUME_MODULE_DURABILITY.set(false);
		try {
			IItemHandler modules = core(pos, CORE, 1, 185, module("xp", 0), module("xp", 0));
			assertTrue(dropsSince(entityCount).isEmpty());
			// The result is nine xp and no drops, against one xp and one raw iron without modules
			// in the processing test.
			assertEquals(9, xpSince(entityCount));
			assertEquals(0, modules.getStackInSlot(0).m_41773_());
		} finally {
			CropariumConfigConfiguration.REACTOR_CONSUME_MODULE_DURABILITY.set(true);
		}
	}

	@Test
	void agricultureModuleHarvestsMappedAndStackedCrops() {
		Block wheat = block("minecraft:wheat");
		BlockPos pos = new BlockPos(3700, 64, 3000);
		crop(pos.m_7918_(3, 0, 0), wheat, 7);
		crop(pos.m_7918_(3, 0, 2), wheat, 3);
		for (int y = 0; y < 3; y++)
			place(pos.m_7918_(-3, y, 0), "minecraft:sugar_cane");
		int entityCount = entities().size();
		core(pos, CORE, 1, 185, module("agriculture", 0));
		assertEquals(List.of(0, 3), List.of(age(pos.m_7918_(3, 0, 0)), age(pos.m_7918_(3, 0, 2))));
		// The cane keeps its bottom block and loses the two above it, matching the two sugar cane
		// drops.
		assertEquals(List.of(block("minecraft:sugar_cane"), block("minecraft:air")), List.of(level.m_8055_(pos.m_7918_(-3, 0, 0)).m_60734_(), level.m_8055_(pos.m_7918_(-3, 1, 0)).m_60734_()));
		List<String> drops = dropsSince(entityCount).stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString()).sorted().toList();
		assertEquals(List.of("minecraft:sugar_cane", "minecraft:sugar_cane", "minecraft:wheat"), drops);
		assertEquals(3, xpSince(entityCount));
	}

	@Test
	void eitherCoreOpensItsGuiAndKeepsItsModules() {
		for (int slots = 3; slots <= 6; slots += 3) {
			String name = slots == 3 ? "ReactorCore" : "ReinforcedReactorCore";
			BlockPos pos = new BlockPos(3800 + slots * 10, 64, 3000);
			IItemHandler modules = core(pos, slots == 3 ? CORE : "cp_lib:reinforced_reactor_core", 1, 10);
			Item xp = item("cp_lib:xp_reactor_module");
			// Using the core with an xp module in hand opens its menu on the player and its screen
			// on the client.
			useOn(pos, new ItemStack(xp));
			AbstractContainerMenu menu = player.f_36096_;
			assertEquals(name + "GUIMenu", menu.getClass().getSimpleName());
			assertEquals(slots + 36, menu.f_38839_.size());
			GuiGraphics graphics = new GuiGraphics();
			Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
			assertEquals(name + "GUIScreen", Minecraft.m_91087_().f_91080_.getClass().getSimpleName());
			assertEquals(List.of("Level: 1"), graphics.drawn);
			// m_7648_ on menu slot slots + 27 must move the held module into the core's first
			// slot.
			menu.m_7648_(player, slots + 27);
			assertEquals(xp, modules.getStackInSlot(0).m_41720_());
			// A second block entity made by the block and given data from the live one must report
			// the same slot count and first module.
			BlockEntity loaded = ((EntityBlock) level.m_8055_(pos).m_60734_()).m_142194_(pos, level.m_8055_(pos));
			loaded.m_142466_(level.m_7702_(pos).m_187482_());
			assertEquals(List.of(slots, xp), List.of(modules(loaded).getSlots(), modules(loaded).getStackInSlot(0).m_41720_()));
			int held = player.m_150109_().m_18947_(xp);
			menu.m_7648_(player, 0);
			assertTrue(modules.getStackInSlot(0).m_41619_());
			assertEquals(held + 1, player.m_150109_().m_18947_(xp));
		}
	}
}
