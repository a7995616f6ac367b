// Stand-in for Forge's IForgeRegistry: names the kind of thing a DeferredRegister holds.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
}
