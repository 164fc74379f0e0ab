/*
 * Deferred register for this mod's block entity types under the cp_lib namespace.
 */
package cn.cp.lib.init;

import cn.cp.lib.block.entity.ReactorCoreBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CpLibModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "cp_lib");
	/**
	 * One type serves both the plain and the reinforced core block, and the entity picks its slot
	 * count from the block. A null is passed to the builder's build call instead of a data-fixer
	 * type.
	 */
	public static final RegistryObject<BlockEntityType<ReactorCoreBlockEntity>> REACTOR_CORE = REGISTRY.register("reactor_core",
			() -> BlockEntityType.Builder.m_155273_(ReactorCoreBlockEntity::new, CpLibModBlocks.REACTOR_CORE.get(), CpLibModBlocks.REINFORCED_REACTOR_CORE.get()).m_58966_(null));
}
