// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.util;

public class Mth {
    public static float m_14116_(float value) {
        return (float) Math.sqrt(value);
    }
}
