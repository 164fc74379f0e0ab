// Stand-in of the host's class, not the real one.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = ForgeRegistries.ITEMS.getValue(new ResourceLocation("air"));
	public static final Item f_42446_ = ForgeRegistries.ITEMS.getValue(new ResourceLocation("bucket"));

	/** The host's own items, made on their first look-up. */
	public static Item create(ResourceLocation id) {
		return new Item(new Item.Properties());
	}
}
