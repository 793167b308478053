/*
 * Resolves single-target autocannon hits and draws a tracer and muzzle effect for them.
 * shootAutocannon rolls a hit or miss and records the target's id through setActiveAttackTarget.
 * attackAnimation reads that id back, spawns particles from the turret toward the target, then
 * clears the id to 0, so each recorded shot yields one effect. In the goal, shell type 0 on this
 * class routes firing here on an 11-tick cycle in bursts.
 */
package entities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityTurretAutocannon extends EntityTonkTurret {

	public EntityTurretAutocannon(EntityType<? extends EntityMi> entityType, Level level) {
		super(entityType, level);
		f_21364_ = 10;
	}
	
	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_21552_().m_22268_(Attributes.f_22276_, 45.0D)
				.m_22268_(Attributes.f_22281_, 0.0D)
				.m_22268_(Attributes.f_22277_, 60.0D)
				.m_22268_(Attributes.f_22279_, 0.0D)
				.m_22268_(Attributes.f_22278_, 1)
				.m_22268_(Attributes.f_22284_, 10D);
	}
	
	@Override
	protected void attackAnimation() {
		if(this.hasActiveAttackTarget()) {
	        LivingEntity tar = this.getActiveAttackTarget();
	        if(tar != null) {
		        // Each axis gets a random term less 0.5 added, so repeated effects at a still
		        // target do not retrace one line.
		        double dirx = tar.m_20185_() - this.m_20185_() + this.f_19796_.m_188500_() - 0.5D;
		        double diry = tar.m_20186_() - this.m_20186_() + this.f_19796_.m_188500_() - 0.5D;
		        double dirz = tar.m_20189_() - this.m_20189_() + this.f_19796_.m_188500_() - 0.5D;
		        // The loop below adds 0.15 per pass, so a target 3 away gives a dist of 4 and
		        // about 27 trail particles.
		        double dist = this.m_20270_(tar) + 1.0F;
		        
		        Vec3 vec = new Vec3(dirx, diry, dirz).m_82541_().m_82542_(0.4D, 0.4D, 0.4D);
		        Vec3 vecToTarget = new Vec3(dirx, diry, dirz).m_82541_().m_82542_(0.15D, 0.15D, 0.15D);
		        Vec3 startFlame = new Vec3(dirx, diry, dirz).m_82541_().m_82542_(0.4D, 0.4D, 0.4D);
		        // startFlame begins at vec's offset and grows by vecToTarget each pass, laying a
		        // line of particles from the turret toward the target, raised 0.4 on the second
		        // axis.
		        for(double dis = 0; dis < dist; dis = dis + 0.15F) {
		        	f_19853_.m_7106_
					(ParticleTypes.f_123762_, 
							this.m_20185_() + startFlame.f_82479_ + this.f_19796_.m_188583_() * 0.02D - 0.01D, 
							this.m_20186_() + 0.4D + startFlame.f_82480_ + this.f_19796_.m_188583_() * 0.02D - 0.01D, 
							this.m_20189_() + startFlame.f_82481_ + this.f_19796_.m_188583_() * 0.02D - 0.01D, 
							this.f_19796_.m_188583_() * 0.02D - 0.01D,
							this.f_19796_.m_188583_() * 0.02D - 0.01D, 
							this.f_19796_.m_188583_() * 0.02D - 0.01D);
		        	startFlame = startFlame.m_82549_(vecToTarget);
		        }
		        
		        for(int i = 0; i < 12; i++) {
			        f_19853_.m_7106_(ParticleTypes.f_123744_,
			        		this.m_20185_() + vec.f_82479_, 
			        		this.m_20186_() + vec.f_82480_, 
			        		this.m_20189_() + vec.f_82481_, 
			        		vec.f_82479_ + this.f_19796_.m_188583_() * 0.06D - 0.03D, 
				        	vec.f_82480_ + this.f_19796_.m_188583_() * 0.06D - 0.03D, 
				        	vec.f_82481_ + this.f_19796_.m_188583_() * 0.06D - 0.03D);
		        	
		        	f_19853_.m_7106_(ParticleTypes.f_123755_,
		        		this.m_20185_() + vec.f_82479_, 
		        		this.m_20186_() + vec.f_82480_, 
		        		this.m_20189_() + vec.f_82481_, 
		        		vec.f_82479_ + this.f_19796_.m_188583_() * 0.1D - 0.05D, 
			        	vec.f_82480_ + this.f_19796_.m_188583_() * 0.1D - 0.05D, 
			        	vec.f_82481_ + this.f_19796_.m_188583_() * 0.1D - 0.05D);
		        }
	        }
	        // The id is cleared even when it no longer resolves to an entity, so a stale id draws
	        // nothing and is not retried.
	        this.setActiveAttackTarget(0);
		}
	}
	
	public void shootAutocannon(LivingEntity target) {
		 RandomSource r = f_19796_;
		 // The cooldown and sound come before the sight check, so a blocked shot still costs a
		 // full cooldown.
		 this.attackCool = 15 + r.m_188503_(5);
		 float accuracy = (float) (Math.abs(target.m_20184_().f_82479_) + Math.abs(target.m_20184_().f_82480_) + Math.abs(target.m_20184_().f_82481_)) * 2.0F;
		 double dist = Mth.m_14116_((float) target.m_20280_(this));
		 this.m_5496_(SoundEvents.f_11892_, 4.5F, 1.0F / (m_217043_().m_188501_() * 0.4F + 0.8F));
		 
		 //no line of sight to the target, dont shoot
		 if(!m_142582_(target)) return;
		 
		 // accuracy acts as a miss threshold: damage lands only when the roll exceeds it. It
		 // starts at twice the summed absolute components of target.m_20184_(). Still target 20
		 // away: 0.1 + 0.1 = 0.2. At 5 away: 0.5, capped to 0.3.
		 accuracy += 0.1F;
		 if(dist < 2.0D) accuracy += 0.2F;
		 else accuracy += 2.0F / (float) dist;
		 
		 // For a still target, 0.1 + 2/dist reaches the 0.3 cap at 10 away or closer, so distance
		 // only changes the threshold beyond that.
		 if(accuracy < 0.1F) accuracy = 0.1F;
		 if(accuracy > 0.3F) accuracy = 0.3F;
		 
		 
		 // The flying penalty applies after the clamp, leaving flying targets between −0.05 and
		 // 0.15.
		 if(this.isTargetFlying(target)) accuracy -= 0.15F;
		 if(accuracy > 0.8F) accuracy = 0.8F;
		 
		 if(r.m_188501_() > accuracy) {
			 // Multipliers stack. At accuracy 0.2, 7.4 × 1.8 × 0.8 ≈ 10.66 for a foreign or chosen
			 // shooter hitting a Player. The foreign check reads the turret's own target, not the one
			 // shot at.
			 float dmg = 8.0F - accuracy * 3.0F;
			 if(this.isForeign(this.m_5448_()) || this.isChosen()) dmg *= 1.8F;
			 if(target instanceof Player) dmg *= 0.8F;
			 // A target for which m_20069_ holds takes a further 0.7, so 7.4 × 0.7 ≈ 5.18 for a
			 // plain shooter against a non-player.
			 if(target.m_20069_()) dmg *= 0.7F;
			 target.m_6469_(DamageSource.m_19370_(this), dmg);
		 }
		 // The id is recorded on a hit or a miss, but only after the sight check, so every
		 // unblocked shot gets an effect.
		 this.setActiveAttackTarget(target.m_19879_());
	 }
}
