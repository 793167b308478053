// Stand-in of Forge 43, not Forge.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Fired by the host on the mod bus when the registries take their entries. */
public class RegisterEvent extends Event {
}
