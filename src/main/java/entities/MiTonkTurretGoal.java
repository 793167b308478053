package entities;

import com.mialliance.ModSounds;

import java.util.EnumSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;

/**
 * The mob must also be an EntityTrain, EntityMi and EntityTonkTurret, since the goal casts to
 * each. Non-zero shells and other turrets use a single charge-up shot; shell 0 flamethrower and
 * autocannon turrets fire repeated bursts.
 */
public class MiTonkTurretGoal<T extends Mob & RangedAttackMob> extends Goal {

    /**
     * The mob the goal applies to
     */
    private final T mob;

    private final double speedModifier;
    private int attackIntervalMin;

    private float attackRadiusSqr;
    /**
     * A decreasing interval until the next assault is prepared
     */
    private int attackTime = -1;

    /**
     * Amount of ticks we have seen the target for (or not)
     */
    private int seeTime;
    private boolean strafingClockwise;
    private boolean strafingBackwards;
    private boolean strafingCharge;
    private int strafingTime = -1;
    private int assaultTicks = 0;
    private int cartridge = 0;
    private boolean preparingAssault = false;

    public MiTonkTurretGoal(T mob, double speedModifier, int attackIntervalMin, float attackRadius) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.attackIntervalMin = attackIntervalMin;
        this.attackRadiusSqr = attackRadius * attackRadius;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public void setMinAttackInterval(int attackInterval) {
        this.attackIntervalMin = attackInterval;
    }

    /**
     * Returns whether execution should begin. You can also read and cache any state necessary for execution in this
     * method as well.
     */
    public boolean m_8036_() {
    	// m_8045_ re-checks this, so clearing canAttack also stops a running goal.
    	if(!((EntityTrain)this.mob).canAttack) return false;
        return this.mob.m_5448_() == null ? false : true;
    }

