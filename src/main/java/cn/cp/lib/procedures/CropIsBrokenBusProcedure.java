/*
 * Drops extra items whenever a survival-mode player breaks a block tagged as a crop. The item ids
 * come from the block's registry name. For "ns:wheat_crop", the seed id becomes "ns:wheat_seeds".
 * An immature crop drops one seed. A crop at age 7 drops a harvest stack from
 * HarvestCropsFromStringProcedure, with seed and harvest counts from
 * GetDropNumFromLootingProcedure. Both stacks spawn only on a server level, half a block in from
 * the corner.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.configuration.CropariumConfigConfiguration;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class CropIsBrokenBusProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getState(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		double nameLocation = 0;
		String blockRegistryName = "";
		ItemStack seeds = ItemStack.f_41583_;
		ItemStack drop = ItemStack.f_41583_;
		// getEntityGameType returns null for entities that are not players, so those never match
		// SURVIVAL.
		if (blockstate.m_204336_(BlockTags.create(new ResourceLocation("cp_lib:crops"))) && (getEntityGameType(entity) == GameType.SURVIVAL)) {
			blockRegistryName = ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString();
			// The seed id is cut from the text before "_crop". With no "_crop" in the name,
			// indexOf gives -1 and the seed stack stays empty.
			nameLocation = blockRegistryName.indexOf("_crop", 0);
			if (nameLocation > 0)
				seeds = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((blockRegistryName.substring(0, (int) nameLocation) + "_seeds").toLowerCase(Locale.ENGLISH)))).m_41777_();
			// Only age exactly 7 counts as mature. Every other age, including a missing property
			// read as -1, takes the single-seed branch.
			if ((getPropertyByName(blockstate, "age") instanceof IntegerProperty _getip23 ? (blockstate.m_61143_(_getip23)) : -1) == 7) {
				// The harvest is asked to be smelted only when the main-hand item has a nonzero
				// level of the enchantment in f_44981_ and the FIRE_ASPECT_SMELT_DROP option is
				// on.
				drop = HarvestCropsFromStringProcedure.execute(world, blockstate,
						EnchantmentHelper.m_44843_(Enchantments.f_44981_, entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_) != 0 && CropariumConfigConfiguration.FIRE_ASPECT_SMELT_DROP.get()).m_41777_();
				// The seed count is built from a base of 1.6, and the result is truncated to an
				// int.
				seeds.m_41764_((int) GetDropNumFromLootingProcedure.execute(world, entity, 1.6));
				// The harvest's base count is the configured BREAK_MATURE_BASE_DROP, raised to at
				// least 1.
				drop.m_41764_((int) GetDropNumFromLootingProcedure.execute(world, entity, Math.max(1, CropariumConfigConfiguration.BREAK_MATURE_BASE_DROP.get())));
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.4), (z + 0.5), drop);
					// Holds off pickup for 10 ticks.
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else {
				seeds.m_41764_(1);
			}
			// The seed stack is spawned in both branches, so a mature crop gives both a harvest
			// entity and a seed entity.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.4), (z + 0.5), seeds);
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}

	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.m_61147_()) {
			if (property.m_61708_().equals(name)) {
				return property;
			}
		}
		return null;
	}

	private static GameType getEntityGameType(Entity entity) {
		// On the server the mode comes from the player's game-mode manager. On the client it comes
		// from the connection's player list, looked up by profile id. If neither gives a mode, it
		// returns null.
		if (entity instanceof ServerPlayer _player)
			return _player.f_8941_.m_9290_();
		else if (entity instanceof Player && entity.m_9236_().m_5776_()) {
			PlayerInfo _playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(((Player) entity).m_36316_().getId());
			if (_playerInfo != null)
				return _playerInfo.m_105325_();
		}
		return null;
	}
}
