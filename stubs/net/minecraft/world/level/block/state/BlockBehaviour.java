// Stand-in of the host's class, not the real one.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	/**
	 * The properties are ignored, so no block setting takes effect in this stub, unlike the game,
	 * which stores them.
	 */
	protected BlockBehaviour(Properties properties) {
	}

	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	public static class Properties {
		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties m_60977_() {
			return this;
		}
	}
}
