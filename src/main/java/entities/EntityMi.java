/*
 * Base Mi mob whose one goal targets the nearest living entity that passes isEnemy. It keeps a
 * plain owner reference, which the predicate compares by identity. Subclasses change who counts as
 * a foe by overriding targetMi and isObject.
 */
package entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * A Mi: fights for its owner, and targets what is neither its owner nor an Mi of the same owner.
 */
public class EntityMi extends Monster {
    public boolean allowMove = true;
    public boolean chosen = false;
    private LivingEntity owner;

    public EntityMi(EntityType<? extends EntityMi> type, Level worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void m_8099_() {
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, this::isEnemy));
    }

    /**
     * The owner is never a foe. Another Mi is one only when this Mi targets Mis, their owners
     * differ and the other is not an object; any other living entity always is. Two unowned Mis
     * share a null owner, so they leave each other alone.
     */
    private boolean isEnemy(LivingEntity ent) {
        if (ent == this.getOwner()) {
            return false;
        }
        if (ent instanceof EntityMi mi) {
            return this.targetMi() && mi.getOwner() != this.getOwner() && !mi.isObject();
        }
        return true;
    }

    public LivingEntity getOwner() {
        return this.owner;
    }

    public void setOwner(LivingEntity owner) {
        this.owner = owner;
    }

    public boolean isChosen() {
        return this.chosen;
    }

    public float mi_health_standard() {
        return 20.0F;
    }

    public float mi_health_armor1_bonus() {
        return 0.0F;
    }

    public float mi_health_armor2_bonus() {
        return 0.0F;
    }

    public boolean isObject() {
        return false;
    }

    public boolean targetMi() {
        return true;
    }

    public boolean isForeign(LivingEntity ent) {
        return ent != null && !(ent instanceof EntityMi);
    }

    /**
     * Only the ground flag decides this, so a player who is jumping or falling counts as flying.
     */
    public boolean isTargetFlying(LivingEntity ent) {
        return !ent.m_20096_();
    }
}
