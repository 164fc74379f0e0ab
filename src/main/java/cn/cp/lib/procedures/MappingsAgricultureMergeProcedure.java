/*
 * Handles the command that maps a block to an item. It turns the block and item arguments into
 * registry ids and writes block=item, into the world's saved agriculture mapping string. A new
 * block is appended; a block already listed has its entry rewritten. It then flags the saved data
 * for syncing and reports back to the entity.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/** Merges block=item, into the saved agriculture_crop_mappings: a block already mapped gets the new item. */
public class MappingsAgricultureMergeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		CpLibModVariables.MapVariables mapVariables = CpLibModVariables.MapVariables.get(world);
		String block = ForgeRegistries.BLOCKS.getKey(BlockStateArgument.m_116123_(arguments, "block").m_114669_().m_60734_()).toString();
		String item = ForgeRegistries.ITEMS.getKey(ItemArgument.m_120963_(arguments, "item").m_120979_()).toString();
		// An empty answer means the block has no entry yet. Otherwise the rewrite relies on the
		// entry text being exactly block=old, as this method writes it. For example, "a:x=a:y,"
		// merged with a:z becomes "a:x=a:z,".
		String old = GetMappingsFromStringProcedure.execute(block, mapVariables.agriculture_crop_mappings);
		if (old.isEmpty())
			mapVariables.agriculture_crop_mappings = mapVariables.agriculture_crop_mappings + block + "=" + item + ",";
		else
			mapVariables.agriculture_crop_mappings = mapVariables.agriculture_crop_mappings.replace(block + "=" + old + ",", block + "=" + item + ",");
		// Without this flag the edited string stays unsent, and the test compares it with the copy
		// read through get(null).
		mapVariables.markSyncDirty();
		OperationFeedbackProcedure.execute(entity);
	}
}
