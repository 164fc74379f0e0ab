package cn.cp.lib.block;

import cn.cp.lib.configuration.CropariumConfigConfiguration;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * The farmlands' shared body: a moisture of 0 to 7 (the dry honeycomb farmland has none), and a
 * random tick that runs the family's moisting procedure on the block's own state. A lava farmland
 * also sets an entity stepping on it on fire while it is moist.
 */
public class StoneFarmlandBlock extends Block {
	public static final IntegerProperty MOISTURE = IntegerProperty.m_61631_("moisture", 0, 7);
	private final Moisting moisting;
	private final boolean burnsEntities;

	public interface Moisting {
		void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate);
	}

	public StoneFarmlandBlock(Moisting moisting) {
		this(moisting, 0, false);
	}

	public StoneFarmlandBlock(Moisting moisting, int moisture, boolean burnsEntities) {
		super(BlockBehaviour.Properties.m_284310_().m_60977_());
		this.moisting = moisting;
		this.burnsEntities = burnsEntities;
		if (this.m_49966_().m_61147_().contains(MOISTURE))
			this.m_49959_(this.m_49966_().m_61124_(MOISTURE, moisture));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(MOISTURE);
	}

	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213898_(blockstate, world, pos, random);
		moisting.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		if (burnsEntities && CropariumConfigConfiguration.ENTITY_HURT_LAVA_FARM.get() && blockstate.m_61143_(MOISTURE) >= 1)
			entity.m_20254_((int) (double) CropariumConfigConfiguration.ENTITY_BURN_TIME_LAVA_FARM.get());
	}
}
