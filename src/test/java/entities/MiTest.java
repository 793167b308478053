/*
 * JUnit tests that load the mod through Example.load, then drive a small world by hand. Each test
 * spawns entities along the x axis, steps the level tick by tick, and checks health, removal,
 * targets, recorded sounds and recorded explosions. JUnit builds a new instance for each test, so
 * every test gets its own level, while the static flag in load keeps the mod loaded only once. The
 * griefing settings are static, so the test that changes them puts both back to true.
 */
package entities;

import static org.junit.jupiter.api.Assertions.*;

import com.mialliance.MiCon;
import com.mialliance.ModEntities;
import com.mialliance.ModSounds;

import example.Example;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.Test;

/** Runs the mod as the host loads it, in a world of the stand-in. */
class MiTest {
    private final Level level = new Level();

    MiTest() {
        Example.load();
    }

    /**
     * Places the entity at (x, 0, 0), marks it on the ground and adds it to the level.
     */
    private <T extends Entity> T spawn(Supplier<EntityType<T>> type, double x) {
        T entity = type.get().m_20615_(level);
        entity.m_6034_(x, 0, 0);
        entity.f_19861_ = true;
        level.m_7967_(entity);
        return entity;
    }

    /**
     * With grounded false, isTargetFlying is true for this player.
     */
    private Player player(double x, boolean grounded) {
        Player player = new Player(level);
        player.m_6034_(x, 0, 0);
        player.f_19861_ = grounded;
        level.m_7967_(player);
        return player;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    private List<EntityBombimi> shells() {
        return level.m_6443_(EntityBombimi.class, new AABB(-99, -99, -99, 99, 99, 99), e -> true);
    }

    private void wall() {
        for (int y = 0; y < 3; y++) {
            // Three blocks at x 5, at heights 0 to 2, stand between a turret at 0 and players at
            // 10 or 20, and block its line of sight.
            level.solidBlocks.add(new BlockPos(5, y, 0));
        }
    }

    @Test
    void modLoadsItsTypesSoundsAndConfig() {
        assertEquals(80, spawn(ModEntities.TURRET_AP, 0).m_21133_(Attributes.f_22277_));
        assertEquals(60, spawn(ModEntities.TURRET_AUTOCANNON, 0).m_21133_(Attributes.f_22277_));
        assertEquals(50, spawn(ModEntities.TURRET_FLAMETHROWER, 0).m_21133_(Attributes.f_22277_));
        assertEquals(4, spawn(ModEntities.BOMBIMI, 0).m_21223_());
        assertEquals(20, spawn(ModEntities.TONK, 0).m_21223_());
        assertEquals(20, spawn(ModEntities.CORVETTE, 0).m_21223_());
        assertEquals("mialliance:sfx_flamethrower", ModSounds.SFX_FLAMETHROWER.get().m_11660_().toString());
        assertEquals("mialliance:tonkmi_fire", ModSounds.TONKMI_FIRE.get().m_11660_().toString());
        assertSame(MiCon.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
    }

    @Test
    void shellLifetimeAndFuse() {
        EntityBombimi flak = spawn(ModEntities.BOMBIMI, 0);
        flak.setFlak();
        // A flak shell lasts 15 ticks and is gone after the 16th.
        tick(15);
        assertFalse(flak.m_213877_());
        tick(1);
        assertTrue(flak.m_213877_());

        // Water sits at y 1 over both shells at x 20; a plain shell is gone after its first tick,
        // while a grenade is not.
        level.waterBlocks.add(new BlockPos(20, 1, 0));
        EntityBombimi wet = spawn(ModEntities.BOMBIMI, 20);
        EntityBombimi grenade = spawn(ModEntities.BOMBIMI, 20);
        wet.setShell();
        grenade.setGrenade();
        tick(1);
        assertTrue(wet.m_213877_());
        assertFalse(grenade.m_213877_());

        EntityBombimi light = spawn(ModEntities.BOMBIMI, 40);
        light.setLightShell();
        player(41, true);
        // With a player one block away, a light shell survives 6 ticks and is gone within 2 more.
        tick(6);
        assertFalse(light.m_213877_());
        tick(2);
        assertTrue(light.m_213877_());
    }

    @Test
    void shellBlastSparesItsSideAndScalesDamage() {
        Player owner = player(1, true);
        EntityTurretAP friend = spawn(ModEntities.TURRET_AP, 1);
        EntityTurretAP enemy = spawn(ModEntities.TURRET_AP, 1);
        Player grounded = player(1, true);
        Player flying = player(1, false);
        friend.setOwner(owner);
        EntityBombimi shell = spawn(ModEntities.BOMBIMI, 0);
        shell.setOwner(owner);
        shell.setShell();
        // Everyone stands at x 1, beside the blast at 0. The owner keeps all 20 health, and the
        // owner's turret ends above the ownerless one, 45 against 37. The grounded player drops
        // from 20 to 5, losing 15, and the airborne one to 12.5, losing half that.
        shell.m_6074_();
        assertEquals(20, owner.m_21223_());
        assertEquals(45, friend.m_21223_());
        assertEquals(37, enemy.m_21223_());
        assertEquals(5, grounded.m_21223_());
        assertEquals(12.5F, flying.m_21223_());
        assertEquals(new Explosion(shell, 0, 1, 0, 1.5F, false, Explosion.BlockInteraction.NONE), level.explosions.get(0));

        EntityBombimi flak = spawn(ModEntities.BOMBIMI, 0);
        flak.setFlak();
        flak.m_6074_();
        // Flak applies f_19610_ to the airborne player only.
        assertTrue(flying.m_21023_(MobEffects.f_19610_));
        assertFalse(grounded.m_21023_(MobEffects.f_19610_));
    }

    @Test
    void griefingSettingsDecideFireAndBlocks() {
        // Both settings go through true and then false together, and the newest explosion must
        // carry the same fire flag and BREAK or NONE to match.
        for (boolean allowed : new boolean[] {true, false}) {
            MiCon.GRIEFING_FIRE.set(allowed);
            MiCon.GRIEFING_DESTRUCTION.set(allowed);
            EntityBombimi breach = spawn(ModEntities.BOMBIMI, 0);
            breach.setBreach();
            breach.m_6074_();
            Explosion blast = level.explosions.get(level.explosions.size() - 1);
            assertEquals(allowed, blast.fire());
            assertEquals(allowed ? Explosion.BlockInteraction.BREAK : Explosion.BlockInteraction.NONE, blast.interaction());
        }
        MiCon.GRIEFING_FIRE.set(true);
        MiCon.GRIEFING_DESTRUCTION.set(true);
    }

    @Test
    void shellTurnsOnlyWhileMoving() {
        EntityBombimi shell = spawn(ModEntities.BOMBIMI, 0);
        // With zero motion the yaw stays 0; once motion is (1, 0, 0), the same call sets it to 45.
        shell.m_5618_(45);
        assertEquals(0, shell.m_146908_());
        shell.m_20256_(new Vec3(1, 0, 0));
        shell.m_5618_(45);
        assertEquals(45, shell.m_146908_());
    }

    @Test
    void turretTargetsForeignersUnlessItCannotAttack() {
        EntityTurretAP turret = spawn(ModEntities.TURRET_AP, 0);
        EntityTurretAP idle = spawn(ModEntities.TURRET_AP, 0);
        idle.canAttack = false;
        Player player = player(10, true);
        // Both turrets pick the player 10 blocks away within 150 ticks, but only the one with
        // canAttack left true records any sound.
        tick(150);
        assertSame(player, turret.m_5448_());
        assertSame(player, idle.m_5448_());
        assertTrue(level.sounds.stream().noneMatch(s -> s.by() == idle));
        assertTrue(level.sounds.stream().anyMatch(s -> s.by() == turret));
    }

    @Test
    void turretDropsUnseenTargetAndTurnsItsTonk() {
        EntityTonk tonk = spawn(ModEntities.TONK, 0);
        EntityTurretAP turret = spawn(ModEntities.TURRET_AP, 0);
        turret.m_20329_(tonk);
        Player player = player(10, true);
        turret.m_6710_(player);
        tick(1);
        // One tick after the turret riding the tonk gets a target straight along +x, the tonk
        // faces yaw -90.
        assertEquals(-90, tonk.m_146908_());
        wall();
        // Behind the wall the target is kept for 80 ticks and cleared on the 81st.
        tick(80);
        assertSame(player, turret.m_5448_());
        tick(1);
        assertNull(turret.m_5448_());
    }

    @Test
    void chargeUpShotFiresTheLoadedOrDefaultShell() {
        EntityTurretAP turret = spawn(ModEntities.TURRET_AP, 0);
        turret.m_6710_(player(8, true));
        // The first shell appears on tick 61, not by tick 60, and with nothing loaded it is a
        // plain shell.
        tick(60);
        assertTrue(shells().isEmpty());
        tick(1);
        assertTrue(shells().get(0).isShell);

        EntityTurretAP loaded = spawn(ModEntities.TURRET_AP, 0);
        // Loading 4 yields a flak shell, and afterwards getShellType reads 0 again.
        loaded.setShellType(4);
        loaded.m_6710_(player(-8, true));
        tick(61);
        assertTrue(shells().stream().anyMatch(s -> s.isFlak));
        assertEquals(0, loaded.getShellType());
    }

    @Test
    void autocannonHurtsOnlyWhatItSees() {
        EntityTurretAutocannon turret = spawn(ModEntities.TURRET_AUTOCANNON, 0);
        Player player = player(20, true);
        turret.m_6710_(player);
        tick(80);
        assertTrue(player.m_21223_() < 20);

        Player near = player(5, true);
        turret.m_6710_(near);
        // Shots repeat until one lands. That hit must take (8 - 0.3 * 3) * 1.8 * 0.8 = 7.1 * 1.44
        // = 10.224, leaving 9.776 of 20.
        while (near.m_21223_() == 20) {
            turret.shootAutocannon(near);
        }
        assertEquals(20 - (8 - 0.3F * 3) * 1.8F * 0.8F, near.m_21223_(), 1e-4);

        Player hidden = player(10, true);
        wall();
        // With the cooldown cleared, a shot at a player behind the wall does no harm but still
        // sets attackCool to at least 15.
        turret.attackCool = 0;
        turret.shootAutocannon(hidden);
        assertEquals(20, hidden.m_21223_());
        assertTrue(turret.attackCool >= 15);
    }

    @Test
    void flamethrowerBurnsVictimsNearTheTarget() {
        EntityTurretFlamethrower turret = spawn(ModEntities.TURRET_FLAMETHROWER, 0);
        Player target = player(5, true);
        Player near = player(7, true);
        turret.m_6710_(target);
        // After 32 ticks aimed at a player at x 5, a bystander at x 7, two blocks off, is burning
        // and down to 10 health.
        tick(32);
        assertTrue(near.m_6060_());
        assertEquals(10, near.m_21223_());
    }
}
