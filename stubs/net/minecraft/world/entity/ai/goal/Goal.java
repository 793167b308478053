// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public enum Flag {
        MOVE, LOOK
    }

    public abstract boolean m_8036_();

    public boolean m_8045_() {
        return m_8036_();
    }

    public void m_8056_() {
    }

    public void m_8041_() {
    }

    public void m_8037_() {
    }

    /** The stand-in's selectors run one goal each, so the flags change nothing. */
    public void m_7021_(EnumSet<Flag> flags) {
    }
}
