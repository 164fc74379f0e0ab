/*
 * Builds the mod's own creative-menu tab and fills it, and also adds some of the mod's blocks and
 * items to three vanilla tabs. The tab is declared through a deferred register, so its builder
 * runs only when that register fires. Its icon supplier and content callback run later still,
 * whenever the tab's contents are built. Both the tab and the event handler read entries from
 * CpLibModBlocks and CpLibModItems, so those registers must already hold their entries by then.
 * The handler is found through the class annotation and runs once for each tab whose contents are
 * being built.
 */
package cn.cp.lib.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribes the static methods here on the mod-loading bus rather than the game bus, because the
 * tab-contents event is posted on the mod bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CpLibModTabs {
	/**
	 * Deferred register for creative tabs under the cp_lib namespace. Nothing in it exists until
	 * it is attached to the mod event bus, and the one entry below gets the id cp_lib:croparium.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "cp_lib");
	/**
	 * The builder chain sets a translated title, an icon supplier and a content callback, then
	 * builds the tab. The title is a translation key, so the language files need a matching entry
	 * for readable text to show.
	 */
	public static final RegistryObject<CreativeModeTab> CROPARIUM = REGISTRY.register("croparium",
			() -> CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("item_group.cp_lib.croparium"))
					.m_257737_(() -> new ItemStack(CpLibModBlocks.TILE_STONECUTTER.get()))
					.m_257501_((parameters, tabData) -> {
						// Each call appends one entry, and the tab shows entries in call order, so
						// moving a line moves the item in the menu. Blocks go through m_5456_ to
						// get the item that stands for them, while entries from CpLibModItems are
						// already items. The callback runs when contents are built, after
						// registration, so the get() calls here see registered objects.
						tabData.m_246326_(CpLibModBlocks.COBBLED_DEEPSLATE_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.COBBLESTONE_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.GRANITE_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.ANDESITE_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.DIORITE_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.DRIPSTONE_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.TUFF_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.BASALT_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.BLACKSTONE_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.END_STONE_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.OBSIDIAN_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.CRYING_OBSIDIAN_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.DEADROCK_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.SOUL_SAND_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.CRAWLING_SLATE_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.SOUL_SOIL_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.HOLYSTONE_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.PRISMARINE_FARMLAND.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.DARK_PRISMARINE_FARMLAND.get().m_5456_());

						// The stonecutter is also the tab icon, and the handler below lists it in
						// a vanilla tab as well.
						tabData.m_246326_(CpLibModBlocks.TILE_STONECUTTER.get().m_5456_());

						// The two reactor cores lead this group, followed by eight embryo blocks
						// whose order matches the shard items further down.
						tabData.m_246326_(CpLibModBlocks.REACTOR_CORE.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.REINFORCED_REACTOR_CORE.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.ROTTEN_FLESH_BLOCK.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.FERMENTED_BIOMASS_BLOCK.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.OVERWORLD_EMBRYO_BLOCK.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.NETHER_EMBRYO_BLOCK.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.END_EMBRYO_BLOCK.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.SWEET_EMBRYO_BLOCK.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.TOUGH_EMBRYO_BLOCK.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.BIOMASS_EMBRYO_BLOCK.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.AETHER_EMBRYO_BLOCK.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.MARINE_EMBRYO_BLOCK.get().m_5456_());

						// From here most entries come from CpLibModItems and are passed as they
						// are, with no block-to-item step.
						tabData.m_246326_(CpLibModItems.BLANK_REACTOR_MODULE.get());
						tabData.m_246326_(CpLibModItems.AUTOSMELTING_REACTOR_MODULE.get());
						tabData.m_246326_(CpLibModItems.XP_REACTOR_MODULE.get());
						tabData.m_246326_(CpLibModItems.AUTOGATHER_REACTOR_MODULE.get());
						tabData.m_246326_(CpLibModItems.FORTUNE_REACTOR_MODULE.get());
						tabData.m_246326_(CpLibModItems.AGRICULTURE_REACTOR_MODULE.get());

						// One shard per embryo block above, in the same order: overworld, nether,
						// end, sweet, tough, biomass, aether, marine.
						tabData.m_246326_(CpLibModItems.OVERWORLD_EMBRYO_SHARD.get());
						tabData.m_246326_(CpLibModItems.NETHER_EMBRYO_SHARD.get());
						tabData.m_246326_(CpLibModItems.END_EMBRYO_SHARD.get());
						tabData.m_246326_(CpLibModItems.SWEET_EMBRYO_SHARD.get());
						tabData.m_246326_(CpLibModItems.TOUGH_EMBRYO_SHARD.get());
						tabData.m_246326_(CpLibModItems.BIOMASS_EMBRYO_SHARD.get());
						tabData.m_246326_(CpLibModItems.AETHER_EMBRYO_SHARD.get());
						tabData.m_246326_(CpLibModItems.MARINE_EMBRYO_SHARD.get());

						tabData.m_246326_(CpLibModItems.HONEY_CREAM.get());
						tabData.m_246326_(CpLibModItems.CONDENSED_DRAGON_BREATH.get());

						tabData.m_246326_(CpLibModItems.SPONGE_CHUNK.get());
						tabData.m_246326_(CpLibModItems.WET_SPONGE_CHUNK.get());

						tabData.m_246326_(CpLibModItems.OBSIDIAN_SHARDS.get());
						tabData.m_246326_(CpLibModItems.CRYING_OBSIDIAN_SHARDS.get());

						// The seed entries are registered as blocks, so each one goes through
						// m_5456_ to add its item form to the tab.
						tabData.m_246326_(CpLibModBlocks.AMETHYST_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.CLAY_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.COAL_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.COPPER_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.DIAMOND_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.DRIPSTONE_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.EMERALD_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.FLINT_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.GOLD_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.IRON_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.LAPIS_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.REDSTONE_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.PRISMARINE_SHARD_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.PRISMARINE_CRYSTALS_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.SPONGE_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.SEA_HEART_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.ANCIENT_DEBRIS_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.GLOWSTONE_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.QUARTZ_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.LEATHER_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.GUNPOWDER_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.GLOW_INK_SAC_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.GHAST_TEAR_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.ENDER_PEARL_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.ECHO_SHARD_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.BREEZE_ROD_SEEDS.get().m_5456_());

						// The blank lines only group the seed entries visually; the tab itself
						// shows one continuous list.
						tabData.m_246326_(CpLibModBlocks.DRAGON_BREATH_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.BLAZE_ROD_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.ARMADILLO_SCUTE_SEEDS.get().m_5456_());

						tabData.m_246326_(CpLibModBlocks.MAGMA_CREAM_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.NAUTILUS_SHELL_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.PHANTOM_MEMBRANE_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.SHULKER_SHELL_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.SLIMEBALL_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.TURTLE_SCUTE_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.INK_SAC_SEEDS.get().m_5456_());

						tabData.m_246326_(CpLibModBlocks.HONEY_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.HONEYCOMB_SEEDS.get().m_5456_());

						tabData.m_246326_(CpLibModBlocks.OBSIDIAN_SEEDS.get().m_5456_());
						tabData.m_246326_(CpLibModBlocks.CRYING_OBSIDIAN_SEEDS.get().m_5456_());

						// Last entry in the tab; anything added after this line appears at the end
						// of the menu.
						tabData.m_246326_(CpLibModBlocks.EVERROSE_SEEDS.get().m_5456_());
					})
					.m_257652_());

	/**
	 * Called once for every tab being built. It checks the tab's key and adds extra entries only
	 * to the tabs it matches.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Only three vanilla tab keys are matched. For any other tab, including this mod's own,
		// nothing is added, so the custom tab never gets these entries a second time from here.
		if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
			// These three blocks also appear in the custom tab. Listing them here puts them in a
			// vanilla tab too, without removing them from the custom one.
			tabData.m_246326_(CpLibModBlocks.TILE_STONECUTTER.get().m_5456_());
			tabData.m_246326_(CpLibModBlocks.REACTOR_CORE.get().m_5456_());
			tabData.m_246326_(CpLibModBlocks.REINFORCED_REACTOR_CORE.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			// The two buckets are added only here, in a vanilla tab. The custom tab's list does
			// not include them.
			tabData.m_246326_(CpLibModItems.EXCESSIVELY_SWEET_WATER_BUCKET.get());
			tabData.m_246326_(CpLibModItems.DRAGON_BREATH_BUCKET.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			// The same eight embryo blocks as in the custom tab, in the same order, also shown in
			// this vanilla tab.
			tabData.m_246326_(CpLibModBlocks.OVERWORLD_EMBRYO_BLOCK.get().m_5456_());
			tabData.m_246326_(CpLibModBlocks.NETHER_EMBRYO_BLOCK.get().m_5456_());
			tabData.m_246326_(CpLibModBlocks.END_EMBRYO_BLOCK.get().m_5456_());
			tabData.m_246326_(CpLibModBlocks.SWEET_EMBRYO_BLOCK.get().m_5456_());
			tabData.m_246326_(CpLibModBlocks.TOUGH_EMBRYO_BLOCK.get().m_5456_());
			tabData.m_246326_(CpLibModBlocks.BIOMASS_EMBRYO_BLOCK.get().m_5456_());
			tabData.m_246326_(CpLibModBlocks.AETHER_EMBRYO_BLOCK.get().m_5456_());
			tabData.m_246326_(CpLibModBlocks.MARINE_EMBRYO_BLOCK.get().m_5456_());
		}
	}
}
