/*
 * Base item for every embryo shard, with default properties. Its static setup handler listens on
 * the mod event bus. During common setup it queues work that registers one dispenser behaviour for
 * each of eight shard items. The behaviour works on a copy of the dispensed stack. It first asks
 * whether ripening can happen at the dispenser's position and facing, and only then runs the
 * ripening procedure on the copy. The dispenser keeps whatever stack the behaviour returns.
 */
package cn.cp.lib.item;

import cn.cp.lib.configuration.CropariumConfigConfiguration;
import cn.cp.lib.init.CpLibModItems;
import cn.cp.lib.procedures.IfCanRipenProcedure;
import cn.cp.lib.procedures.ShardShootRipeningProcedure;

import java.util.List;

import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * The embryo shards' shared body. A dispenser holding one, when SHARD_RIPEN_CROP is on and a young
 * crop of the shard's dimension stands in front, ripens the crops there and keeps what is left.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EmbryoShardItem extends Item {
	public EmbryoShardItem() {
		super(new Item.Properties());
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Queued so that the registrations run on the main thread instead of the parallel setup
		// thread.
		event.enqueueWork(() -> {
			// The list holds eight entries, and each gets its own behaviour instance with the same
			// logic.
			for (RegistryObject<Item> shard : List.of(CpLibModItems.OVERWORLD_EMBRYO_SHARD, CpLibModItems.NETHER_EMBRYO_SHARD, CpLibModItems.END_EMBRYO_SHARD, CpLibModItems.SWEET_EMBRYO_SHARD,
					CpLibModItems.TOUGH_EMBRYO_SHARD, CpLibModItems.BIOMASS_EMBRYO_SHARD, CpLibModItems.AETHER_EMBRYO_SHARD, CpLibModItems.MARINE_EMBRYO_SHARD))
				DispenserBlock.m_52672_(shard.get(), new OptionalDispenseItemBehavior() {
					@Override
					public ItemStack m_7498_(BlockSource blockSource, ItemStack stack) {
						// Works on a copy, so the stack passed in stays untouched when ripening
						// does not happen.
						ItemStack itemstack = stack.m_41777_();
						Level world = blockSource.m_7727_();
						// Reads the facing from the dispenser's state, so the checks look at the
						// block in front of it.
						Direction direction = blockSource.m_6414_().m_61143_(DispenserBlock.f_52659_);
						int x = blockSource.m_7961_().m_123341_();
						int y = blockSource.m_7961_().m_123342_();
						int z = blockSource.m_7961_().m_123343_();
						// The flag is true only when the config switch is on and the check passes.
						// When the switch is off, the check is skipped.
						this.m_123573_(CropariumConfigConfiguration.SHARD_RIPEN_CROP.get() && IfCanRipenProcedure.execute(world, x, y, z, direction, itemstack));
						if (this.m_123570_())
							itemstack = ShardShootRipeningProcedure.execute(world, x, y, z, direction, itemstack);
						// Returns the unchanged copy when nothing was ripened, so the dispenser
						// keeps the same count.
						return itemstack;
					}
				});
		});
	}
}
