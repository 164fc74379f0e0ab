/*
 * Keeps two kinds of server-saved state and mirrors them to clients: WorldVariables, stored per
 * dimension, and MapVariables, stored once for the whole save. Server code changes a field and
 * then calls markSyncDirty. At the end of each server level tick, any dirty copy is serialized
 * into a SavedDataSyncMessage, sent to players, and its flag cleared. Players also get full
 * snapshots on login, and world data again on dimension change. On the client, handleData copies
 * received fields into the static clientSide instances, which get returns for any non-server
 * level.
 */
package cn.cp.lib.network;

import cn.cp.lib.CpLibMod;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Subscribed on the mod bus so init runs during common setup, which is when the sync message is
 * registered with the packet handler.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CpLibModVariables {
	/**
	 * Comma-separated crop=item pairs ending with a trailing comma. As a plain static field it
	 * belongs to neither saved-data class, so it is never written with the save, never sent in a
	 * sync packet, and each side keeps its own value.
	 */
	public static String common_crop_mappings = "cp_lib:glowstone_crop=minecraft:glowstone_dust, cp_lib:slimeball_crop=minecraft:slime_ball, cp_lib:echo_shard_crop=minecraft:echo_shard, cp_lib:ink_sac_crop=minecraft:ink_sac, cp_lib:ancient_debris_crop=minecraft:ancient_debris, cp_lib:shulker_shell_crop=minecraft:shulker_shell, cp_lib:glow_ink_sac_crop=minecraft:glow_ink_sac, cp_lib:armadillo_scute_crop=minecraft:armadillo_scute, cp_lib:prismarine_crystals_crop=minecraft:prismarine_crystals, cp_lib:turtle_scute_crop=minecraft:scute, cp_lib:flint_crop=minecraft:flint, cp_lib:dragon_breath_crop=cp_lib:condensed_dragon_breath, cp_lib:quartz_crop=minecraft:quartz, cp_lib:lapis_crop=minecraft:lapis_lazuli, cp_lib:coal_crop=minecraft:coal, cp_lib:redstone_crop=minecraft:redstone, cp_lib:gunpowder_crop=minecraft:gunpowder, cp_lib:prismarine_shard_crop=minecraft:prismarine_shard, cp_lib:ender_pearl_crop=minecraft:ender_pearl, cp_lib:diamond_crop=minecraft:diamond, cp_lib:gold_crop=minecraft:raw_gold, cp_lib:dripstone_crop=minecraft:pointed_dripstone, cp_lib:breeze_rod_crop=minecraft:breeze_rod, cp_lib:magma_cream_crop=minecraft:magma_cream, cp_lib:leather_crop=minecraft:leather, cp_lib:nautilus_shell_crop=minecraft:nautilus_shell, cp_lib:phantom_membrane_crop=minecraft:phantom_membrane, cp_lib:honey_crop=cp_lib:honey_cream, cp_lib:ghast_tear_crop=minecraft:ghast_tear, cp_lib:iron_crop=minecraft:raw_iron, cp_lib:honeycomb_crop=minecraft:honeycomb, cp_lib:sponge_crop=cp_lib:wet_sponge_chunk, cp_lib:amethyst_crop=minecraft:amethyst_shard, cp_lib:blaze_rod_crop=minecraft:blaze_rod, cp_lib:clay_crop=minecraft:clay_ball, cp_lib:emerald_crop=minecraft:emerald, cp_lib:copper_crop=minecraft:raw_copper,cp_lib:obsidian_crop=cp_lib:obsidian_shards,cp_lib:crying_obsidian_crop=cp_lib:crying_obsidian_shards,cp_lib:everrose_crop=everrose:raw_everrose,";

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the encoder, the decoding constructor and the handler together; the message
		// must be registered before any of the sends below can run.
		CpLibMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handleData);
	}

	/**
	 * No bus is given, so these handlers listen on the Forge game event bus rather than the mod
	 * bus used by init.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Only the server-side player triggers a send; the client-side firing of the same
			// event is ignored.
			if (event.getEntity() instanceof ServerPlayer player) {
				// Sends full snapshots to just this player, so a fresh client, whose clientSide
				// copies still hold defaults, starts in step with the server. Type 0 carries map
				// data and type 1 carries world data.
				SavedData mapdata = MapVariables.get(player.m_9236_());
				SavedData worlddata = WorldVariables.get(player.m_9236_());
				if (mapdata != null)
					CpLibMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(0, mapdata));
				if (worlddata != null)
					CpLibMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(1, worlddata));
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				// Only world data is resent here, looked up from the player's current level: a new
				// dimension has its own instance, while map data is shared across dimensions and
				// already on the client.
				SavedData worlddata = WorldVariables.get(player.m_9236_());
				if (worlddata != null)
					CpLibMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(1, worlddata));
			}
		}

		@SubscribeEvent
		public static void onWorldTick(TickEvent.LevelTickEvent event) {
			// Runs in the END phase only, so changes made during this tick are included. Client
			// levels are skipped because get would return the clientSide copies there.
			if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel level) {
				{
					WorldVariables worldVariables = WorldVariables.get(level);
					if (worldVariables._syncDirty) {
						// World data goes only to players in this dimension, since other
						// dimensions hold their own instances. The flag is cleared after the send;
						// left set, the same data would be resent every tick.
						CpLibMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(1, worldVariables));
						worldVariables._syncDirty = false;
					}
				}
				{
					// Every level resolves to the same overworld-stored instance, so whichever
					// level ticks first after markSyncDirty sends it and clears the flag. Later
					// levels in the same tick see it clean, which gives at most one broadcast per
					// tick.
					MapVariables mapVariables = MapVariables.get(level);
					if (mapVariables._syncDirty) {
						// Map data is shared by all dimensions, so it is broadcast to every
						// connected player.
						CpLibMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, mapVariables));
						mapVariables._syncDirty = false;
					}
				}
			}
		}
	}

	/**
	 * Per-dimension saved data. It has no fields, so read ignores the tag and the save override
	 * writes nothing; its sync packets therefore carry an empty compound.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "cp_lib_worldvars";
		/**
		 * Raised by markSyncDirty and cleared by onWorldTick after a send. It is package-private,
		 * so only code in this outer class touches it.
		 */
		boolean _syncDirty = false;

		/**
		 * Loader used when stored data exists: builds a default instance and then applies the tag
		 * to it.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			return nbt;
		}

		/**
		 * Call after changing any field. It invokes the SavedData method m_77762_ and raises
		 * _syncDirty, which onWorldTick turns into a packet at the end of the next level tick.
		 */
		public void markSyncDirty() {
			this.m_77762_();
			this._syncDirty = true;
		}

		/**
		 * Client-side mirror. get returns it for any non-server level, and handleData overwrites
		 * it when a type 1 packet arrives.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * On a server level, the data is looked up by DATA_NAME in that level's own storage, with
		 * load and the no-arg constructor as suppliers. Any other accessor gets clientSide.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(WorldVariables::load, WorldVariables::new, DATA_NAME);
			else
				return clientSide;
		}
	}
	/**
	 * Save-wide data: whichever level asks, get resolves to the one instance kept in the
	 * overworld's storage.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "cp_lib_mapvars";

		boolean _syncDirty = false;
		/**
		 * Format is a block id, '=', then an item id, with entries separated by a comma and a
		 * space and a trailing comma at the end. These are defaults for new data; data loaded
		 * through load replaces them with the stored strings.
		 */
		public String agriculture_crop_mappings = "corn_delight:corn_crop=corn_delight:corn, minecraft:wheat=minecraft:wheat, ramadandelight:parsley_crop=ramadandelight:parsley, veggiesdelight:bellpepper_crop=veggiesdelight:bellpepper, farmersdelight:onions=farmersdelight:onion, veggiesdelight:turnip_crop=veggiesdelight:turnip, farmersdelight:tomatoes=farmersdelight:tomato, veggiesdelight:broccoli_crop=veggiesdelight:broccoli, veggiesdelight:cauliflower_crop=veggiesdelight:cauliflower, minecraft:carrots=minecraft:carrot, minecraft:potatoes=minecraft:potato, farmersdelight:cabbages=farmersdelight:cabbage, veggiesdelight:zucchini_crop=veggiesdelight:zucchini, veggiesdelight:garlic_crop=veggiesdelight:garlic, minecraft:beetroots=minecraft:beetroot, minecraft:sweet_berry_bush=minecraft:sweet_berries, veggiesdelight:sweet_potato_crop=veggiesdelight:sweet_potato, ramadandelight:chickpea_crop=ramadandelight:chickpea,";
		/**
		 * Same pair format as agriculture_crop_mappings, here mapping each farmland block id to
		 * another block id.
		 */
		public String farmland_mappings = "cp_lib:end_stone_farmland=minecraft:end_stone, cp_lib:andesite_farmland=minecraft:andesite, cp_lib:basalt_farmland=minecraft:basalt, cp_lib:obsidian_farmland=minecraft:obsidian, cp_lib:crying_obsidian_farmland=minecraft:crying_obsidian, cp_lib:blackstone_farmland=minecraft:blackstone, cp_lib:holystone_farmland=aether:holystone, cp_lib:diorite_farmland=minecraft:diorite, cp_lib:soul_soil_farmland=minecraft:soul_soil, cp_lib:soul_sand_farmland=minecraft:soul_sand, cp_lib:dripstone_farmland=minecraft:dripstone_block, cp_lib:deadrock_farmland=twilightforest:deadrock, cp_lib:cobblestone_farmland=minecraft:cobblestone, cp_lib:crawling_slate_farmland=arphex:crawling_slate, cp_lib:prismarine_farmland=minecraft:prismarine, cp_lib:cobbled_deepslate_farmland=minecraft:cobbled_deepslate, cp_lib:honeycomb_block_farmland=minecraft:honeycomb_block, cp_lib:dark_prismarine_farmland=minecraft:dark_prismarine, cp_lib:granite_farmland=minecraft:granite, cp_lib:tuff_farmland=minecraft:tuff,";
		/**
		 * Unlike the mapping strings, this is a list of double-quoted ids joined by commas with no
		 * trailing comma, so each piece of a plain comma split still carries its quotes.
		 */
		public String overworld_embryo_materials = "\"minecraft:white_concrete\",\"minecraft:orange_concrete\",\"minecraft:yellow_concrete\",\"minecraft:lime_concrete\",\"minecraft:magenta_concrete\",\"minecraft:diorite_slab\",\"minecraft:light_blue_concrete\",\"minecraft:pink_glazed_terracotta\",\"minecraft:deepslate_brick_wall\",\"minecraft:gold_ore\",\"minecraft:smooth_stone_slab\",\"minecraft:stone_brick_slab\",\"minecraft:cobblestone_slab\",\"minecraft:brick_slab\",\"minecraft:red_sandstone\",\"minecraft:mossy_stone_brick_wall\",\"minecraft:chiseled_red_sandstone\",\"minecraft:chiseled_deepslate\",\"minecraft:deepslate_diamond_ore\",\"minecraft:cut_red_sandstone\",\"minecraft:polished_andesite_stairs\",\"minecraft:redstone_ore\",\"minecraft:deepslate_copper_ore\",\"minecraft:blue_terracotta\",\"minecraft:cobbled_deepslate_stairs\",\"minecraft:cyan_terracotta\",\"minecraft:purple_terracotta\",\"minecraft:cobblestone\",\"minecraft:green_terracotta\",\"minecraft:mud_brick_wall\",\"minecraft:chiseled_stone_bricks\",\"minecraft:brown_terracotta\",\"minecraft:cracked_stone_bricks\",\"minecraft:black_terracotta\",\"minecraft:mossy_stone_bricks\",\"minecraft:red_terracotta\",\"minecraft:blue_glazed_terracotta\",\"minecraft:stone_bricks\",\"minecraft:copper_ore\",\"minecraft:deepslate_tile_stairs\",\"minecraft:magenta_terracotta\",\"minecraft:orange_terracotta\",\"minecraft:yellow_terracotta\",\"minecraft:light_blue_terracotta\",\"minecraft:pink_terracotta\",\"minecraft:lime_terracotta\",\"minecraft:cobblestone_wall\",\"minecraft:light_gray_terracotta\",\"minecraft:gray_glazed_terracotta\",\"minecraft:mossy_cobblestone_wall\",\"minecraft:gray_terracotta\",\"minecraft:cyan_glazed_terracotta\",\"minecraft:diorite_stairs\",\"minecraft:cut_red_sandstone_slab\",\"minecraft:granite_slab\",\"minecraft:white_terracotta\",\"minecraft:mud\",\"minecraft:deepslate_coal_ore\",\"minecraft:amethyst_cluster\",\"minecraft:purple_glazed_terracotta\",\"minecraft:polished_deepslate_wall\",\"minecraft:sandstone_stairs\",\"minecraft:andesite_wall\",\"minecraft:terracotta\",\"minecraft:cobbled_deepslate\",\"minecraft:deepslate_tile_slab\",\"minecraft:red_glazed_terracotta\",\"minecraft:smooth_sandstone_stairs\",\"minecraft:smooth_red_sandstone_slab\",\"minecraft:granite_stairs\",\"minecraft:mossy_cobblestone\",\"minecraft:polished_deepslate_stairs\",\"minecraft:andesite_stairs\",\"minecraft:diamond_ore\",\"minecraft:sandstone_wall\",\"minecraft:cracked_deepslate_bricks\",\"minecraft:deepslate_iron_ore\",\"minecraft:granite_wall\",\"minecraft:red_sandstone_stairs\",\"minecraft:magenta_glazed_terracotta\",\"minecraft:polished_andesite_slab\",\"minecraft:deepslate_brick_stairs\",\"minecraft:polished_granite\",\"minecraft:diorite\",\"minecraft:polished_diorite\",\"minecraft:andesite\",\"minecraft:stone\",\"minecraft:mud_brick_stairs\",\"minecraft:granite\",\"minecraft:brick_stairs\",\"minecraft:cracked_deepslate_tiles\",\"minecraft:polished_deepslate\",\"minecraft:deepslate_redstone_ore\",\"minecraft:deepslate_lapis_ore\",\"minecraft:large_amethyst_bud\",\"minecraft:polished_andesite\",\"minecraft:stone_slab\",\"minecraft:mossy_stone_brick_slab\",\"minecraft:light_blue_glazed_terracotta\",\"minecraft:red_sandstone_wall\",\"minecraft:mud_brick_slab\",\"minecraft:yellow_glazed_terracotta\",\"minecraft:polished_deepslate_slab\",\"minecraft:white_glazed_terracotta\",\"minecraft:infested_cobblestone\",\"minecraft:infested_stone_bricks\",\"minecraft:deepslate\",\"minecraft:tuff\",\"minecraft:infested_stone\",\"minecraft:stone_stairs\",\"minecraft:diorite_wall\",\"minecraft:smooth_sandstone\",\"minecraft:bricks\",\"minecraft:cobbled_deepslate_slab\",\"minecraft:infested_chiseled_stone_bricks\",\"minecraft:infested_deepslate\",\"minecraft:infested_mossy_stone_bricks\",\"minecraft:infested_cracked_stone_bricks\",\"minecraft:mossy_cobblestone_slab\",\"minecraft:deepslate_gold_ore\",\"minecraft:coal_ore\",\"minecraft:mud_bricks\",\"minecraft:polished_diorite_slab\",\"minecraft:brown_glazed_terracotta\",\"minecraft:small_amethyst_bud\",\"minecraft:smooth_stone\",\"minecraft:lime_glazed_terracotta\",\"minecraft:deepslate_brick_slab\",\"minecraft:smooth_red_sandstone_stairs\",\"minecraft:deepslate_tile_wall\",\"minecraft:stone_brick_stairs\",\"minecraft:deepslate_emerald_ore\",\"minecraft:medium_amethyst_bud\",\"minecraft:red_sandstone_slab\",\"minecraft:light_gray_glazed_terracotta\",\"minecraft:andesite_slab\",\"minecraft:mossy_cobblestone_stairs\",\"minecraft:lapis_ore\",\"minecraft:budding_amethyst\",\"minecraft:muddy_mangrove_roots\",\"minecraft:polished_granite_slab\",\"minecraft:polished_granite_stairs\",\"minecraft:iron_ore\",\"minecraft:stone_brick_wall\",\"minecraft:orange_glazed_terracotta\",\"minecraft:packed_mud\",\"minecraft:black_glazed_terracotta\",\"minecraft:cobblestone_stairs\",\"minecraft:cut_sandstone\",\"minecraft:brick_wall\",\"minecraft:green_glazed_terracotta\",\"minecraft:polished_diorite_stairs\",\"minecraft:chiseled_sandstone\",\"minecraft:mossy_stone_brick_stairs\",\"minecraft:sandstone\",\"minecraft:deepslate_bricks\",\"minecraft:calcite\",\"minecraft:purple_concrete\",\"minecraft:blue_concrete\",\"minecraft:brown_concrete\",\"minecraft:cobbled_deepslate_wall\",\"minecraft:smooth_sandstone_slab\",\"minecraft:amethyst_block\",\"minecraft:smooth_red_sandstone\",\"minecraft:light_gray_concrete\",\"minecraft:cyan_concrete\",\"minecraft:dripstone_block\",\"minecraft:pink_concrete\",\"minecraft:cut_sandstone_slab\",\"minecraft:gray_concrete\",\"minecraft:green_concrete\",\"minecraft:deepslate_tiles\",\"minecraft:red_concrete\",\"minecraft:black_concrete\"";
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}
		/**
		 * Overwrites all three fields from the tag with no fallback to the defaults. The keys must
		 * match those written by m_7176_ below.
		 */
		public void read(CompoundTag nbt) {
			agriculture_crop_mappings = nbt.m_128461_("agriculture_crop_mappings");
			farmland_mappings = nbt.m_128461_("farmland_mappings");
			overworld_embryo_materials = nbt.m_128461_("overworld_embryo_materials");
		}
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128359_("agriculture_crop_mappings", agriculture_crop_mappings);
			nbt.m_128359_("farmland_mappings", farmland_mappings);
			nbt.m_128359_("overworld_embryo_materials", overworld_embryo_materials);
			return nbt;
		}
		public void markSyncDirty() {
			this.m_77762_();
			this._syncDirty = true;
		}
		/**
		 * Client mirror shared by every level on the client side, filled by handleData from type 0
		 * packets.
		 */
		static MapVariables clientSide = new MapVariables();
		// Map-wide data is always stored in the overworld's data storage
		public static MapVariables get(LevelAccessor world) {
			// Matching ServerLevelAccessor rather than ServerLevel means any server-side accessor
			// reaches the same overworld storage.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}
	public static class SavedDataSyncMessage {
		// 0 = map variables, 1 = world variables
		private final int dataType;
		/**
		 * On the receiving side, this holds a freshly decoded instance, or null when no tag was
		 * read.
		 */
		private final SavedData data;
		public SavedDataSyncMessage(int dataType, SavedData data) {
			this.dataType = dataType;
			this.data = data;
		}
		/**
		 * Decoding constructor: reads the type int, then the tag. Any type other than 0 is treated
		 * as world data. The result is a separate instance, not the receiver's clientSide copy;
		 * handleData copies its fields over later.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			SavedData data = null;
			int dataType = buffer.readInt();
			CompoundTag nbt = buffer.m_130260_();
			if (nbt != null) {
				data = dataType == 0 ? new MapVariables() : new WorldVariables();
				if (data instanceof MapVariables mapVariables) {
					mapVariables.read(nbt);
				} else if (data instanceof WorldVariables worldVariables) {
					worldVariables.read(nbt);
				}
			}
			this.dataType = dataType;
			this.data = data;
		}
		/**
		 * Encoder: writes the type, then the data's saved tag. For example, a map update writes 0
		 * followed by a compound holding the three strings, which the decoding constructor reads
		 * back in the same order.
		 */
		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.dataType);
			if (message.data != null)
				buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}
		public static void handleData(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork defers the copy to the main thread, so clientSide is not written from
			// the network thread.
			context.enqueueWork(() -> {
				// Only the client applies the packet; on the server it is dropped. Null data means
				// the decoder got no tag.
				if (!context.getDirection().getReceptionSide().isServer() && message.data != null) {
					// Because the decoded object is a separate instance, its fields are copied by
					// running it through m_7176_ and then read on the static mirror.
					if (message.dataType == 0)
						MapVariables.clientSide.read(message.data.m_7176_(new CompoundTag()));
					else
						WorldVariables.clientSide.read(message.data.m_7176_(new CompoundTag()));
				}
			});
			// Marked handled immediately, whether or not the queued work has run yet.
			context.setPacketHandled(true);
		}
	}

}
