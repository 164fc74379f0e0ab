/*
 * Answers a command by looking up the block given in its "block" argument. The block's registry
 * key string and CpLibModVariables.common_crop_mappings go to GetMappingsFromStringProcedure, and
 * the result is sent to the player as literal text. A null entity returns at once, and a
 * non-player or a player passing the m_5776_ check gets nothing.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.network.CpLibModVariables;

import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public class MappingsCommonCropQueryBlockProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(GetMappingsFromStringProcedure.execute(ForgeRegistries.BLOCKS.getKey(BlockStateArgument.m_116123_(arguments, "block").m_114669_().m_60734_()).toString(), CpLibModVariables.common_crop_mappings)), false);
	}
}
