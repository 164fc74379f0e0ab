/*
 * Checks, against the game that ModTest starts once for all tests, that startup left the mod's
 * content in place. The first test compares each holder class's RegistryObject fields with the
 * live Forge registry. It then checks one block item link, the config, a packet send and the three
 * menu-to-screen factories. The second test reads the mod's own creative tab directly and builds
 * each vanilla tab by posting a fresh BuildCreativeModeTabContentsEvent on the mod event bus, so
 * the mod's listeners fill it.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.cp.lib.client.gui.ReactorCoreGUIScreen;
import cn.cp.lib.client.gui.ReinforcedReactorCoreGUIScreen;
import cn.cp.lib.client.gui.StonecutterGUIScreen;
import cn.cp.lib.configuration.CropariumConfigConfiguration;
import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModItems;
import cn.cp.lib.init.CpLibModMenus;
import cn.cp.lib.init.CpLibModTabs;
import cn.cp.lib.network.CpLibModVariables;
import cn.cp.lib.world.inventory.ReactorCoreGUIMenu;
import cn.cp.lib.world.inventory.ReinforcedReactorCoreGUIMenu;
import cn.cp.lib.world.inventory.StonecutterGUIMenu;

import io.netty.buffer.Unpooled;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

class ModLoadTest extends ModTest {
	@Test
	void theModRegistersItsContentConfigSyncMessageAndScreens() throws Exception {
		// Each count is the exact number of RegistryObject fields the holder must expose, so
		// adding or removing a registration means changing it here.
		assertRegistered(CpLibModBlocks.class, ForgeRegistries.BLOCKS, 119);
		assertRegistered(CpLibModItems.class, ForgeRegistries.ITEMS, 96);
		assertRegistered(CpLibModMenus.class, ForgeRegistries.MENU_TYPES, 3);
		// The tab registry is fetched by its registry key rather than from ForgeRegistries.
		assertRegistered(CpLibModTabs.class, ForgeRegistry.byKey(Registries.f_279569_), 1);
		// The item under amethyst_seeds must be a BlockItem, or the cast fails, and its m_40614_
		// result must be the very block registered under the same id.
		assertSame(block("cp_lib:amethyst_seeds"), ((BlockItem) item("cp_lib:amethyst_seeds")).m_40614_());
		// Passes only while the config holds 180.0, the same number of ticks ReactorTest waits
		// between cycles.
		assertEquals(180.0, CropariumConfigConfiguration.REACTOR_CYCLE.get());
		assertTrue(ModLoadingContext.get().configs.contains(CropariumConfigConfiguration.SPEC));
		// No assertion follows, so the send to all players only has to finish without throwing.
		CpLibMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new CpLibModVariables.SavedDataSyncMessage(1, new CpLibModVariables.WorldVariables()));
		// The position only feeds the menus, and each menu gets its own fresh buffer built from
		// it.
		BlockPos pos = new BlockPos(7000, 64, 0);
		assertInstanceOf(ReactorCoreGUIScreen.class, MenuScreens.create(new ReactorCoreGUIMenu(1, player.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)), player.m_150109_(), Component.m_237113_("")));
		assertInstanceOf(ReinforcedReactorCoreGUIScreen.class, MenuScreens.create(new ReinforcedReactorCoreGUIMenu(1, player.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)), player.m_150109_(), Component.m_237113_("")));
		assertInstanceOf(StonecutterGUIScreen.class, MenuScreens.create(new StonecutterGUIMenu(1, player.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)), player.m_150109_(), Component.m_237113_("")));
	}

	/**
	 * Every public field is read with get(null), so all of them must be static. Fields holding
	 * anything other than a RegistryObject are skipped and not counted.
	 */
	private static <T> void assertRegistered(Class<?> holder, IForgeRegistry<T> registry, int count) throws Exception {
		int found = 0;
		for (Field field : holder.getFields())
			if (field.get(null) instanceof RegistryObject<?> object) {
				// Each id must be in the cp_lib namespace and must resolve in the registry to the
				// same object the holder returns.
				assertEquals("cp_lib", object.getId().m_135827_());
				assertSame(object.get(), registry.getValue(object.getId()));
				found++;
			}
		assertEquals(count, found);
	}

	@Test
	void creativeTabsListWhatTheModPutsInThem() {
		CreativeModeTab tab = CpLibModTabs.CROPARIUM.get();
		// The tab is given fresh display parameters before its item list is read.
		tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
		List<Item> items = tab.m_260957_().stream().map(ItemStack::m_41720_).toList();
		// The list has 94 entries in order, and only the first (index 0) and the last (index 93)
		// are pinned.
		assertEquals(94, items.size());
		assertEquals(List.of(CpLibModItems.COBBLED_DEEPSLATE_FARMLAND.get(), CpLibModItems.EVERROSE_SEEDS.get()), List.of(items.get(0), items.get(93)));
		assertEquals(List.of(CpLibModItems.TILE_STONECUTTER.get(), CpLibModItems.REACTOR_CORE.get(), CpLibModItems.REINFORCED_REACTOR_CORE.get()), vanillaTab(CreativeModeTabs.f_256791_));
		assertEquals(List.of(CpLibModItems.EXCESSIVELY_SWEET_WATER_BUCKET.get(), CpLibModItems.DRAGON_BREATH_BUCKET.get()), vanillaTab(CreativeModeTabs.f_256869_));
		assertEquals(8, vanillaTab(CreativeModeTabs.f_256788_).size());
		assertTrue(vanillaTab(CreativeModeTabs.f_256788_).contains(CpLibModItems.MARINE_EMBRYO_BLOCK.get()));
	}

	/**
	 * A new event per call keeps entries from piling up, so the two calls on the same key below
	 * each start empty.
	 */
	private static List<Item> vanillaTab(ResourceKey<CreativeModeTab> key) {
		BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
		FMLJavaModLoadingContext.get().getModEventBus().post(event);
		return event.getEntries().stream().map(ItemStack::m_41720_).toList();
	}
}
