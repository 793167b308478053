// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId = 1;
    public Level f_19853_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;
    public boolean f_19861_;
    private final int id = nextId++;
    private final EntityDimensions dimensions;
    private final float eyeHeight;
    private double x, y, z;
    private float yRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private int fireTicks;
    private boolean removed;
    private Entity vehicle;

    public enum RemovalReason {
        KILLED, DISCARDED
    }

    public Entity(EntityType<?> type, Level level) {
        this.f_19853_ = level;
        this.dimensions = type.m_20680_();
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.eyeHeight = m_6431_(Pose.STANDING, dimensions);
    }

    protected void m_8097_() {
    }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.85F;
    }

    /** One tick: burning counts down and the entity moves by its delta movement. */
    public void m_8119_() {
        if (fireTicks > 0) {
            fireTicks--;
        }
        // Moves straight by the delta movement, ignoring blocks; the game moves living entities
        // with collision.
        m_6034_(x + deltaMovement.f_82479_, y + deltaMovement.f_82480_, z + deltaMovement.f_82481_);
    }

    public int m_19879_() {
        return id;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 eyePosition() {
        return new Vec3(x, y + eyeHeight, z);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos m_20183_() {
        return new BlockPos(x, y, z);
    }

    public double m_20208_(double scale) {
        return x + (2.0D * f_19796_.m_188500_() - 1.0D) * dimensions.f_20377_ * scale;
    }

    public double m_20187_() {
        return y + dimensions.f_20378_ * f_19796_.m_188500_();
    }

    public double m_20262_(double scale) {
        return z + (2.0D * f_19796_.m_188500_() - 1.0D) * dimensions.f_20377_ * scale;
    }

    public AABB m_20191_() {
        double half = dimensions.f_20377_ / 2.0D;
        return new AABB(x - half, y, z - half, x + half, y + dimensions.f_20378_, z + half);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yaw) {
        this.yRot = yaw;
    }

    public void m_142687_(RemovalReason reason) {
        // The reason is ignored; the game stores it.
        this.removed = true;
    }

    public boolean m_213877_() {
        return removed;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public boolean m_20096_() {
        return f_19861_;
    }

    public boolean m_20069_() {
        return !f_19853_.m_6425_(m_20183_()).m_76178_();
    }

    public boolean m_20147_() {
        // Always false; the game asks the entity type.
        return false;
    }

    public void m_20254_(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public boolean m_6060_() {
        return fireTicks > 0;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Only records the sound in the level's list, where the game plays it.
        f_19853_.sounds.add(new Level.Sound(sound, this));
    }

    public Entity m_20202_() {
        return vehicle;
    }

    public boolean m_20329_(Entity vehicle) {
        // Sets the vehicle with no checks and no passenger link, where the game can refuse the
        // ride and adds this entity as a passenger.
        this.vehicle = vehicle;
        return true;
    }

    public boolean m_7337_(Entity other) {
        return other != this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "#" + id;
    }
}
