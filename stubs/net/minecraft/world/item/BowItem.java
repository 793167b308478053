// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.world.item;

public class BowItem {
    /** The power of a bow drawn for the given ticks: rises to 1 at 20 ticks and stays there. */
    public static float m_40661_(int ticks) {
        float f = ticks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }
}
