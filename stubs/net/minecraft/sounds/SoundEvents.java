// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** Each sound is named after its field. */
public class SoundEvents {
    public static final SoundEvent f_11913_ = of("f_11913_");
    public static final SoundEvent f_12312_ = of("f_12312_");
    public static final SoundEvent f_12311_ = of("f_12311_");
    public static final SoundEvent f_11933_ = of("f_11933_");
    public static final SoundEvent f_11892_ = of("f_11892_");

    private static SoundEvent of(String name) {
        return new SoundEvent(new ResourceLocation("minecraft", name));
    }
}
