// Stand-in for Minecraft's PoseStack: a stack of 2D translations and uniform scales.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<float[]> saved = new ArrayDeque<>();
	public float x, y, scale = 1;

	public void m_85836_() {
		saved.push(new float[]{x, y, scale});
	}

	public void m_85849_() {
		float[] pose = saved.pop();
		x = pose[0];
		y = pose[1];
		scale = pose[2];
	}

	public void m_252880_(float dx, float dy, float dz) {
		x += dx * scale;
		y += dy * scale;
	}

	public void m_85841_(float sx, float sy, float sz) {
		scale *= sx;
	}
}
