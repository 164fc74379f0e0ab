/*
 * On the client only, pairs the mod's three menu types with the screen classes built for them once
 * client setup runs, and declares a one-method interface taking an element type, a name and a
 * state object.
 */
package cn.cp.lib.init;

import cn.cp.lib.client.gui.ReactorCoreGUIScreen;
import cn.cp.lib.client.gui.ReinforcedReactorCoreGUIScreen;
import cn.cp.lib.client.gui.StonecutterGUIScreen;
import cn.cp.lib.world.inventory.ReactorCoreGUIMenu;
import cn.cp.lib.world.inventory.ReinforcedReactorCoreGUIMenu;
import cn.cp.lib.world.inventory.StonecutterGUIMenu;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CpLibModScreens {

    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        // Client setup handlers can run off the main thread; enqueueWork defers these bindings to
        // it, and by this stage the menu RegistryObjects are filled, so get() succeeds.
        event.enqueueWork(() -> {
            // Each call passes a menu type with a constructor that builds the matching screen from
            // menu, player inventory and title; the cast fixes the lambda's generic types.
            MenuScreens.m_96206_(CpLibModMenus.REACTOR_CORE_GUI.get(),
                (MenuScreens.ScreenConstructor<ReactorCoreGUIMenu, ReactorCoreGUIScreen>) (menu, inventory, title) ->
                    new ReactorCoreGUIScreen(menu, inventory, title)
            );
            MenuScreens.m_96206_(CpLibModMenus.REINFORCED_REACTOR_CORE_GUI.get(),
                (MenuScreens.ScreenConstructor<ReinforcedReactorCoreGUIMenu, ReinforcedReactorCoreGUIScreen>) (menu, inventory, title) ->
                    new ReinforcedReactorCoreGUIScreen(menu, inventory, title)
            );
            MenuScreens.m_96206_(CpLibModMenus.STONECUTTER_GUI.get(),
                (MenuScreens.ScreenConstructor<StonecutterGUIMenu, StonecutterGUIScreen>) (menu, inventory, title) ->
                    new StonecutterGUIScreen(menu, inventory, title)
            );
        });
    }

    public interface ScreenAccessor {
        void updateMenuState(int elementType, String name, Object elementState);
    }
}
