/*
 * Each seed type passes a group key and a supplier for its crop. The key picks the
 * growth-condition line shown in the tooltip and the rule for where the seeds may stand. For
 * "tough", a placement procedure decides. Every other key checks the block below for the tag
 * cp_lib:farmland_dimension_ plus the key.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.GrowthConditionBiomassProcedure;
import cn.cp.lib.procedures.GrowthConditionEndProcedure;
import cn.cp.lib.procedures.GrowthConditionMarineProcedure;
import cn.cp.lib.procedures.GrowthConditionNetherProcedure;
import cn.cp.lib.procedures.GrowthConditionOverworldProcedure;
import cn.cp.lib.procedures.GrowthConditionSweetProcedure;
import cn.cp.lib.procedures.GrowthConditionToughProcedure;
import cn.cp.lib.procedures.PlaceOnToughFarmlandsProcedure;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The seeds' shared body: what the seeds item places. It stands only on a farmland of its
 * dimension and, once placed, puts its crop at age 0 in its place.
 */
public class ResourceSeedsBlock extends Block {
	/**
	 * The group key. Only "nether", "end", "biomass", "marine", "sweet" and "tough" get their own
	 * tooltip text; "tough" also gets its own placement rule.
	 */
	private final String dimension;
	/**
	 * Resolved only when the seeds are placed, not when they are constructed.
	 */
	private final Supplier<Block> crop;

	public ResourceSeedsBlock(String dimension, Supplier<Block> crop) {
		super(BlockBehaviour.Properties.m_284310_());
		this.dimension = dimension;
		this.crop = crop;
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
		// Any key not listed, "overworld" included, shows the overworld growth condition.
		list.add(Component.m_237113_(switch (dimension) {
			case "nether" -> GrowthConditionNetherProcedure.execute();
			case "end" -> GrowthConditionEndProcedure.execute();
			case "biomass" -> GrowthConditionBiomassProcedure.execute();
			case "marine" -> GrowthConditionMarineProcedure.execute();
			case "sweet" -> GrowthConditionSweetProcedure.execute();
			case "tough" -> GrowthConditionToughProcedure.execute();
			default -> GrowthConditionOverworldProcedure.execute();
		}));
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// Only readers that are also a LevelAccessor get the custom rule; any other reader falls
		// back to the default survival check.
		if (worldIn instanceof LevelAccessor world) {
			if (dimension.equals("tough"))
				return PlaceOnToughFarmlandsProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
			// For example, the key "nether" checks the block directly below against
			// cp_lib:farmland_dimension_nether; a block outside that tag means the seeds cannot
			// stay.
			return world.m_8055_(pos.m_7495_()).m_204336_(BlockTags.create(new ResourceLocation("cp_lib:farmland_dimension_" + dimension)));
		}
		return super.m_7898_(blockstate, worldIn, pos);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The seeds replace themselves at once with the crop's default state, using flag 3 so
		// neighbours and clients are told. The seeds state lasts only until this call.
		world.m_7731_(pos, crop.get().m_49966_(), 3);
	}
}
