/*
 * A turret Mi that fires Bombimi shells. On top of EntityMi's targeting it runs a
 * MiTonkTurretGoal, and it keeps the id of its current attack target in synced entity data, with 0
 * meaning none. Each shot is spawned through the ranged attack method, and its kind comes from the
 * loaded shellType, or from getDefaultProjectile when none is loaded. Every tick calls
 * attackAnimation before the inherited tick.
 */
package entities;

import com.mialliance.ModEntities;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityTonkTurret extends EntityTrain implements RangedAttackMob {
    private static final EntityDataAccessor<Integer> ACTIVE_ATTACK_TARGET = SynchedEntityData.m_135353_(EntityTonkTurret.class, EntityDataSerializers.f_135028_);
    public int attackCool;
    private int shellType = 0;

    public EntityTonkTurret(EntityType<? extends EntityMi> type, Level worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new MiTonkTurretGoal<>(this, 1.0D, 40, 20.0F));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // This runs from the Entity constructor, before this class's own field initialisers. So it
        // may only define the synced value and must not read fields such as shellType.
        this.f_19804_.m_135372_(ACTIVE_ATTACK_TARGET, 0);
    }

    public void setActiveAttackTarget(int id) {
        this.f_19804_.m_135381_(ACTIVE_ATTACK_TARGET, id);
    }

    public boolean hasActiveAttackTarget() {
        return this.f_19804_.m_135370_(ACTIVE_ATTACK_TARGET) != 0;
    }

    public LivingEntity getActiveAttackTarget() {
        // Anything the lookup returns that is not a LivingEntity, null included, comes back as
        // null.
        Entity ent = this.f_19853_.m_6815_(this.f_19804_.m_135370_(ACTIVE_ATTACK_TARGET));
        return ent instanceof LivingEntity living ? living : null;
    }

    /**
     * Draws the last shot; each turret that shows one overrides it.
     */
    protected void attackAnimation() {
    }

    @Override
    public void m_8107_() {
        this.attackAnimation();
        super.m_8107_();
    }

    public int getShellType() {
        return this.shellType;
    }

    public void setShellType(int shellType) {
        this.shellType = shellType;
    }

    public int getDefaultProjectile() {
        return 0;
    }

    /**
     * Fires a shell of the loaded kind, or of the default kind when none is loaded, at the target.
     */
    @Override
    public void m_6504_(LivingEntity target, float power) {
        EntityBombimi shell = ModEntities.BOMBIMI.get().m_20615_(this.f_19853_);
        shell.setOwner(this.getOwner());
        // A loaded value of 0 counts as none and falls back to the default. For example, shellType
        // 4 gives flak, and with nothing loaded and a default of 0 it gives a plain shell. Values
        // above 5 match no branch, so no setter runs.
        int kind = this.getShellType() != 0 ? this.getShellType() : this.getDefaultProjectile();
        if (kind < 0) shell.setGrenade();
        else if (kind == 0) shell.setShell();
        else if (kind == 1) shell.setLightShell();
        else if (kind == 2) shell.setMortarHeavy();
        else if (kind == 3) shell.setBreach();
        else if (kind == 4) shell.setFlak();
        else if (kind == 5) shell.setMortar();
        shell.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
        Vec3 aim = new Vec3(target.m_20185_() - this.m_20185_(), target.m_20186_() - this.m_20186_(), target.m_20189_() - this.m_20189_());
        shell.m_20256_(aim.m_82541_().m_82490_(power));
        this.f_19853_.m_7967_(shell);
    }
}
