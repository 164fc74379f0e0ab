/*
 * Listens for living deaths on the Forge event bus and hands the dead entity, its position and the
 * damage source's entity to the execute method. Shards drop only when a Mob dies and the source
 * entity is a Player. The count grows with the Looting level of that player's main-hand item. The
 * drop is spawned as an item entity at the death position, and only in a server level.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.configuration.CropariumConfigConfiguration;
import cn.cp.lib.init.CpLibModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** A mob killed by a player drops floor(BIOMASS_SHARD_KILL_BASE * (1 + looting) + random) biomass embryo shards. */
@Mod.EventBusSubscriber
public class BiomassShardOnKillProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		Entity entity = event.getEntity();
		// Uses the damage source's entity, which for a projectile is the shooter, so kills with
		// arrows still count.
		execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, event.getSource().m_7639_());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Non-mob deaths, and kills without a player source, including a null source, drop
		// nothing.
		if (!(entity instanceof Mob) || !(sourceentity instanceof Player _player))
			return;
		// The random value lies in [0, 1), so it rounds the fractional part up with that chance.
		// For example, a base of 0.5 with Looting 2 gives 0.5 * 3 = 1.5, and adding random in [0,
		// 1) floors to 1 or 2, each half the time.
		int count = (int) Math.floor(CropariumConfigConfiguration.BIOMASS_SHARD_KILL_BASE.get() * (1 + EnchantmentHelper.m_44843_(Enchantments.f_44982_, _player.m_21205_())) + Math.random());
		// A count of 0 or less skips the spawn. Non-server levels also get no spawn, since the
		// item entity needs a ServerLevel.
		if (count > 0 && world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CpLibModItems.BIOMASS_EMBRYO_SHARD.get(), count));
			// The item entity is set up with m_32010_(10) before it is added to the level.
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
	}
}
