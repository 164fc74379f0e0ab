/*
 * Registers the source and flowing forms of both fluids under cp_lib. The fluids' shared
 * properties, and the bucket items, read these registry objects when they need them. The source
 * and flowing fluid of each pair must point at each other through those properties.
 */
package cn.cp.lib.init;

import cn.cp.lib.fluid.DragonBreathFluid;
import cn.cp.lib.fluid.ExcessivelySweetWaterFluid;

import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CpLibModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "cp_lib");
	/**
	 * Source form; the bucket item and the fluid's properties both refer to this object.
	 */
	public static final RegistryObject<FlowingFluid> EXCESSIVELY_SWEET_WATER = REGISTRY.register("excessively_sweet_water", () -> new ExcessivelySweetWaterFluid.Source());
	/**
	 * Flowing form, registered under a separate "flowing_" name.
	 */
	public static final RegistryObject<FlowingFluid> FLOWING_EXCESSIVELY_SWEET_WATER = REGISTRY.register("flowing_excessively_sweet_water", () -> new ExcessivelySweetWaterFluid.Flowing());
	/**
	 * Same registry name as the dragon breath fluid type, but held in a separate registry.
	 */
	public static final RegistryObject<FlowingFluid> DRAGON_BREATH = REGISTRY.register("dragon_breath", () -> new DragonBreathFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_DRAGON_BREATH = REGISTRY.register("flowing_dragon_breath", () -> new DragonBreathFluid.Flowing());
}
