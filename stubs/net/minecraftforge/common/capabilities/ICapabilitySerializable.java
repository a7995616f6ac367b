// Stand-in for Forge's ICapabilitySerializable: a capability provider whose values are saved and loaded with its entity.
package net.minecraftforge.common.capabilities;

public interface ICapabilitySerializable<T> extends ICapabilityProvider {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
