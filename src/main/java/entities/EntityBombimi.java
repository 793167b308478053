/*
 * Builds a short-lived explosive entity whose kind is set by one of the set* methods, each raising
 * a flag and choosing a countdown length. m_8119_ counts that countdown down once per call and
 * calls m_6074_ when it runs out, when the block check at its position trips, or early when shell
 * or flak victims are in range near the end of the countdown. m_6667_ then tests the flags in a
 * fixed order, applies per-kind area damage to victims from findBlastVictims or findFlakVictims,
 * and sets off one or two explosions. After that it discards the entity and hands off to the
 * parent class.
 */
package entities;

import com.mialliance.MiCon;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityBombimi extends EntityMi {
    /**
     * Countdown decremented once per m_8119_ call; it defaults to 100 when no set* method is
     * called.
     */
    private int lifetime = 100;
    /**
     * m_6667_ tests these flags in the order grenade, heavy shell, shell, light shell, flak,
     * breach, so only the first set flag decides the blast.
     */
    public boolean isGrenade = false;
    public boolean isHeavyShell = false;
    public boolean isShell = false;
    public boolean isBreach = false;
    public boolean isFlak = false;
    public boolean isLightShell = false;
    /**
     * Read only by the heavy-shell and shell branches, as both the block-interaction choice and
     * the boolean explosion argument.
     */
    public boolean shouldDevastate = false;
    /**
     * Raises explosion strength for shell kinds: 7 instead of 2 for heavy, 5 instead of 1.5 for
     * shell and light shell.
     */
    public boolean breakthroughRound = false;

    public EntityBombimi(EntityType<? extends EntityBombimi> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 0;
    }

    @Override
    protected void m_8099_() {

    }

    @Override
    public float mi_health_standard() {
        return 4;
    }

    @Override
    public float mi_health_armor1_bonus() {
        return 0.0F;
    }

    @Override
    public float mi_health_armor2_bonus() {
        return 0.0F;
    }

    @Override
    public boolean isObject()
    {
        return true;
    }

    @Override
    public boolean targetMi()
    {
        return false;
    }

    public void setGrenade()
    {
        this.isGrenade = true;
        this.lifetime = 35 + f_19796_.m_188503_(10);
    }

    public void setLightShell()
    {
        this.isLightShell = true;
        // A base of 12 means proximity detonation in m_8119_ can only begin once the counter has
        // dropped below 6.
        this.lifetime = 9 + 3 + f_19796_.m_188503_(2);
    }

    public void setMortar()
    {
        this.isShell = true;
        this.lifetime = 95 + f_19796_.m_188503_(10);
    }

    public void setMortarHeavy()
    {
        this.isHeavyShell = true;
        this.lifetime = 95 + f_19796_.m_188503_(10);
    }

    /**
     * Sets the same flag as setMortar, so both detonate through the shell branch and differ only
     * in countdown length.
     */
    public void setShell()
    {
        this.isShell = true;
        this.lifetime = 9 + 3 + f_19796_.m_188503_(2);
    }

    public void setBreach()
    {
        this.isBreach = true;
        this.lifetime = 30 + f_19796_.m_188503_(10);
    }

    public void setFlak()
    {
        this.isFlak = true;
        // Fixed at 15 with no random offset: the flak proximity check, which needs lifetime below
        // 6, first passes on the tenth m_8119_ call.
        this.lifetime = 15;
    }

    @Override
    protected float m_6431_(Pose pose, EntityDimensions dimensions)
    {
        return 0.15F;
    }

    @Override
    protected PathNavigation m_6037_(Level worldIn)
    {
        return new GroundPathNavigation(this, worldIn);
    }

    @Override
    public void m_8107_()
    {
        // Spawns one particle per call at a sampled point around the entity, with zero velocity,
        // before the parent logic runs.
        this.f_19853_.m_7106_(ParticleTypes.f_123762_,
                this.m_20208_(0.2D), this.m_20187_(), this.m_20262_(0.2D),
                0.0D, 0.0D, 0.0D);
        super.m_8107_();
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22276_, 4D)
                .m_22268_(Attributes.f_22281_, 10D)
                .m_22268_(Attributes.f_22283_, 1)
                .m_22268_(Attributes.f_22277_, 96D)
                .m_22268_(Attributes.f_22279_, 0D)
                .m_22268_(Attributes.f_22278_, 1D);
    }


    @Override
    public void m_8119_()
    {
        // For every kind except the grenade, a false m_76178_ result at m_20183_().m_7494_()
        // zeroes the counter, so the check below calls m_6074_ in this same call.
        if (!this.isGrenade && !this.f_19853_.m_6425_(this.m_20183_().m_7494_()).m_76178_())
        {
            this.lifetime = 0;
        }
        // The post-decrement compares the old value. At lifetime 1 the test is 1 < 1, false, and
        // the counter becomes 0; on the next call 0 < 1 triggers m_6074_.
        if (this.lifetime-- < 1)
        {
            this.m_6074_();
        }
        // The check uses the already-decremented value. Starting from 12, lifetime reads 12 - N
        // after N calls, so a victim within 1.5 can trigger detonation from call 7 on.
        if ((this.isShell || this.isLightShell) && !this.findBlastVictims(1.5D).isEmpty() && this.lifetime < 6)
        {
            this.m_6074_();
        }
        // Detection uses a 7-block expansion, but the flak branch of m_6667_ damages within 10.
        if (this.isFlak && !this.findFlakVictims(7.0D).isEmpty() && this.lifetime < 6)
        {
            this.m_6074_();
        }
        super.m_8119_();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source)
    {
        return null;
    }

    @Override
    protected SoundEvent m_5592_()
    {
        return SoundEvents.f_11913_;
    }

    @Override
    public void m_6667_(DamageSource cause)
    {
        // Server config values, but only the breach and default branches use them; other kinds
        // override them or pass NONE.
        boolean fire = MiCon.GRIEFING_FIRE.get();
        Explosion.BlockInteraction blockInteraction = MiCon.GRIEFING_DESTRUCTION.get() ? Explosion.BlockInteraction.BREAK : Explosion.BlockInteraction.NONE;
        final BlockPos pos = this.m_20183_();
        if (this.isGrenade)
        {
            this.f_19853_.m_46511_(this, this.m_20185_(), pos.m_123342_(), this.m_20189_(), 2.5F, Explosion.BlockInteraction.NONE);
        }
        else if (this.isHeavyShell)
        {
            blockInteraction = this.shouldDevastate ? Explosion.BlockInteraction.BREAK : Explosion.BlockInteraction.NONE;

            //Damage nearby entities
            for (LivingEntity ent : this.findBlastVictims(4.0D))
            {
                // Base 11, or 30 for foreign targets, then scaled by 0.75 for players: a foreign
                // player takes 22.5.
                float dmg = 11F;
                if (this.isForeign(ent))
                {
                    dmg = 30;
                }
                if (ent instanceof Player)//reduced damage to players
                {
                    dmg *= 0.75f;
                }
                ent.m_6469_(DamageSource.m_19373_(this), dmg);
            }
            // Uses the block Y from m_20183_() but the exact X and Z, so the centre snaps
            // vertically to the block grid.
            this.f_19853_.m_46518_(this, this.m_20185_(), pos.m_123342_(), this.m_20189_(), this.breakthroughRound ? 7F : 2F, this.shouldDevastate, blockInteraction);
        }
        else if (this.isShell)
        {
            blockInteraction = this.shouldDevastate ? Explosion.BlockInteraction.BREAK : Explosion.BlockInteraction.NONE;

            //Damage nearby entities
            for (LivingEntity ent : this.findBlastVictims(3.25D))
            {
                float dmg = 8F;
                if (this.isForeign(ent))
                {
                    dmg = 20F;
                }
                if (ent instanceof Player)
                {
                    dmg *= 0.75f;
                }
                // Modifiers stack: a foreign flying player takes 20 × 0.75 × 0.5 = 7.5.
                if (isTargetFlying(ent))
                {
                    dmg *= 0.5f;
                }

                ent.m_6469_(DamageSource.m_19373_(this), dmg);
            }

            this.f_19853_.m_46518_(this, this.m_20185_(), pos.m_123342_() + 1, this.m_20189_(), this.breakthroughRound ? 5F : 1.5F, this.shouldDevastate, blockInteraction);
        }
        else if (this.isLightShell)
        {
            //Damage nearby entities
            for (LivingEntity ent : this.findBlastVictims(2.5D))
            {
                float dmg = 7F;
                if (this.isForeign(ent))
                {
                    dmg = 18F;
                }

                ent.m_6469_(DamageSource.m_19373_(this), dmg);
            }

            // Light shells never break blocks, whatever shouldDevastate says; only
            // breakthroughRound changes their strength.
            this.f_19853_.m_46511_(this, this.m_20185_(), pos.m_123342_() + 1, this.m_20189_(), this.breakthroughRound ? 5F : 1.5F, Explosion.BlockInteraction.NONE);
        }
        else if (this.isFlak)
        {
            //Damage nearby entities
            for (LivingEntity ent : this.findFlakVictims(10.0D))
            {
                float dmg = 14F;
                if (this.isForeign(ent))
                {
                    dmg = 35F;
                }
                if (ent instanceof Player)
                {
                    dmg *= 0.75f;
                }
                ent.m_6469_(DamageSource.m_19373_(this), dmg);

                // Each flak victim also gets a MobEffectInstance with duration argument 20 and
                // amplifier argument 3, and the two visibility flags off.
                ent.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 20, 3, false, false));
            }

            this.f_19853_.m_46511_(this, this.m_20185_(), pos.m_123342_(), this.m_20189_(), 2f, Explosion.BlockInteraction.NONE);
        }
        else if (this.isBreach)
        {
            // Breach is the only named kind that uses both config values, fire and destruction,
            // directly.
            this.f_19853_.m_46518_(this, this.m_20185_(), pos.m_123342_(), this.m_20189_(), 2.5F, fire, blockInteraction);
        }
        else
        {
            // With no kind flag set, two explosions are stacked at one point: a small one that can
            // start fire and a larger one that never breaks blocks.
            this.f_19853_.m_46518_(this, this.m_20185_(), pos.m_123342_() + 1, this.m_20189_(), 1.0F, fire, Explosion.BlockInteraction.NONE);
            this.f_19853_.m_46511_(this, this.m_20185_(), pos.m_123342_() + 1, this.m_20189_(), 2.5F, Explosion.BlockInteraction.NONE);
        }

        // Removal comes before the parent m_6667_ so the entity is already marked discarded when
        // parent logic runs.
        this.m_142687_(Entity.RemovalReason.DISCARDED);
        super.m_6667_(cause);
    }

    private List<LivingEntity> findBlastVictims(double rad)
    {
        //We can't target entities that have the same owner as us (meaning our own side's soldiers), nor the owner itself
        return this.f_19853_.m_6443_(LivingEntity.class,
                this.m_20191_().m_82400_(rad),
                (ent) ->
                {
                    // EntityMi victims are kept only when their owner differs from ours; this also
                    // excludes this entity itself, since it shares its own owner. Other living
                    // entities are kept unless they are the owner.
                    if (ent instanceof EntityMi mi)
                    {
                        if (mi.getOwner() != this.getOwner())
                        {
                            return true;
                        }
                        return false;
                    }
                    else
                    {
                        if (ent == this.getOwner())
                        {
                            return false;
                        }
                        return true;
                    }
                }
        );
    }

    private List<LivingEntity> findFlakVictims(double rad)
    {
        return this.f_19853_.m_6443_(LivingEntity.class,
                this.m_20191_().m_82400_(rad),
                (ent) ->
                {
                    // Entities for which m_20096_ returns true are dropped before the ownership
                    // rules, which match findBlastVictims.
                    if (ent.m_20096_())
                    {
                        return false;
                    }

                    if (ent instanceof EntityMi mi)
                    {
                        if (mi.getOwner() != this.getOwner())
                        {
                            return true;
                        }
                        return false;
                    }
                    else
                    {
                        if (ent == this.getOwner())
                        {
                            return false;
                        }
                        return true;
                    }
                }
        );
    }

    @Override
    public boolean m_7337_(Entity entity)
    {
        return false;
    }

    @Override
    public void m_5618_(float yaw)
    {
        // The yaw is applied only while the m_20184_ vector is not exactly zero, so a stationary
        // bomb keeps its last facing.
        if (!this.m_20184_().equals(new Vec3(0, 0, 0)))
        {
            this.m_146922_(yaw);
            super.m_5618_(yaw);
        }
    }
}
