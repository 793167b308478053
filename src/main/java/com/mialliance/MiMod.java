/*
 * Hooks the mod into Forge while it is being constructed. The entity and sound registers and an
 * attribute listener go on the mod event bus, and the settings spec is registered as a common
 * config. createAttributes runs later, when the bus fires EntityAttributeCreationEvent. It calls
 * get() on the registry objects, so it depends on registration having run first.
 */
package com.mialliance;

import entities.EntityBombimi;
import entities.EntityTurretAP;
import entities.EntityTurretAutocannon;
import entities.EntityTurretFlamethrower;

import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(MiMod.MODID)
public class MiMod {
    public static final String MODID = "mialliance";

    public MiMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // A deferred register adds nothing until it is attached to the mod bus; without this line
        // the types in ModEntities are never created.
        ModEntities.ENTITIES.register(bus);
        ModSounds.SOUNDS.register(bus);
        bus.addListener(this::createAttributes);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MiCon.SPEC);
    }

    private void createAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.BOMBIMI.get(), EntityBombimi.createAttributes().m_22265_());
        event.put(ModEntities.TURRET_AP.get(), EntityTurretAP.createAttributes().m_22265_());
        event.put(ModEntities.TURRET_AUTOCANNON.get(), EntityTurretAutocannon.createAttributes().m_22265_());
        event.put(ModEntities.TURRET_FLAMETHROWER.get(), EntityTurretFlamethrower.createAttributes().m_22265_());
        // The hulls have no createAttributes of their own, so they take the Monster defaults,
        // which the test reads back as 20 health.
        event.put(ModEntities.TONK.get(), Monster.m_21552_().m_22265_());
        event.put(ModEntities.CORVETTE.get(), Monster.m_21552_().m_22265_());
    }
}
