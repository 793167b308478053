// Stand-in of the host (the game under Forge), not the game: loads the mod as Forge does and plays one fight.
package example;

import com.mialliance.MiMod;
import com.mialliance.ModEntities;

import entities.EntityBombimi;
import entities.EntityTonkTurret;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

public class Example {
    private static boolean loaded;

    /** Loads the mod once, as Forge does: constructs the @Mod class, then fires registration and the attribute event. */
    public static synchronized void load() {
        if (!loaded) {
            loaded = true;
            new MiMod();
            IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
            // Forge fires these events itself during game start, with other loading stages in
            // between; here both are posted by hand straight after the constructor.
            bus.post(new RegisterEvent());
            bus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        }
    }

    public static void main(String[] args) {
        RegistryObject<? extends EntityType<? extends EntityTonkTurret>> type = switch (args.length < 2 ? "" : args[0]) {
            case "ap" -> ModEntities.TURRET_AP;
            case "autocannon" -> ModEntities.TURRET_AUTOCANNON;
            case "flamethrower" -> ModEntities.TURRET_FLAMETHROWER;
            default -> null;
        };
        if (type == null) {
            System.out.println("usage: Example ap|autocannon|flamethrower DISTANCE [SHELL_TYPE] [TICKS]");
            return;
        }
        load();
        Level level = new Level();
        EntityTonkTurret turret = type.get().m_20615_(level);
        level.m_7967_(turret);
        Player player = new Player(level);
        player.m_6034_(Double.parseDouble(args[1]), 0, 0);
        player.f_19861_ = true;
        level.m_7967_(player);
        if (args.length > 2) {
            turret.setShellType(Integer.parseInt(args[2]));
        }
        int ticks = args.length > 3 ? Integer.parseInt(args[3]) : 200;
        Set<Integer> seen = new HashSet<>();
        AABB world = new AABB(-1000, -1000, -1000, 1000, 1000, 1000);
        for (int t = 1; t <= ticks; t++) {
            int tick = t;
            int sounds = level.sounds.size();
            int explosions = level.explosions.size();
            level.tick();
            for (EntityBombimi shell : level.m_6443_(EntityBombimi.class, world, s -> seen.add(s.m_19879_()))) {
                System.out.println(tick + ": shell fired: " + kind(shell));
            }
            level.sounds.subList(sounds, level.sounds.size()).forEach(sound -> System.out.println(tick + ": sound " + sound.sound().m_11660_() + " by " + sound.by()));
            level.explosions.subList(explosions, level.explosions.size()).forEach(blast -> System.out.println(tick + ": " + blast));
        }
        System.out.println("player health: " + player.m_21223_() + ", on fire: " + player.m_6060_() + "; turret has a target: " + (turret.m_5448_() != null));
    }

    private static String kind(EntityBombimi shell) {
        return shell.isGrenade ? "grenade" : shell.isHeavyShell ? "heavy shell" : shell.isShell ? "shell"
                : shell.isLightShell ? "light shell" : shell.isFlak ? "flak" : shell.isBreach ? "breach" : "default round";
    }
}
