// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    /**
     * Both arguments are dropped; the game keeps the message id and the source entity.
     */
    public DamageSource(String msgId, LivingEntity entity) {
    }

    public static DamageSource m_19370_(LivingEntity mob) {
        return new DamageSource("mob", mob);
    }

    public static DamageSource m_19373_(LivingEntity source) {
        return new DamageSource("explosion", source);
    }
}
