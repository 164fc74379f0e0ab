// Stand-in of the host's class, not the real one.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
	protected final BlockPos f_58858_;
	private final BlockState blockState;
	protected Level f_58857_;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
		this.f_58858_ = pos;
		this.blockState = blockState;
	}

	public BlockPos m_58899_() {
		return f_58858_;
	}

	public Level m_58904_() {
		return f_58857_;
	}

	public void m_142339_(Level level) {
		this.f_58857_ = level;
	}

	/**
	 * Reads the level's state once a level is set; the game returns the state stored on the block
	 * entity.
	 */
	public BlockState m_58900_() {
		return f_58857_ != null ? f_58857_.m_8055_(f_58858_) : blockState;
	}

	/**
	 * Does nothing here; the game marks the chunk unsaved.
	 */
	public void m_6596_() {
	}

	public void m_142466_(CompoundTag tag) {
	}

	protected void m_183515_(CompoundTag tag) {
	}

	public final CompoundTag m_187482_() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return LazyOptional.empty();
	}
}
