/*
 * Entry point for cp_lib, built once by Forge when the mod loads. The constructor registers the
 * instance on the game event bus and attaches each deferred registry (blocks, block entities,
 * items, tabs, fluids, fluid types and menus) to the mod event bus. It then registers the common
 * config spec. The class also owns the mod's single network channel, and other code adds message
 * types to it through addNetworkMessage.
 */
package cn.cp.lib;

import cn.cp.lib.configuration.CropariumConfigConfiguration;
import cn.cp.lib.init.CpLibModBlockEntities;
import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModFluidTypes;
import cn.cp.lib.init.CpLibModFluids;
import cn.cp.lib.init.CpLibModItems;
import cn.cp.lib.init.CpLibModMenus;
import cn.cp.lib.init.CpLibModTabs;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("cp_lib")
public class CpLibMod {
	public static final Logger LOGGER = LogManager.getLogger(CpLibMod.class);
	public static final String MODID = "cp_lib";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel is named cp_lib:cp_lib. Client and server accept each other only when the other
	 * side reports exactly "1", so changing PROTOCOL_VERSION splits old and new sides.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public CpLibMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// The registries are attached here in the constructor because the mod bus fires its
		// registration events after construction, and a registry attached later would miss them.
		CpLibModBlocks.REGISTRY.register(bus);
		CpLibModBlockEntities.REGISTRY.register(bus);
		CpLibModItems.REGISTRY.register(bus);
		CpLibModTabs.REGISTRY.register(bus);
		CpLibModFluids.REGISTRY.register(bus);
		CpLibModFluidTypes.REGISTRY.register(bus);
		CpLibModMenus.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CropariumConfigConfiguration.SPEC);
	}

	/**
	 * Each call takes the next id (0, 1, 2 …) in call order. Client and server must therefore
	 * register the same messages in the same order, or an id would decode as the wrong type.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
