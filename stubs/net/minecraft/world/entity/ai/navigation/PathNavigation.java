// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/** Remembers where the mob was sent; no path is followed. */
public abstract class PathNavigation {
    private Entity moveTarget;

    protected PathNavigation(Mob mob, Level level) {
    }

    public boolean m_5624_(Entity entity, double speed) {
        this.moveTarget = entity;
        return true;
    }

    public void m_26573_() {
        this.moveTarget = null;
    }
}
