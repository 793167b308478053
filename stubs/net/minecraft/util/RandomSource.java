// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int m_188503_(int bound);

    double m_188500_();

    float m_188501_();

    double m_188583_();

    static RandomSource m_216327_() {
        // Backed by java.util.Random here, not the game's own LegacyRandomSource.
        Random random = new Random();
        return new RandomSource() {
            public int m_188503_(int bound) { return random.nextInt(bound); }
            public double m_188500_() { return random.nextDouble(); }
            public float m_188501_() { return random.nextFloat(); }
            public double m_188583_() { return random.nextGaussian(); }
        };
    }
}