    /**
     * Returns whether an in-progress Goal should continue executing
     */
    public boolean m_8045_() {
        return !(this.mob.m_5448_() == null) && this.mob.m_5448_().m_6084_() ? this.m_8036_() : false;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void m_8056_() {
        super.m_8056_();
        this.mob.m_21561_(true);
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    public void m_8041_() {
        super.m_8041_();
        this.mob.m_21561_(false);
        this.seeTime = 0;
        // preparingAssault, assaultTicks and cartridge survive a stop, so a restart resumes a
        // charge-up or burst in progress.
        this.attackTime = -1;
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
	public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if(target != null) {
        	this.mob.m_21391_(target, 90.0F, 1.0F);
        	if(this.mob.m_20202_() instanceof EntityTonk || this.mob.m_20202_() instanceof EntityCorvette) {
        		((Mob)this.mob.m_20202_()).m_21391_(target, 90.0F, 1.0F);
        	}
            double distanceSqr = this.mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
            boolean canSee = this.mob.m_21574_().m_148306_(target);
            boolean wasSeeing = this.seeTime > 0;

            // seeTime counts unbroken sight up and unbroken blindness down, restarting from 0
            // whenever visibility flips.
            if(canSee != wasSeeing) {
                this.seeTime = 0;
            }

            if(canSee) {
                ++this.seeTime;
            } else {
                --this.seeTime;
            }

            // 81 straight ticks without sight drop the target.
            if(this.seeTime < -80) {
                this.seeTime = 0;
                this.mob.m_6710_(null);
                return;
            }

            // strafingTime counts only while in range with 20 ticks of sight. Chasing resets it to
            // -1, but with allowMove off nothing resets it.
            if(!(distanceSqr > this.attackRadiusSqr) && this.seeTime >= 20) {
            	this.mob.m_21573_().m_26573_(); // Stop moving while in range and seeing the target
            	this.strafingTime++;
            } else if((((EntityMi)this.mob).allowMove)) {
            	this.mob.m_21573_().m_5624_(target, this.speedModifier);
                this.strafingTime = -1;
            }

            if(this.strafingTime >= 50) {
                if(this.mob.m_217043_().m_188501_() < 0.3D) {
                    this.strafingClockwise = !this.strafingClockwise;
                }

                if(this.mob.m_217043_().m_188501_() < 0.3D) {
                    this.strafingBackwards = !this.strafingBackwards;
                }
                // Charging needs distanceSqr under 100, i.e. within 10 blocks.
                this.strafingCharge = distanceSqr < 100.0D && this.mob.m_217043_().m_188501_() < 0.2D;

                this.strafingTime = 0;
            }

            if(this.strafingTime > -1) {
                // With radius 20 (radiusSqr 400), backing up starts below about 11.8 blocks and
                // stops beyond about 16.1.
                if(distanceSqr > this.attackRadiusSqr * 0.65F) { // far part of the range - stop backing up
                    this.strafingBackwards = false;
                } else if(distanceSqr < this.attackRadiusSqr * 0.35F) { // close part of the range - back up
                    this.strafingBackwards = true;
                }

                if(((EntityMi)this.mob).allowMove) {
                    if(distanceSqr > 400.0D) {
                        this.mob.m_21566_().m_24988_(this.strafingBackwards ? -0.2F : 0.2F, this.strafingClockwise ? 0.5F : -0.5F);
                	} else {
                		// strafingCharge only matters with strafingBackwards set, turning -0.6
                		// into 2.0; otherwise the first value is 0.6.
                		this.mob.m_21566_().m_24988_(this.strafingBackwards ? this.strafingCharge ? 2.0F : -0.6F : 0.6F, 0.0F);
                	}
                }
            }

            // assaultTicks rises every tick even without sight; only firing waits for it.
            if(this.preparingAssault) {
            	this.assaultTicks++;
            	if(this.seeTime >= -60 && canSee) {
	                EntityTonkTurret turret = (EntityTonkTurret)this.mob;
	                int shell = turret.getShellType();
	                if(shell == 0 && turret instanceof EntityTurretFlamethrower) {
	                	// First shot at tick 31, then every 3 ticks via the reset to 28. The first
	                	// burst is 7 shots and later ones 6, since cartridge restarts at 1. The
	                	// pause is 101 ticks plus the random term.
	                	if(this.assaultTicks > 30) {
	                		((EntityTurretFlamethrower) turret).shootFlamethrower(target);
	                		if(this.cartridge > 5) {
	                			this.cartridge = 0;
	                			this.assaultTicks = -70 - mob.m_217043_().m_188503_(60); 
	                		} else this.assaultTicks = 28;
	                		this.cartridge++;
	                	}
	                } else if(shell == 0 && turret instanceof EntityTurretAutocannon) {
	                	// An 11-tick cycle: sounds at 3 and 7, shot at 11. A full cartridge still
	                	// fires this tick, then waits 51 ticks plus the random term.
	                	if(this.assaultTicks == 3) {
	                		mob.m_5496_(SoundEvents.f_12312_, 1.5F, 1.0F);
	                	} else if(this.assaultTicks == 7) {
	                		mob.m_5496_(SoundEvents.f_12311_, 1.5F, 1.0F);
	                	} else if(this.assaultTicks > 10) {
	                		this.assaultTicks = 0;
	                		if(this.cartridge > 5) {
	                			this.cartridge = 0;
	                			this.assaultTicks = -40 - mob.m_217043_().m_188503_(40);
	                		}
	                		((EntityTurretAutocannon) turret).shootAutocannon(target);
	                		this.cartridge++;
	                	}
	                } else {
		                // Shells 0, 4 and negatives fire at tick 60, 5 at 100, other positives at
		                // 75; sounds come 30 and 10 ticks earlier. The equality checks rely on
		                // assaultTicks rising by exactly one per tick.
		                int firetick = 60;
		                if(shell > 0 && shell != 4) {
		                	firetick = 75;
		                	if(shell == 5) firetick = 100;
		                }
		                if(this.assaultTicks == firetick - 30) {
		                	mob.m_5496_(SoundEvents.f_12312_, 1.5F, 1.0F);
		                	if(mob.m_20270_(target) < 6.0F) mob.m_21573_().m_5624_(target, 2.2D);
		                	// The extra sound is for shells 1 to 4, on a roll under 0.3 or always
		                	// against a Player.
		                	if(turret.getShellType() > 0 && turret.getShellType() < 5 && (mob.m_217043_().m_188501_() < 0.3F || mob.m_5448_() instanceof Player)) {
		                		this.mob.m_5496_(ModSounds.TONKMI_FIRE.get(), 4.0F, mob.m_217043_().m_188501_() * 0.2F + 0.9F);
		                	}
		                }
		                if(this.assaultTicks == firetick - 10) {
		                	this.mob.m_5496_(SoundEvents.f_12311_, 1.5F, 1.0F);
		                }
		                // Only this branch ends a charge-up. attackTime restarts from
		                // attackIntervalMin and counts down only while not preparing.
		                if(this.assaultTicks >= firetick) {
		                    this.mob.m_6504_(target, BowItem.m_40661_(55));
		                    this.attackTime = this.attackIntervalMin;
		                    this.preparingAssault = false;
		                    this.mob.m_5496_(SoundEvents.f_11913_, 1.5F, 0.9F);
		                    this.mob.m_5496_(SoundEvents.f_11933_, 1.5F, 0.8F);
		                    turret.setShellType(0);
		                }
	                }
            	}
            } else if(--this.attackTime <= 0 && this.seeTime >= -60) {
                this.preparingAssault = true;
                this.assaultTicks = 0;
            }
        }
    }
    
}
