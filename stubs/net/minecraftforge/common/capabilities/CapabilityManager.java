// Stand-in for Forge's CapabilityManager: a new capability key for the type asked for (the mod asks once).
package net.minecraftforge.common.capabilities;

public class CapabilityManager {
	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return new Capability<>();
	}
}
