package entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * A hull that a turret rides; the turret's goal turns it toward the target.
 */
public class EntityCorvette extends EntityTrain {
    public EntityCorvette(EntityType<? extends EntityMi> type, Level worldIn) {
        super(type, worldIn);
    }
}
