/*
 * Declares the mod's six entity types, all in the MONSTER category, in one deferred register keyed
 * to the mod id. Each field is only a handle. The register helper wraps construction in a
 * supplier, so a type is built from its factory and size when Forge runs registration, after MiMod
 * attaches ENTITIES to the bus. Only then does get() become usable.
 */
package com.mialliance;

import entities.EntityBombimi;
import entities.EntityCorvette;
import entities.EntityTonk;
import entities.EntityTurretAP;
import entities.EntityTurretAutocannon;
import entities.EntityTurretFlamethrower;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MiMod.MODID);

    /**
     * Width comes before height, in blocks; the three turrets share one 0.9 by 0.9 box, and the
     * corvette is the largest at 2.5 by 1.5.
     */
    public static final RegistryObject<EntityType<EntityBombimi>> BOMBIMI = register("bombimi", EntityBombimi::new, 0.5F, 0.5F);
    public static final RegistryObject<EntityType<EntityTurretAP>> TURRET_AP = register("turret_ap", EntityTurretAP::new, 0.9F, 0.9F);
    public static final RegistryObject<EntityType<EntityTurretAutocannon>> TURRET_AUTOCANNON = register("turret_autocannon", EntityTurretAutocannon::new, 0.9F, 0.9F);
    public static final RegistryObject<EntityType<EntityTurretFlamethrower>> TURRET_FLAMETHROWER = register("turret_flamethrower", EntityTurretFlamethrower::new, 0.9F, 0.9F);
    public static final RegistryObject<EntityType<EntityTonk>> TONK = register("tonk", EntityTonk::new, 1.6F, 1.2F);
    public static final RegistryObject<EntityType<EntityCorvette>> CORVETTE = register("corvette", EntityCorvette::new, 2.5F, 1.5F);

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory, float width, float height) {
        // The built type is labelled with the full id, so the name "tonk" gives "mialliance:tonk".
        return ENTITIES.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.MONSTER).m_20699_(width, height).m_20712_(MiMod.MODID + ":" + name));
    }
}
