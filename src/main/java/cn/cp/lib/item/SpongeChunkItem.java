/*
 * A sponge chunk item whose use runs a procedure at the player's position, on both sides. It then
 * answers with the parent's result type and whatever stack the hand holds after the procedure.
 */
package cn.cp.lib.item;

import cn.cp.lib.procedures.UseSpongeChunkProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SpongeChunkItem extends Item {
	public SpongeChunkItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The parent's result supplies the stack handed to the procedure and the result type
		// returned below.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Passes the player's exact coordinates and the stack from the parent result.
		UseSpongeChunkProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		// Re-reads the hand, so any change the procedure made to the held stack is what is
		// returned.
		return new InteractionResultHolder<>(ar.m_19089_(), entity.m_21120_(hand));
	}
}
