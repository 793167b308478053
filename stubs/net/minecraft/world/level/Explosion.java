// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

/** One explosion as the level records it; nothing is destroyed. */
public record Explosion(Entity source, double x, double y, double z, float power, boolean fire, BlockInteraction interaction) {
    public enum BlockInteraction {
        NONE, BREAK
    }
}
