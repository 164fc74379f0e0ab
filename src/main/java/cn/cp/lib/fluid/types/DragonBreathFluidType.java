/*
 * Fluid type for dragon breath, built with default Forge fluid type properties.
 */
package cn.cp.lib.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class DragonBreathFluidType extends FluidType {
	public DragonBreathFluidType() {
		super(FluidType.Properties.create());
	}
}
