// Stand-in of the host's class, not the real one.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
}
