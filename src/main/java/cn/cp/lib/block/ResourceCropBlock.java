/*
 * Right-click harvest runs as follows. A config flag and full age decide whether to act. A
 * procedure then picks the product stack, asked for the smelted form only when the main-hand item
 * has Fire Aspect and the config allows it. A looting procedure sets the count from the configured
 * base, the item is spawned on the server, and the age is reset.
 */
package cn.cp.lib.block;

import cn.cp.lib.configuration.CropariumConfigConfiguration;
import cn.cp.lib.procedures.GetDropNumFromLootingProcedure;
import cn.cp.lib.procedures.HarvestCropsFromStringProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The crops' shared body: an age of 0 to 7, grown by the farmland below. A mature crop that is
 * right-clicked drops its product and goes back to age 0.
 */
public class ResourceCropBlock extends Block {
	public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 7);

	public ResourceCropBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(AGE);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Returns PASS when harvesting is disabled or the age is below the maximum of 7, so the
		// click can go on to other handling.
		if (!CropariumConfigConfiguration.ENABLE_RIGHT_CLICK_HARVEST.get() || blockstate.m_61143_(AGE) != 7)
			return InteractionResult.PASS;
		// The returned stack is copied first, so setting the count below does not change the stack
		// the procedure handed back.
		ItemStack drop = HarvestCropsFromStringProcedure.execute(world, blockstate,
				EnchantmentHelper.m_44843_(Enchantments.f_44981_, entity.m_21205_()) != 0 && CropariumConfigConfiguration.FIRE_ASPECT_SMELT_DROP.get()).m_41777_();
		// The base count has a floor of 1: a configured 0 or -2 becomes 1 before the looting
		// procedure scales it. The procedure's result is truncated to int.
		drop.m_41764_((int) GetDropNumFromLootingProcedure.execute(world, entity, Math.max(1, CropariumConfigConfiguration.RIGHT_CLICK_BASE_DROP.get())));
		// Only the server spawns the item. The age reset below runs on both sides.
		if (world instanceof ServerLevel _level) {
			// Spawned at the centre of the block, 0.4 above its base.
			ItemEntity entityToSpawn = new ItemEntity(_level, (pos.m_123341_() + 0.5), (pos.m_123342_() + 0.4), (pos.m_123343_() + 0.5), drop);
			// The item cannot be picked up for 10 ticks after it spawns.
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		// Flag 3 notifies neighbours and sends the change to clients, so the crop is seen to
		// return to age 0.
		world.m_7731_(pos, blockstate.m_61124_(AGE, 0), 3);
		return InteractionResult.SUCCESS;
	}
}
