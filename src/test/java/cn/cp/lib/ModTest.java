package cn.cp.lib;

import host.Main;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/** The game as host.Main starts it, shared by the tests, and a few ways to act in it. */
public abstract class ModTest {
	protected static final Main.Game game = start();
	protected static final ServerLevel level = game.level();
	protected static final ServerPlayer player = game.player();

	private static Main.Game start() {
		try {
			return Main.start();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	protected static Block block(String id) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
	}

	protected static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	protected static BlockState place(BlockPos pos, String id) {
		level.m_7731_(pos, block(id).m_49966_(), 3);
		return level.m_8055_(pos);
	}

	/** The player, holding the stack in the main hand, right-clicks the top of the block at pos. */
	protected static InteractionResult useOn(BlockPos pos, ItemStack held) {
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		return player.f_8941_.m_7179_(player, level, held, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), Direction.UP, pos, false));
	}

	/** Runs the given number of server ticks. */
	protected static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			game.server().m_5705_(() -> true);
	}

	/** The stacks of the item entities added to the level since it held the given number of entities. */
	protected static List<ItemStack> dropsSince(int entityCount) {
		List<ItemStack> drops = new ArrayList<>();
		for (Entity entity : entities().subList(entityCount, entities().size()))
			if (entity instanceof ItemEntity itemEntity)
				drops.add(itemEntity.m_32055_());
		return drops;
	}

	protected static List<Entity> entities() {
		List<Entity> entities = new ArrayList<>();
		level.m_8583_().forEach(entities::add);
		return entities;
	}
}
