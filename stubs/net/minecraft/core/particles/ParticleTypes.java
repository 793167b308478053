// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * These are bare instances with no registry id, unlike the game's registered particle types.
     */
    public static final SimpleParticleType f_123762_ = new SimpleParticleType();
    public static final SimpleParticleType f_123744_ = new SimpleParticleType();
    public static final SimpleParticleType f_123755_ = new SimpleParticleType();
}
