// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos m_7494_() {
        return new BlockPos(x, y + 1, z);
    }

    public int m_123342_() {
        return y;
    }
}
