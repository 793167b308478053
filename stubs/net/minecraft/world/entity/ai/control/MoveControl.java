// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/** Remembers the strafe asked for; nothing is moved. */
public class MoveControl {
    private float strafeForwards;
    private float strafeRight;

    public MoveControl(Mob mob) {
    }

    public void m_24988_(float forwards, float right) {
        this.strafeForwards = forwards;
        this.strafeRight = right;
    }
}
