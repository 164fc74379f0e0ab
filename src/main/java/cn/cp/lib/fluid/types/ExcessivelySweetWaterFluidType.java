/*
 * Fluid type for excessively sweet water, built with default Forge fluid type properties.
 */
package cn.cp.lib.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class ExcessivelySweetWaterFluidType extends FluidType {
	public ExcessivelySweetWaterFluidType() {
		super(FluidType.Properties.create());
	}
}
