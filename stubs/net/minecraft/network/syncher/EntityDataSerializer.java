// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
