/*
 * Defines the mod's Forge configuration schema. The static initializer uses one shared builder to
 * open four named sections in turn: crops, farmland, reactor core and miscellaneous. Inside each
 * section it defines boolean, double and string-list entries, each with a key, a comment and a
 * default, and then closes the section. It finishes by building SPEC, so every ConfigValue field
 * is bound to an entry of that one spec.
 */
package cn.cp.lib.configuration;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class CropariumConfigConfiguration {
    /**
     * Declared before the static block, so Java initializes this builder first and the block can
     * use it right away.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned only at the end of the static block, after every entry has been defined, so the
     * built spec holds all of them.
     */
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_RIGHT_CLICK_HARVEST;
    public static final ForgeConfigSpec.ConfigValue<Boolean> FIRE_ASPECT_SMELT_DROP;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SHARD_RIPEN_CROP;
    public static final ForgeConfigSpec.ConfigValue<Double> RIGHT_CLICK_BASE_DROP;
    public static final ForgeConfigSpec.ConfigValue<Double> BREAK_MATURE_BASE_DROP;
    public static final ForgeConfigSpec.ConfigValue<Double> CROP_GROWTH_SPEED_FACTOR;
    /**
     * Holds strings written as namespace and path, following the default entries such as
     * "mod_id:example1".
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> CUSTOM_CROP;

    public static final ForgeConfigSpec.ConfigValue<Boolean> ENTITY_HURT_LAVA_FARM;
    public static final ForgeConfigSpec.ConfigValue<Double> ENTITY_BURN_TIME_LAVA_FARM;

    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_REACTOR_CORE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> REACTOR_CONSUME_MODULE_DURABILITY;
    public static final ForgeConfigSpec.ConfigValue<Double> REACTOR_CYCLE;
    public static final ForgeConfigSpec.ConfigValue<Double> REACTOR_HORIZONTAL_RANGE;
    public static final ForgeConfigSpec.ConfigValue<Double> REACTOR_VERTICAL_RANGE;
    public static final ForgeConfigSpec.ConfigValue<Double> SHARD_EXTRACT_SUCCESS_RATE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> STONECUTTER_USING_GUI;
    public static final ForgeConfigSpec.ConfigValue<Double> BIOMASS_SHARD_KILL_BASE;
    static {
        // Every push here is matched by a pop before the next section opens. Without the pop,
        // later keys would nest inside this section instead of sitting beside it.
        BUILDER.push("Crop Settings");

        // define takes the key text as it stands, spaces included, plus a default whose type
        // (Boolean here) fixes the field's value type.
        ENABLE_RIGHT_CLICK_HARVEST = BUILDER.comment("Enables or disables the function of harvesting crops by right-clicking. The default value is true, allowing players to harvest mature crops directly by right-clicking without breaking blocks.")
                .define("enable right click harvest crops", true);

        FIRE_ASPECT_SMELT_DROP = BUILDER.comment("Controls whether smelted items are dropped when harvesting crops with a Fire Aspect-enchanted tool via right-click.")
                .define("fire aspect harvest smelt drop", true);

        SHARD_RIPEN_CROP = BUILDER.comment("Controls whether embryo shards can be used to ripen corresponding crops.")
                .define("shard ripen crops", true);

        // The double literal 1.0 makes this a Double entry, so the value is read as a Double
        // rather than an integer.
        RIGHT_CLICK_BASE_DROP = BUILDER.comment("Sets the base number of dropped items when harvesting crops by right-clicking. Default value is 2.0, range 1.0-Double.MAX; higher values mean more base drops, and the final drop count is calculated with other bonuses.")
                .define("right click harvest base drop count", 1.0);

        BREAK_MATURE_BASE_DROP = BUILDER.comment("Sets the number of extra dropped items when breaking mature crop blocks. Default value is 1.0, range 1.0~Double.MAX. The final drop count is calculated with other bonuses.")
                .define("break mature crop base drop count", 1.0);

        // The comment gives the direction of the effect: a factor of 20.0 means slower growth than
        // the default 10.0.
        CROP_GROWTH_SPEED_FACTOR = BUILDER.comment("Coefficient controlling crop growth speed, larger values mean slower growth. Default value is 10.0, range 1.0~Double.MAX.")
                .define("crop growth speed factor", 10.0);

        // The predicate e -> true returns true for every element, so any list of strings passes
        // the list check.
        CUSTOM_CROP = BUILDER.comment("Note, the block needs to be a crop-type block, and the corresponding product needs to be specified using the command.")
                .defineList("custom agricultural crop", List.of("mod_id:example1","mod_id:example2"), e -> true);

        BUILDER.pop();

        BUILDER.push("Farmland Settings");

        ENTITY_HURT_LAVA_FARM = BUILDER.comment("Controls whether entities take damage when walking on farmland soaked with lava.")
                .define("entity hurt on lava farmland", true);

        // Measured in seconds, so the default 1.0 means one second of burning.
        ENTITY_BURN_TIME_LAVA_FARM = BUILDER.comment("Sets the burn duration of entities walking on lava-soaked farmland ,unit: seconds. Default value is 1.0, range 0.0~16.0; higher values mean longer burn duration, 0.0 disables the burning effect.")
                .define("entity burn time on lava farmland", 1.0);

        BUILDER.pop();

        BUILDER.push("Reactor Core Settings");

        ENABLE_REACTOR_CORE = BUILDER.comment("Enables or disables the mod's core feature 'reactor core'. The reactor core is a functional block that affects crop growth and range bonuses.")
                .define("enable reactor core", true);

        REACTOR_CONSUME_MODULE_DURABILITY = BUILDER.comment("Controls whether the reactor core consumes the durability of modules during operation.  The module will  disappear when its durability is depleted.")
                .define("reactor core consume module durability", true);

        // Measured in game ticks. At Minecraft's standard 20 ticks per second, the default 180
        // ticks is one refresh every 9 seconds.
        REACTOR_CYCLE = BUILDER.comment("Sets the refresh cycle of the reactor core ,unit: game tic. Default value is 180.0, range 60.0~Double.MAX; The smaller the value, the more frequently the core refreshes, and the more frequently the effect is triggered, but it may cause a performance burden.")
                .define("reactor core runtime cycle", 180.0);

        // Using the formula in the comment with tier 2 and this default of 6.0: 2 × 6 × 2 + 1 = 25
        // blocks along each horizontal side.
        REACTOR_HORIZONTAL_RANGE = BUILDER.comment("The reactor core effect area is a cuboid centered on itself. Horizontal length and width formula: base tier × horizontal multiplier × 2 + 1; default 6.0, range 1.0~12.0, larger value means wider horizontal coverage.")
                .define("reactor core horizontal range multiplier", 6.0);

        // Using the formula in the comment with tier 2 and the defined default of 2.0: 2 × 2 × 2 −
        // 1 = 7 blocks of height.
        REACTOR_VERTICAL_RANGE = BUILDER.comment("The reactor core effect area is a cuboid centered on itself. Vertical height formula: base tier × vertical multiplier × 2 - 1; default 1.0, range 1.0~6.0, larger value means wider vertical coverage.")
                .define("reactor core vertical range multiplier", 2.0);

        BUILDER.pop();

        BUILDER.push("Misc Settings");

        // Treated as a probability, so the default 0.3 means about 3 successes in 10 extraction
        // attempts.
        SHARD_EXTRACT_SUCCESS_RATE =BUILDER.comment("Sets the success rate of extracting embryo shards from Alpha Stonecutter. Default value is 0.3 , range 0.0~1.0, 1.0 means 100% success.丨")
                .define("shard extract success rate", 0.3);

        // This only applies to right-clicks without sneaking. Sneaking with a right-click skips
        // the option entirely.
        STONECUTTER_USING_GUI = BUILDER.comment("Whether right-clicking the Alpha Stonecutter opens the GUI when NOT sneaking. If disabled, right-clicking directly tries to consume the held item to extract outputs. Sneaking + right-click always triggers direct extraction, ignoring this option.")
                .define("alpha stonecutter using interface",true);

        // The literal .52 is a double, 0.52, so this too is a Double entry.
        BIOMASS_SHARD_KILL_BASE = BUILDER.comment("Base weighted coefficient of biomass embryo shards on mob killing. A larger value increases drop chance and expected drop quantity comprehensively.")
                .define("biomass shards base drop factor on mob kill", .52);

        BUILDER.pop();

        // Builds the spec from everything defined above. Entries added to BUILDER after this line
        // would not belong to SPEC.
        SPEC = BUILDER.build();
    }
}
