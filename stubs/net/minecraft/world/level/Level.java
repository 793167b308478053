// Stand-in of Minecraft 1.19.2, not the game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** A world of entities and of solid and water blocks, recording what happens in it. */
public class Level {
    public final Set<BlockPos> solidBlocks = new HashSet<>();
    public final Set<BlockPos> waterBlocks = new HashSet<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final RandomSource random = RandomSource.m_216327_();

    public record Sound(SoundEvent sound, Entity by) {
    }

    /** One game tick: each entity still in the world ticks once. */
    public void tick() {
        for (Entity entity : new ArrayList<>(entities.values())) {
            if (!entity.m_213877_()) {
                entity.m_8119_();
            }
        }
        entities.values().removeIf(Entity::m_213877_);
    }

    public boolean m_7967_(Entity entity) {
        // Always true here, replacing any entity with the same id; Minecraft refuses removed or
        // duplicate entities with false.
        entities.put(entity.m_19879_(), entity);
        return true;
    }

    public Entity m_6815_(int id) {
        Entity entity = entities.get(id);
        return entity == null || entity.m_213877_() ? null : entity;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities.values()) {
            if (!entity.m_213877_() && type.isInstance(entity) && entity.m_20191_().m_82381_(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public FluidState m_6425_(BlockPos pos) {
        // Water is the only fluid here; every other block counts as empty.
        return new FluidState(!waterBlocks.contains(pos));
    }

    public RandomSource m_213780_() {
        return random;
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        // Position and speed are dropped; only the particle is kept.
        particles.add(particle);
    }

    public Explosion m_46511_(Entity source, double x, double y, double z, float power, Explosion.BlockInteraction interaction) {
        return m_46518_(source, x, y, z, power, false, interaction);
    }

    public Explosion m_46518_(Entity source, double x, double y, double z, float power, boolean fire, Explosion.BlockInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, power, fire, interaction);
        // Only recorded here: no entity is hurt or pushed, unlike Minecraft's explosion.
        explosions.add(explosion);
        return explosion;
    }

    /** Whether no solid block stands on the straight line between the two points. */
    public boolean isClear(Vec3 from, Vec3 to) {
        Vec3 step = new Vec3(to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_);
        int steps = (int) Math.ceil(Math.sqrt(step.f_82479_ * step.f_82479_ + step.f_82480_ * step.f_82480_ + step.f_82481_ * step.f_82481_) * 10);
        for (int i = 0; i <= steps; i++) {
            Vec3 at = from.m_82549_(step.m_82490_(steps == 0 ? 0 : (double) i / steps));
            if (solidBlocks.contains(new BlockPos(at.f_82479_, at.f_82480_, at.f_82481_))) {
                return false;
            }
        }
        return true;
    }
}
