// Stand-in of the host's class, not the real one.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123749_ = new SimpleParticleType();
	public static final SimpleParticleType f_123760_ = new SimpleParticleType();
}
