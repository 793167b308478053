// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.world.effect;

public class MobEffect {
}
