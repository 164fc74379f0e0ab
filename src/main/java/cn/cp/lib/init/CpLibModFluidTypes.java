/*
 * Registers the two fluid types under cp_lib. The fluid properties of both fluids fetch them
 * through these registry objects.
 */
package cn.cp.lib.init;

import cn.cp.lib.fluid.types.DragonBreathFluidType;
import cn.cp.lib.fluid.types.ExcessivelySweetWaterFluidType;

import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CpLibModFluidTypes {
	/**
	 * Keyed by Forge's fluid-type registry key, because fluid types are a Forge registry.
	 */
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "cp_lib");
	/**
	 * The name matches the source fluid's registry name, which is also "excessively_sweet_water".
	 */
	public static final RegistryObject<FluidType> EXCESSIVELY_SWEET_WATER_TYPE = REGISTRY.register("excessively_sweet_water", () -> new ExcessivelySweetWaterFluidType());
	public static final RegistryObject<FluidType> DRAGON_BREATH_TYPE = REGISTRY.register("dragon_breath", () -> new DragonBreathFluidType());
}
