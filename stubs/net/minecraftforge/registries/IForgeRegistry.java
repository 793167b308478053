// Stand-in of Forge 43, not Forge.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
}
