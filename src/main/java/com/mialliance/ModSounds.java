/*
 * Registers the mod's two sound events in a deferred register. Each is created lazily at
 * registration, with an id made of the mod id and its name, e.g. "mialliance:tonkmi_fire", which
 * is the string the test expects back.
 */
package com.mialliance;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MiMod.MODID);

    public static final RegistryObject<SoundEvent> SFX_FLAMETHROWER = register("sfx_flamethrower");
    public static final RegistryObject<SoundEvent> TONKMI_FIRE = register("tonkmi_fire");

    private static RegistryObject<SoundEvent> register(String name) {
        return SOUNDS.register(name, () -> new SoundEvent(new ResourceLocation(MiMod.MODID, name)));
    }
}
