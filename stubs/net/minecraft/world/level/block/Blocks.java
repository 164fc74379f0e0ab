// Stand-in of the host's class, not the real one.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = get("air");
	public static final Block f_49990_ = get("water");
	public static final Block f_50628_ = get("bubble_column");
	public static final Block f_50720_ = get("honeycomb_block");

	private static Block get(String path) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(path));
	}

	/** The host's own blocks, made on their first look-up: water is a liquid, dispenser a dispenser. */
	public static Block create(ResourceLocation id) {
		BlockBehaviour.Properties properties = BlockBehaviour.Properties.m_284310_();
		return switch (id.m_135815_()) {
			case "water" -> new LiquidBlock(null, properties);
			case "dispenser" -> new DispenserBlock(properties);
			default -> new Block(properties);
		};
	}
}
