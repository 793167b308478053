package entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * A hull that a turret rides; the turret's goal turns it toward the target.
 */
public class EntityTonk extends EntityTrain {
    public EntityTonk(EntityType<? extends EntityMi> type, Level worldIn) {
        super(type, worldIn);
    }
}
