/*
 * Supplies the attribute set and a default projectile of 0 for a turret variant, leaving
 * targeting, firing and animation to EntityTonkTurret.
 */
package entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityTurretAP extends EntityTonkTurret {

	public EntityTurretAP(EntityType<? extends EntityMi> entityType, Level level) {
		super(entityType, level);
		f_21364_ = 10;
	}
	
	/**
	 * Uses the same six attributes as the other turrets shown, except f_22277_: 80 here, 60 for
	 * the autocannon and 50 for the flamethrower.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_21552_().m_22268_(Attributes.f_22276_, 45.0D)
				.m_22268_(Attributes.f_22281_, 0.0D)
				.m_22268_(Attributes.f_22277_, 80.0D)
				.m_22268_(Attributes.f_22279_, 0.0D)
				.m_22268_(Attributes.f_22278_, 1)
				.m_22268_(Attributes.f_22284_, 10D);
	}

	@Override
	public int getDefaultProjectile() {
		return 0;
	}
}
