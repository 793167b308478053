// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/** Sets as the mob's target the nearest accepted entity of its class within the mob's follow range. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final int randomInterval;
    private final boolean mustSee;
    private final Predicate<LivingEntity> predicate;
    private LivingEntity found;

    /**
     * mustReach is ignored here; Minecraft can reject targets the mob can't path to.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> predicate) {
        this.mob = mob;
        this.targetType = targetType;
        this.randomInterval = randomInterval;
        this.mustSee = mustSee;
        this.predicate = predicate;
    }

    @Override
    public boolean m_8036_() {
        if (randomInterval > 0 && mob.m_217043_().m_188503_(randomInterval) != 0) {
            return false;
        }
        double range = mob.m_21133_(Attributes.f_22277_);
        found = null;
        for (T candidate : mob.f_19853_.m_6443_(targetType, mob.m_20191_().m_82400_(range), e -> e != mob && e.m_6084_())) {
            if (mob.m_20280_(candidate) <= range * range && (predicate == null || predicate.test(candidate))
                    && (!mustSee || mob.m_21574_().m_148306_(candidate))
                    && (found == null || mob.m_20280_(candidate) < mob.m_20280_(found))) {
                found = candidate;
            }
        }
        return found != null;
    }

    @Override
    public boolean m_8045_() {
        // Only liveness is checked here; Minecraft also drops a target that leaves range or stays
        // unseen.
        return mob.m_5448_() != null && mob.m_5448_().m_6084_();
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(found);
    }

    @Override
    public void m_8041_() {
        mob.m_6710_(null);
    }
}
