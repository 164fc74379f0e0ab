// Stand-in of the host's class, not the real one.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSourceImpl;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/** A scheduled tick dispenses the first stack whose item has a behaviour; the returned stack stays. */
public class DispenserBlock extends Block implements EntityBlock {
	public static final DirectionProperty f_52659_ = DirectionProperty.m_156003_("facing");
	private static final Map<Item, DispenseItemBehavior> DISPENSER_REGISTRY = new HashMap<>();

	public DispenserBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_52659_);
	}

	public static void m_52672_(ItemLike item, DispenseItemBehavior behavior) {
		DISPENSER_REGISTRY.put(item.m_5456_(), behavior);
	}

	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new DispenserBlockEntity(pos, state);
	}

	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		m_5824_(level, pos);
	}

	/**
	 * Takes the first slot whose item has a registered behaviour and does nothing when none has
	 * one, unlike the game, which picks a random filled slot and drops items that have no
	 * behaviour.
	 */
	protected void m_5824_(ServerLevel level, BlockPos pos) {
		DispenserBlockEntity dispenser = (DispenserBlockEntity) level.m_7702_(pos);
		for (int slot = 0; slot < dispenser.m_6643_(); slot++) {
			ItemStack stack = dispenser.m_8020_(slot);
			DispenseItemBehavior behavior = DISPENSER_REGISTRY.get(stack.m_41720_());
			if (!stack.m_41619_() && behavior != null) {
				dispenser.m_6836_(slot, behavior.m_6115_(new BlockSourceImpl(level, pos), stack));
				return;
			}
		}
	}
}
