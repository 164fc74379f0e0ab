// Stand-in of the host's class, not the real one.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** An item id. */
public class ItemArgument implements ArgumentType<ItemInput> {
	public static ItemArgument m_235279_(CommandBuildContext context) {
		return new ItemArgument();
	}

	public ItemInput parse(StringReader reader) {
		String id = reader.getString().substring(reader.getCursor());
		while (reader.canRead())
			reader.skip();
		// Unlike vanilla, no {nbt} is parsed, and an unknown id raises no CommandSyntaxException
		// here.
		return new ItemInput(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)));
	}

	public static ItemInput m_120963_(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, ItemInput.class);
	}
}
