/*
 * An EntityMi plus one public flag, canAttack, true by default; both hulls and turrets extend it.
 */
package entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityTrain extends EntityMi {
    public boolean canAttack = true;

    public EntityTrain(EntityType<? extends EntityMi> type, Level worldIn) {
        super(type, worldIn);
    }
}
