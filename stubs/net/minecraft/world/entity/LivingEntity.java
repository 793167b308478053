// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;
    private boolean dead;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type);
        this.health = (float) m_21133_(Attributes.f_22276_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_8107_();
    }

    public void m_8107_() {
    }

    public double m_21133_(Attribute attribute) {
        return attributes.m_22245_(attribute);
    }

    public float m_21223_() {
        return health;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        if (health <= 0 || m_213877_()) {
            return false;
        }
        // Damage is taken in full here, unlike Minecraft, where armor, effects and the short
        // invulnerability after a hit cut or block it.
        health = Math.max(0, health - amount);
        SoundEvent hurt = m_7975_(source);
        if (hurt != null) {
            m_5496_(hurt, 1.0F, 1.0F);
        }
        if (health <= 0) {
            m_6667_(source);
        }
        return true;
    }

    public void m_6074_() {
        m_6469_(new DamageSource("outOfWorld", null), Float.MAX_VALUE);
    }

    public void m_6667_(DamageSource source) {
        if (dead) {
            return;
        }
        dead = true;
        SoundEvent death = m_5592_();
        if (death != null) {
            m_5496_(death, 1.0F, 1.0F);
        }
        // Removed at once here; in Minecraft a dying entity stays for its death animation before
        // removal.
        m_142687_(RemovalReason.KILLED);
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public void m_5618_(float yaw) {
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public boolean m_142582_(Entity other) {
        return other.f_19853_ == f_19853_ && f_19853_.isClear(eyePosition(), other.eyePosition());
    }
}
