/*
 * Spreads flame damage over the entities near a target and draws a flame stream for it.
 * shootFlamethrower records the target's id, then damages each entity that findVictims returns.
 * attackAnimation later reads the id, draws a particle line, a muzzle puff and a cloud around the
 * target, and clears the id to 0. The goal calls shootFlamethrower every 3 ticks in bursts when
 * the shell type is 0.
 */
package entities;

import com.mialliance.ModSounds;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityTurretFlamethrower extends EntityTonkTurret {

	public EntityTurretFlamethrower(EntityType<? extends EntityMi> entityType, Level level) {
		super(entityType, level);
		this.f_21364_ = 10;
	}
	
	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_21552_().m_22268_(Attributes.f_22276_, 45.0D)
				.m_22268_(Attributes.f_22281_, 0.0D)
				.m_22268_(Attributes.f_22277_, 50.0D)
				.m_22268_(Attributes.f_22279_, 0.0D)
				.m_22268_(Attributes.f_22278_, 1)
				.m_22268_(Attributes.f_22284_, 10D);
	}
	
	@Override
	protected void attackAnimation() {
		if(this.hasActiveAttackTarget()) {
	        LivingEntity tar = this.getActiveAttackTarget();
	        if(tar != null) {
		        double dirx = tar.m_20185_() - this.m_20185_() + this.f_19796_.m_188500_() - 0.5D;
		        double diry = tar.m_20186_() - this.m_20186_() + this.f_19796_.m_188500_() - 0.5D;
		        double dirz = tar.m_20189_() - this.m_20189_() + this.f_19796_.m_188500_() - 0.5D;
		        double dist = this.m_20270_(tar) + 1.0F;
		        
		        Vec3 vec = new Vec3(dirx, diry, dirz).m_82541_().m_82542_(0.4D, 0.4D, 0.4D);
		        Vec3 vecToTarget = new Vec3(dirx, diry, dirz).m_82541_().m_82542_(0.15D, 0.15D, 0.15D);
		        Vec3 startFlame = new Vec3(dirx, diry, dirz).m_82541_().m_82542_(0.4D, 0.4D, 0.4D);
		        for(double dis = 0; dis < dist; dis = dis + 0.15F) {
		        	f_19853_.m_7106_
					(ParticleTypes.f_123744_, 
							this.m_20185_() + startFlame.f_82479_ + this.f_19796_.m_188583_() * 0.02D - 0.01D, 
							this.m_20186_() + 0.4D + startFlame.f_82480_ + this.f_19796_.m_188583_() * 0.02D - 0.01D, 
							this.m_20189_() + startFlame.f_82481_ + this.f_19796_.m_188583_() * 0.02D - 0.01D, 
							this.f_19796_.m_188583_() * 0.02D - 0.01D,
							this.f_19796_.m_188583_() * 0.02D - 0.01D, 
							this.f_19796_.m_188583_() * 0.02D - 0.01D);
		        	startFlame = startFlame.m_82549_(vecToTarget);
		        }
		        
		        for(int i = 0; i < 10; i++) {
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
		        // Forty particles scatter around the target itself, spread 1.0 on the first and
		        // third axes and 0.6 on the second; the autocannon draws no such cloud.
		        for(int i = 0; i < 40; i++) {
			        f_19853_.m_7106_(ParticleTypes.f_123744_,
			        		tar.m_20185_() + this.f_19796_.m_188583_() * 1.0D - 0.5D, 
			        		tar.m_20186_() + this.f_19796_.m_188583_() * 0.6D - 0.3D, 
			        		tar.m_20189_() + this.f_19796_.m_188583_() * 1.0D - 0.5D,
			        		this.f_19796_.m_188583_() * 0.06D - 0.03D, 
			        		this.f_19796_.m_188583_() * 0.06D - 0.03D, 
			        		this.f_19796_.m_188583_() * 0.06D - 0.03D);
		        }
	        }
	        // The id is cleared even if it no longer resolves, so a stale id draws nothing.
	        this.setActiveAttackTarget(0);
		}
	}
	
	 public void shootFlamethrower(LivingEntity target) {
		 // Rolls here come from the level's random source, not from the turret's own f_19796_.
		 RandomSource r = this.f_19853_.m_213780_();
		 this.m_5496_(ModSounds.SFX_FLAMETHROWER.get(), 6.0F, 0.9F + r.m_188501_() * 0.2F);
		 // The id is recorded before any damage and without a sight check, so every call yields an
		 // effect even when nothing is hit.
		 this.setActiveAttackTarget(target.m_19879_());
		 
		 for(LivingEntity victim : this.findVictims(target)) {
			 // A victim for which m_20096_ holds is always hit; otherwise it is hit only when
			 // r.m_188503_(15) returns 0.
			 if(victim.m_20096_() || r.m_188503_(15) == 0) {
				 victim.m_20254_(3);
				 float dmg = 3.0F;
				 // The foreign check reads the turret's own target, not the victim, so one call
				 // deals either 10 to every victim or 3 to every victim.
				 if(this.isForeign(this.m_5448_())) dmg = 10.0F;
				 victim.m_6469_(DamageSource.m_19370_(this), dmg);
			 }
		 }
	 }
	 
	 private List<LivingEntity> findVictims(LivingEntity target) {
		 // The search box is target.m_20191_() widened through m_82400_(3.0D), so the turret and
		 // its allies can fall inside it; the filter decides who is hit.
		 return this.f_19853_.m_6443_(LivingEntity.class, target.m_20191_().m_82400_(3.0D), ent -> {
			 if(ent.m_20147_()) return false;
			 // Owners are compared by reference, so any EntityMi with this turret's owner is
			 // skipped, including the turret itself and entities where both owners are null.
			 if(ent instanceof EntityMi e) return e.getOwner() != this.getOwner();
			 return true;
		 });
	 }
}
