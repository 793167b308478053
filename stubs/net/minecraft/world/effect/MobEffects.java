// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19610_ = new MobEffect();
}
