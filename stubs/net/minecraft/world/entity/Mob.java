// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected int f_21364_;
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation;
    private final Sensing sensing = new Sensing(this);
    private final MoveControl moveControl = new MoveControl(this);
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.navigation = m_6037_(level);
        m_8099_();
    }

    protected void m_8099_() {
    }

    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        f_21346_.tick();
        f_21345_.tick();
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    /**
     * Does nothing here; Minecraft stores this flag in the mob's synced data.
     */
    public void m_21561_(boolean aggressive) {
    }

    /** Turns the yaw toward the entity by at most maxYaw degrees. */
    public void m_21391_(Entity entity, float maxYaw, float maxPitch) {
        // maxPitch is ignored and the pitch never turns here, unlike Minecraft, which turns both.
        float wanted = (float) Math.toDegrees(Math.atan2(entity.m_20189_() - m_20189_(), entity.m_20185_() - m_20185_())) - 90.0F;
        float turn = ((wanted - m_146908_()) % 360.0F + 540.0F) % 360.0F - 180.0F;
        m_146922_(m_146908_() + Math.max(-maxYaw, Math.min(maxYaw, turn)));
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public Sensing m_21574_() {
        return sensing;
    }

    public MoveControl m_21566_() {
        return moveControl;
    }
}
