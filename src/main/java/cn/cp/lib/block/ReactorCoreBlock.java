/*
 * A block whose state pairs a level from 0 to 4 with one of three modes, and which carries a block
 * entity. The tick loop lives in an external procedure and is fed the position and the current
 * state. The menu that opens comes from the overridable menu method, so a subclass changes only
 * the GUI and keeps the tick and open logic. The block position is the extra data each menu is
 * built from.
 */
package cn.cp.lib.block;

import cn.cp.lib.block.entity.ReactorCoreBlockEntity;
import cn.cp.lib.procedures.ReactorCoreTickProcedure;
import cn.cp.lib.world.inventory.ReactorCoreGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Placed, it schedules its first tick; each tick runs ReactorCoreTickProcedure, which sets the
 * level and state and schedules the next. Right-click opens its GUI; its block entity holds the
 * module slots.
 */
public class ReactorCoreBlock extends Block implements EntityBlock {
	/**
	 * The range 0 to 4 is inclusive. Setting a value outside it on the state is rejected with an
	 * exception.
	 */
	public static final IntegerProperty LEVEL = IntegerProperty.m_61631_("level", 0, 4);
	public static final EnumProperty<ReactorState> STATE = EnumProperty.m_61587_("state", ReactorState.class);

	/**
	 * The serialized names are the lowercase constant names (inactive, active and working).
	 * Block-state files and commands refer to these names.
	 */
	public enum ReactorState implements StringRepresentable {
		INACTIVE, ACTIVE, WORKING;

		@Override
		public String m_7912_() {
			return name().toLowerCase();
		}

		/**
		 * Returns the same lowercase name, so logs and debug output match the serialized form.
		 */
		@Override
		public String toString() {
			return m_7912_();
		}
	}

	public ReactorCoreBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	/**
	 * Both properties must be added here, or states of this block cannot carry them and reading or
	 * setting them fails.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(LEVEL, STATE);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Only a fresh placement schedules a tick, 10 game ticks out. When the tick replaces the
		// block with another state of itself, the old block is this block, so no second tick chain
		// starts.
		if (oldState.m_60734_() != this)
			world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// The procedure gets the state as it was when the tick fired, not any state it writes
		// during the call.
		ReactorCoreTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only the server opens the screen. NetworkHooks writes the position into the packet, so
		// the client builds its menu from the same data, while the server-side menu reads a fresh
		// local buffer holding the position. SUCCESS is returned on both sides, even when no
		// screen opens.
		if (entity instanceof ServerPlayer player)
			NetworkHooks.openScreen(player, new SimpleMenuProvider((id, inventory, p) -> menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)), Component.m_237113_("Reactor Core")), pos);
		return InteractionResult.SUCCESS;
	}

	/**
	 * A hook for subclasses: the reinforced core overrides it to build a different menu from the
	 * same id, inventory and position buffer.
	 */
	protected AbstractContainerMenu menu(int id, Inventory inventory, FriendlyByteBuf extraData) {
		return new ReactorCoreGUIMenu(id, inventory, extraData);
	}

	/**
	 * Each placed core gets its own block entity at its position.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new ReactorCoreBlockEntity(pos, state);
	}
}
