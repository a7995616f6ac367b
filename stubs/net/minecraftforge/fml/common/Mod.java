// Stand-in for Forge's Mod: marks the class the loader constructs.
package net.minecraftforge.fml.common;

/**
 * Without a retention, this is not visible at runtime, unlike Forge's.
 */
public @interface Mod {
	String value();
}
