/*
 * Stores the reactor core's modules in a Forge ItemStackHandler. The handler's size is chosen
 * once, in the constructor, from the block this entity is created for. Every change to the
 * contents marks the block entity as changed. The contents round-trip through the block's NBT
 * under the "Modules" key. Other code reaches the same handler through the Forge item-handler
 * capability.
 */
package cn.cp.lib.block.entity;

import cn.cp.lib.init.CpLibModBlockEntities;
import cn.cp.lib.init.CpLibModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/** The module slots of a reactor core (3, or 6 for the reinforced core), saved with the block. */
public class ReactorCoreBlockEntity extends BlockEntity {
	private final ItemStackHandler modules;
	private final LazyOptional<IItemHandler> handler;

	public ReactorCoreBlockEntity(BlockPos pos, BlockState state) {
		super(CpLibModBlockEntities.REACTOR_CORE.get(), pos, state);
		// The slot count is decided by comparing the block of the given state. For example, a
		// reinforced core state gives 6 slots, and a plain core or any other block gives 3.
		modules = new ItemStackHandler(state.m_60734_() == CpLibModBlocks.REINFORCED_REACTOR_CORE.get() ? 6 : 3) {
			@Override
			protected void onContentsChanged(int slot) {
				// Flags the block entity as changed, so the new slot contents are saved with the
				// chunk.
				m_6596_();
			}
		};
		// Wraps the one handler instance, so capability users and NBT saving see the same stacks.
		handler = LazyOptional.of(() -> modules);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// Reads the same "Modules" key that the save method writes. Forge's deserializeNBT resizes
		// the handler if the tag records a size.
		modules.deserializeNBT(compound.m_128469_("Modules"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// Writes under "Modules"; the key must match the one the load method reads.
		compound.m_128365_("Modules", modules.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// Any side, including a null facing, gets the item handler; facing is only passed on to
		// the parent for other capabilities.
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
