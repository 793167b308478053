package com.mialliance;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The mod's settings.
 */
public class MiCon {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // Whether the Mi's blasts may set fire.
    public static final ForgeConfigSpec.BooleanValue GRIEFING_FIRE = BUILDER.define("griefing_fire", true);
    // Whether the Mi's blasts may break blocks.
    public static final ForgeConfigSpec.BooleanValue GRIEFING_DESTRUCTION = BUILDER.define("griefing_destruction", true);

    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
