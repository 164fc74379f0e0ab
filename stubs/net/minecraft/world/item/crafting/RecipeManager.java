// Stand-in of the host's class, not the real one.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

/** The minecraft:smelting recipes of data/<ns>/recipes/ for minecraft and the loaded mods, read on first use. */
public class RecipeManager {
	public static final RecipeManager INSTANCE = new RecipeManager();
	private List<Recipe<?>> recipes;

	@SuppressWarnings("unchecked")
	public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
		if (recipes == null) {
			recipes = new ArrayList<>();
			// Recipes load on the first query and only for mod namespaces, and an ingredient given
			// as a tag or a list throws here, where the game accepts both.
			for (String namespace : ModList.get().namespaces())
				for (JsonObject json : ResourceManager.readFolder("data/" + namespace + "/recipes"))
					if (json.get("type").getAsString().equals("minecraft:smelting"))
						recipes.add(new SmeltingRecipe(ForgeRegistries.ITEMS.getValue(new ResourceLocation(json.getAsJsonObject("ingredient").get("item").getAsString())),
								new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(json.get("result").getAsString())))));
		}
		return recipes.stream().filter(r -> r.m_6671_() == type && ((T) r).m_5818_(container, level)).map(r -> (T) r).findFirst();
	}
}
