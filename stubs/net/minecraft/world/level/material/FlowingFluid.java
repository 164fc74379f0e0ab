// Stand-in of the host's class, not the real one.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
}
