// Stand-in for Minecraft's RenderSystem: nothing is drawn, so there is no render state to set.
package com.mojang.blaze3d.systems;

/**
 * Every method is empty here, unlike Minecraft's, which set render state.
 */
public class RenderSystem {
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
