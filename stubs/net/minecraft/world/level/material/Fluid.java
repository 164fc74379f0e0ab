// Stand-in of the host's class, not the real one.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public abstract class Fluid {
	public FluidState m_76145_() {
		return new FluidState(this, null);
	}

	protected abstract BlockState m_5804_(FluidState state);
}
