// Stand-in for Minecraft's CompoundTag: named values as saved with an entity.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	/**
	 * Only doubles are held here, unlike Minecraft's tag, which holds any tag type.
	 */
	private final Map<String, Double> doubles = new HashMap<>();

	public void m_128347_(String key, double value) {
		doubles.put(key, value);
	}

	public double m_128459_(String key) {
		return doubles.getOrDefault(key, 0.0);
	}
}
