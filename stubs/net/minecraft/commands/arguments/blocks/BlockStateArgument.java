// Stand-in of the host's class, not the real one.
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** A block id; its default state. */
public class BlockStateArgument implements ArgumentType<BlockInput> {
	public static BlockStateArgument m_234650_(CommandBuildContext context) {
		return new BlockStateArgument();
	}

	public BlockInput parse(StringReader reader) {
		String id = reader.getString().substring(reader.getCursor());
		while (reader.canRead())
			reader.skip();
		// Unlike vanilla, no [property=value] list or {nbt} is parsed, and no
		// CommandSyntaxException can be thrown.
		return new BlockInput(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id)).m_49966_());
	}

	public static BlockInput m_116123_(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, BlockInput.class);
	}
}
