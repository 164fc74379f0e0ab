/*
 * Declares every item of the cp_lib mod as a deferred registration on one shared DeferredRegister,
 * so no item object is built while this class initialises. Plain items are registered under a
 * literal name with their own class's constructor. Items for placeable blocks go through the block
 * helpers, which take the name from the block's id and wrap the block in a BlockItem. Static
 * fields initialise in textual order and every later initialiser calls into REGISTRY, so REGISTRY
 * has to stay the first field or those calls would hit null.
 */
package cn.cp.lib.init;

import cn.cp.lib.item.AetherEmbryoShardItem;
import cn.cp.lib.item.AgricultureReactorModuleItem;
import cn.cp.lib.item.AutogatherReactorModuleItem;
import cn.cp.lib.item.AutosmeltingReactorModuleItem;
import cn.cp.lib.item.BiomassEmbryoShardItem;
import cn.cp.lib.item.BlankReactorModuleItem;
import cn.cp.lib.item.CondensedDragonBreathItem;
import cn.cp.lib.item.CryingObsidianShardsItem;
import cn.cp.lib.item.DragonBreathItem;
import cn.cp.lib.item.EndEmbryoShardItem;
import cn.cp.lib.item.ExcessivelySweetWaterItem;
import cn.cp.lib.item.FortuneReactorModuleItem;
import cn.cp.lib.item.HoneyCreamItem;
import cn.cp.lib.item.MarineEmbryoShardItem;
import cn.cp.lib.item.NetherEmbryoShardItem;
import cn.cp.lib.item.ObsidianShardsItem;
import cn.cp.lib.item.OverworldEmbryoShardItem;
import cn.cp.lib.item.SpongeChunkItem;
import cn.cp.lib.item.SweetEmbryoShardItem;
import cn.cp.lib.item.ToughEmbryoShardItem;
import cn.cp.lib.item.WetSpongeChunkItem;
import cn.cp.lib.item.XPReactorModuleItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CpLibModItems {
    /**
     * Holds every entry under the cp_lib namespace, so a name such as "honey_cream" ends up as
     * cp_lib:honey_cream. The suppliers only run once this register has been attached to the mod
     * event bus and the item registry event fires. Registering a second entry under a name already
     * used here throws, so every name below, literal or derived from a block, must stay unique.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "cp_lib");
    /**
     * First block item; like every block(...) field it takes its name from the matching
     * CpLibModBlocks entry, so the item and its block share one id.
     */
    public static final RegistryObject<Item> COBBLED_DEEPSLATE_FARMLAND = block(CpLibModBlocks.COBBLED_DEEPSLATE_FARMLAND);
    public static final RegistryObject<Item> COBBLESTONE_FARMLAND = block(CpLibModBlocks.COBBLESTONE_FARMLAND);
    public static final RegistryObject<Item> GRANITE_FARMLAND = block(CpLibModBlocks.GRANITE_FARMLAND);
    public static final RegistryObject<Item> ANDESITE_FARMLAND = block(CpLibModBlocks.ANDESITE_FARMLAND);
    public static final RegistryObject<Item> DIORITE_FARMLAND = block(CpLibModBlocks.DIORITE_FARMLAND);
    public static final RegistryObject<Item> BASALT_FARMLAND = block(CpLibModBlocks.BASALT_FARMLAND);
    public static final RegistryObject<Item> BLACKSTONE_FARMLAND = block(CpLibModBlocks.BLACKSTONE_FARMLAND);
    public static final RegistryObject<Item> END_STONE_FARMLAND = block(CpLibModBlocks.END_STONE_FARMLAND);
    public static final RegistryObject<Item> HONEYCOMB_BLOCK_FARMLAND = block(CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND);
    public static final RegistryObject<Item> OBSIDIAN_FARMLAND = block(CpLibModBlocks.OBSIDIAN_FARMLAND);
    public static final RegistryObject<Item> CRYING_OBSIDIAN_FARMLAND = block(CpLibModBlocks.CRYING_OBSIDIAN_FARMLAND);
    public static final RegistryObject<Item> DEADROCK_FARMLAND = block(CpLibModBlocks.DEADROCK_FARMLAND);
    public static final RegistryObject<Item> SOUL_SAND_FARMLAND = block(CpLibModBlocks.SOUL_SAND_FARMLAND);
    public static final RegistryObject<Item> CRAWLING_SLATE_FARMLAND = block(CpLibModBlocks.CRAWLING_SLATE_FARMLAND);
    public static final RegistryObject<Item> SOUL_SOIL_FARMLAND = block(CpLibModBlocks.SOUL_SOIL_FARMLAND);
    public static final RegistryObject<Item> HOLYSTONE_FARMLAND = block(CpLibModBlocks.HOLYSTONE_FARMLAND);
    public static final RegistryObject<Item> TILE_STONECUTTER = block(CpLibModBlocks.TILE_STONECUTTER);
    /**
     * Goes through the same default-properties path as the farmland items; the two-argument helper
     * is the route for an item that needs custom Item.Properties.
     */
    public static final RegistryObject<Item> REACTOR_CORE = block(CpLibModBlocks.REACTOR_CORE);
    /**
     * Non-block items name themselves with a literal string, which alone sets the registered id;
     * the constructor reference is only invoked when the registry event runs, not here.
     */
    public static final RegistryObject<Item> OVERWORLD_EMBRYO_SHARD = REGISTRY.register("overworld_embryo_shard", OverworldEmbryoShardItem::new);
    public static final RegistryObject<Item> NETHER_EMBRYO_SHARD = REGISTRY.register("nether_embryo_shard", NetherEmbryoShardItem::new);
    public static final RegistryObject<Item> END_EMBRYO_SHARD = REGISTRY.register("end_embryo_shard", EndEmbryoShardItem::new);
    public static final RegistryObject<Item> SWEET_EMBRYO_SHARD = REGISTRY.register("sweet_embryo_shard", SweetEmbryoShardItem::new);
    public static final RegistryObject<Item> TOUGH_EMBRYO_SHARD = REGISTRY.register("tough_embryo_shard", ToughEmbryoShardItem::new);
    public static final RegistryObject<Item> BIOMASS_EMBRYO_SHARD = REGISTRY.register("biomass_embryo_shard", BiomassEmbryoShardItem::new);
    public static final RegistryObject<Item> AETHER_EMBRYO_SHARD = REGISTRY.register("aether_embryo_shard", AetherEmbryoShardItem::new);
    /**
     * The field name, the class name and the registered string differ here; only the string
     * decides the id.
     */
    public static final RegistryObject<Item> EXCESSIVELY_SWEET_WATER_BUCKET = REGISTRY.register("excessively_sweet_water_bucket", ExcessivelySweetWaterItem::new);
    public static final RegistryObject<Item> HONEY_CREAM = REGISTRY.register("honey_cream", HoneyCreamItem::new);
    /**
     * Farmland block items are interleaved with shard items rather than grouped; field order plays
     * no part in lookups, which go through each RegistryObject and its name.
     */
    public static final RegistryObject<Item> PRISMARINE_FARMLAND = block(CpLibModBlocks.PRISMARINE_FARMLAND);
    public static final RegistryObject<Item> DARK_PRISMARINE_FARMLAND = block(CpLibModBlocks.DARK_PRISMARINE_FARMLAND);
    public static final RegistryObject<Item> MARINE_EMBRYO_SHARD = REGISTRY.register("marine_embryo_shard", MarineEmbryoShardItem::new);
    public static final RegistryObject<Item> ROTTEN_FLESH_BLOCK = block(CpLibModBlocks.ROTTEN_FLESH_BLOCK);
    public static final RegistryObject<Item> DRIPSTONE_FARMLAND = block(CpLibModBlocks.DRIPSTONE_FARMLAND);
    public static final RegistryObject<Item> TUFF_FARMLAND = block(CpLibModBlocks.TUFF_FARMLAND);
    public static final RegistryObject<Item> CONDENSED_DRAGON_BREATH = REGISTRY.register("condensed_dragon_breath", CondensedDragonBreathItem::new);

    // Blocks
    public static final RegistryObject<Item> FERMENTED_BIOMASS_BLOCK = block(CpLibModBlocks.FERMENTED_BIOMASS_BLOCK);
    /**
     * These embryo blocks pair with the shard items above only by naming; nothing in this class
     * links them, and each is an independent registration.
     */
    public static final RegistryObject<Item> OVERWORLD_EMBRYO_BLOCK = block(CpLibModBlocks.OVERWORLD_EMBRYO_BLOCK);
    public static final RegistryObject<Item> NETHER_EMBRYO_BLOCK = block(CpLibModBlocks.NETHER_EMBRYO_BLOCK);
    public static final RegistryObject<Item> END_EMBRYO_BLOCK = block(CpLibModBlocks.END_EMBRYO_BLOCK);
    public static final RegistryObject<Item> SWEET_EMBRYO_BLOCK = block(CpLibModBlocks.SWEET_EMBRYO_BLOCK);
    public static final RegistryObject<Item> TOUGH_EMBRYO_BLOCK = block(CpLibModBlocks.TOUGH_EMBRYO_BLOCK);
    public static final RegistryObject<Item> BIOMASS_EMBRYO_BLOCK = block(CpLibModBlocks.BIOMASS_EMBRYO_BLOCK);
    public static final RegistryObject<Item> AETHER_EMBRYO_BLOCK = block(CpLibModBlocks.AETHER_EMBRYO_BLOCK);
    public static final RegistryObject<Item> MARINE_EMBRYO_BLOCK = block(CpLibModBlocks.MARINE_EMBRYO_BLOCK);
    
    /**
     * Reactor module items are plain items with their own classes, registered by literal name in
     * the same way as the shards.
     */
    public static final RegistryObject<Item> BLANK_REACTOR_MODULE = REGISTRY.register("blank_reactor_module", BlankReactorModuleItem::new);
    public static final RegistryObject<Item> AUTOSMELTING_REACTOR_MODULE = REGISTRY.register("autosmelting_reactor_module", AutosmeltingReactorModuleItem::new);
    public static final RegistryObject<Item> XP_REACTOR_MODULE = REGISTRY.register("xp_reactor_module", XPReactorModuleItem::new);
    public static final RegistryObject<Item> AUTOGATHER_REACTOR_MODULE = REGISTRY.register("autogather_reactor_module", AutogatherReactorModuleItem::new);
    public static final RegistryObject<Item> FORTUNE_REACTOR_MODULE = REGISTRY.register("fortune_reactor_module", FortuneReactorModuleItem::new);
    public static final RegistryObject<Item> AGRICULTURE_REACTOR_MODULE = REGISTRY.register("agriculture_reactor_module", AgricultureReactorModuleItem::new);
    /**
     * Sits among the modules but is a block item, so its name is derived from the id of
     * CpLibModBlocks.REINFORCED_REACTOR_CORE rather than written here.
     */
    public static final RegistryObject<Item> REINFORCED_REACTOR_CORE = block(CpLibModBlocks.REINFORCED_REACTOR_CORE);


    public static final RegistryObject<Item> SPONGE_CHUNK = REGISTRY.register("sponge_chunk", SpongeChunkItem::new);
    public static final RegistryObject<Item> WET_SPONGE_CHUNK = REGISTRY.register("wet_sponge_chunk", WetSpongeChunkItem::new);
    public static final RegistryObject<Item> DRAGON_BREATH_BUCKET = REGISTRY.register("dragon_breath_bucket", DragonBreathItem::new);

    //Seeds
    public static final RegistryObject<Item> AMETHYST_SEEDS = block(CpLibModBlocks.AMETHYST_SEEDS);
    /**
     * Seed entries are block items too, so using one places the block it wraps, and each seed
     * item's id equals that block's id.
     */
    public static final RegistryObject<Item> CLAY_SEEDS = block(CpLibModBlocks.CLAY_SEEDS);
    public static final RegistryObject<Item> COAL_SEEDS = block(CpLibModBlocks.COAL_SEEDS);
    public static final RegistryObject<Item> COPPER_SEEDS = block(CpLibModBlocks.COPPER_SEEDS);
    public static final RegistryObject<Item> DIAMOND_SEEDS = block(CpLibModBlocks.DIAMOND_SEEDS);
    public static final RegistryObject<Item> DRIPSTONE_SEEDS = block(CpLibModBlocks.DRIPSTONE_SEEDS);
    public static final RegistryObject<Item> EMERALD_SEEDS = block(CpLibModBlocks.EMERALD_SEEDS);
    public static final RegistryObject<Item> FLINT_SEEDS = block(CpLibModBlocks.FLINT_SEEDS);
    public static final RegistryObject<Item> GOLD_SEEDS = block(CpLibModBlocks.GOLD_SEEDS);
    public static final RegistryObject<Item> IRON_SEEDS = block(CpLibModBlocks.IRON_SEEDS);
    public static final RegistryObject<Item> LAPIS_SEEDS = block(CpLibModBlocks.LAPIS_SEEDS);
    public static final RegistryObject<Item> REDSTONE_SEEDS = block(CpLibModBlocks.REDSTONE_SEEDS);

    public static final RegistryObject<Item> ARMADILLO_SCUTE_SEEDS = block(CpLibModBlocks.ARMADILLO_SCUTE_SEEDS);
    public static final RegistryObject<Item> BLAZE_ROD_SEEDS = block(CpLibModBlocks.BLAZE_ROD_SEEDS);
    public static final RegistryObject<Item> DRAGON_BREATH_SEEDS = block(CpLibModBlocks.DRAGON_BREATH_SEEDS);
    public static final RegistryObject<Item> BREEZE_ROD_SEEDS = block(CpLibModBlocks.BREEZE_ROD_SEEDS);
    public static final RegistryObject<Item> ECHO_SHARD_SEEDS = block(CpLibModBlocks.ECHO_SHARD_SEEDS);
    public static final RegistryObject<Item> ENDER_PEARL_SEEDS = block(CpLibModBlocks.ENDER_PEARL_SEEDS);
    public static final RegistryObject<Item> GHAST_TEAR_SEEDS = block(CpLibModBlocks.GHAST_TEAR_SEEDS);
    public static final RegistryObject<Item> GLOW_INK_SAC_SEEDS = block(CpLibModBlocks.GLOW_INK_SAC_SEEDS);
    public static final RegistryObject<Item> GUNPOWDER_SEEDS = block(CpLibModBlocks.GUNPOWDER_SEEDS);
    public static final RegistryObject<Item> INK_SAC_SEEDS = block(CpLibModBlocks.INK_SAC_SEEDS);
    public static final RegistryObject<Item> LEATHER_SEEDS = block(CpLibModBlocks.LEATHER_SEEDS);
    public static final RegistryObject<Item> MAGMA_CREAM_SEEDS = block(CpLibModBlocks.MAGMA_CREAM_SEEDS);
    public static final RegistryObject<Item> NAUTILUS_SHELL_SEEDS = block(CpLibModBlocks.NAUTILUS_SHELL_SEEDS);
    public static final RegistryObject<Item> PHANTOM_MEMBRANE_SEEDS = block(CpLibModBlocks.PHANTOM_MEMBRANE_SEEDS);
    public static final RegistryObject<Item> SHULKER_SHELL_SEEDS = block(CpLibModBlocks.SHULKER_SHELL_SEEDS);
    public static final RegistryObject<Item> SLIMEBALL_SEEDS = block(CpLibModBlocks.SLIMEBALL_SEEDS);
    public static final RegistryObject<Item> TURTLE_SCUTE_SEEDS = block(CpLibModBlocks.TURTLE_SCUTE_SEEDS);
    public static final RegistryObject<Item> ANCIENT_DEBRIS_SEEDS = block(CpLibModBlocks.ANCIENT_DEBRIS_SEEDS);
    public static final RegistryObject<Item> GLOWSTONE_SEEDS = block(CpLibModBlocks.GLOWSTONE_SEEDS);
    public static final RegistryObject<Item> QUARTZ_SEEDS = block(CpLibModBlocks.QUARTZ_SEEDS);

    public static final RegistryObject<Item> HONEY_SEEDS = block(CpLibModBlocks.HONEY_SEEDS);
    public static final RegistryObject<Item> HONEYCOMB_SEEDS = block(CpLibModBlocks.HONEYCOMB_SEEDS);

    public static final RegistryObject<Item> PRISMARINE_SHARD_SEEDS = block(CpLibModBlocks.PRISMARINE_SHARD_SEEDS);
    public static final RegistryObject<Item> PRISMARINE_CRYSTALS_SEEDS = block(CpLibModBlocks.PRISMARINE_CRYSTALS_SEEDS);

    public static final RegistryObject<Item> SPONGE_SEEDS = block(CpLibModBlocks.SPONGE_SEEDS);
    public static final RegistryObject<Item> SEA_HEART_SEEDS = block(CpLibModBlocks.SEA_HEART_SEEDS);

    /**
     * Shard items share this register with the block items, so their literal names must not
     * collide with any block id that a block(...) call derives.
     */
    public static final RegistryObject<Item> OBSIDIAN_SHARDS = REGISTRY.register("obsidian_shards", ObsidianShardsItem::new);
    public static final RegistryObject<Item> CRYING_OBSIDIAN_SHARDS = REGISTRY.register("crying_obsidian_shards", CryingObsidianShardsItem::new);
    
    /**
     * Declared after the shard items, but this has no effect on resolution because each block item
     * looks up its block lazily inside its supplier.
     */
    public static final RegistryObject<Item> OBSIDIAN_SEEDS = block(CpLibModBlocks.OBSIDIAN_SEEDS);
    public static final RegistryObject<Item> CRYING_OBSIDIAN_SEEDS = block(CpLibModBlocks.CRYING_OBSIDIAN_SEEDS);

    public static final RegistryObject<Item> EVERROSE_SEEDS = block(CpLibModBlocks.EVERROSE_SEEDS);


    // Block item helpers
    private static RegistryObject<Item> block(RegistryObject<Block> block) {
        // Default form: builds a fresh Item.Properties for each call, so no two block items share
        // one properties object.
        return block(block, new Item.Properties());
    }

    /**
     * Overload for callers that need non-default properties; the properties object is captured by
     * the supplier and handed to BlockItem only when the registry event runs.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
        // block.get() stays inside the lambda because a block's RegistryObject is only filled once
        // blocks are registered, which Forge does before items; calling it while this class
        // initialises would fail. The name comes from block.getId() via m_135815_, so the item is
        // registered under the same name as its block.
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
    }
}
