// Stand-in for Forge's Capability: a key that providers answer to.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
