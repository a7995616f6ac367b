// Stand-in for Minecraft's Direction: only named as the side a capability is asked from.
package net.minecraft.core;

/**
 * This stub has no constants, unlike Minecraft's, which names six sides.
 */
public enum Direction {
}
