// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.world.entity;

public enum Pose {
    STANDING
}
