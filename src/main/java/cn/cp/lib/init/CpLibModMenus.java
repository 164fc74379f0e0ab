/*
 * Registers the menu types for the reactor core, the reinforced reactor core and the stonecutter
 * screens. Each is built with Forge's extended menu factory. That factory gives the client-side
 * menu the extra buffer the server wrote when it opened the screen, such as the block position
 * written by the stonecutter block.
 */
package cn.cp.lib.init;

import cn.cp.lib.world.inventory.ReactorCoreGUIMenu;
import cn.cp.lib.world.inventory.ReinforcedReactorCoreGUIMenu;
import cn.cp.lib.world.inventory.StonecutterGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CpLibModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "cp_lib");
	/**
	 * IForgeMenuType.create passes the window id, the inventory and the extra data buffer to the
	 * menu constructor.
	 */
	public static final RegistryObject<MenuType<ReactorCoreGUIMenu>> REACTOR_CORE_GUI = REGISTRY.register("reactor_core_gui", () -> IForgeMenuType.create(ReactorCoreGUIMenu::new));
	public static final RegistryObject<MenuType<ReinforcedReactorCoreGUIMenu>> REINFORCED_REACTOR_CORE_GUI = REGISTRY.register("reinforced_reactor_core_gui", () -> IForgeMenuType.create(ReinforcedReactorCoreGUIMenu::new));
	/**
	 * The client-side menu reads back the position buffer that TileStonecutterBlock writes.
	 */
	public static final RegistryObject<MenuType<StonecutterGUIMenu>> STONECUTTER_GUI = REGISTRY.register("stonecutter_gui", () -> IForgeMenuType.create(StonecutterGUIMenu::new));
}
