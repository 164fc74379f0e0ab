/*
 * Registers the cp_lib command tree when Forge fires the register-commands event. The query node
 * runs the crop query alone, or the block query when a block-state argument follows. The reload
 * node reloads the common mappings. The agriculture node needs both a block state and an item
 * before it runs the merge procedure. Each executor hands the command context and source entity to
 * its procedure and returns 0 whatever the procedure does.
 */
package cn.cp.lib.command;

import cn.cp.lib.procedures.MappingsAgricultureMergeProcedure;
import cn.cp.lib.procedures.MappingsCommonCropQueryBlockProcedure;
import cn.cp.lib.procedures.MappingsCommonCropQueryProcedure;
import cn.cp.lib.procedures.ReloadCommonMappingsProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** /cp_lib query [block], /cp_lib reload and /cp_lib agriculture <block> <item>. */
@Mod.EventBusSubscriber
public class CpLibCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("cp_lib")
				.then(Commands.m_82127_("query").executes(arguments -> {
					// Passes the source entity, which may be null when the command is run from the
					// console or a command block.
					MappingsCommonCropQueryProcedure.execute(arguments.getSource().m_81373_());
					return 0;
				}).then(Commands.m_82129_("block", BlockStateArgument.m_234650_(event.getBuildContext())).executes(arguments -> {
					// Gets the full context so the procedure can read the "block" argument by
					// name.
					MappingsCommonCropQueryBlockProcedure.execute(arguments, arguments.getSource().m_81373_());
					return 0;
				})))
				.then(Commands.m_82127_("reload").executes(arguments -> {
					// Takes no arguments from the source, so the command runs the same way from
					// any sender.
					ReloadCommonMappingsProcedure.execute();
					return 0;
				}))
				.then(Commands.m_82127_("agriculture").then(Commands.m_82129_("block", BlockStateArgument.m_234650_(event.getBuildContext()))
						.then(Commands.m_82129_("item", ItemArgument.m_235279_(event.getBuildContext())).executes(arguments -> {
							// Passes the source's server level along with the context, so the
							// merge can read the "block" and "item" arguments.
							MappingsAgricultureMergeProcedure.execute(arguments.getSource().m_81372_(), arguments, arguments.getSource().m_81373_());
							return 0;
						})))));
	}
}
