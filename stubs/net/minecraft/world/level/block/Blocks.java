// Stand-in of the host's class, not the real one.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = get("air");
	public static final Block f_49990_ = get("water");
	public static final Block f_50628_ = get("bubble_column");
	public static final Block f_50720_ = get("honeycomb_block");

	private static Block get(String path) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(path));
	}

	/**
	 * The host's own blocks, made on their first look-up: water is a liquid, dispenser a dispenser,
	 * and the vanilla crops carry their age as in the game.
	 */
	public static Block create(ResourceLocation id) {
		BlockBehaviour.Properties properties = BlockBehaviour.Properties.m_284310_();
		return switch (id.m_135815_()) {
			case "water" -> new LiquidBlock(null, properties);
			case "dispenser" -> new DispenserBlock(properties);
			case "wheat", "carrots", "potatoes" -> crop(properties, IntegerProperty.m_61631_("age", 0, 7));
			case "beetroots", "sweet_berry_bush" -> crop(properties, IntegerProperty.m_61631_("age", 0, 3));
			default -> new Block(properties);
		};
	}

	private static Block crop(BlockBehaviour.Properties properties, IntegerProperty age) {
		return new Block(properties) {
			@Override
			protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
				builder.m_61104_(age);
			}
		};
	}
}
