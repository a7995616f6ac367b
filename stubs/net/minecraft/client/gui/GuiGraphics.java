// Stand-in for Minecraft's GuiGraphics: draws nothing; records the text drawn and names each texture that is missing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	private final PoseStack pose = new PoseStack();

	public PoseStack m_280168_() {
		return pose;
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add(String.format("text \"%s\" at %s,%s scale %s colour %06x", text, number(pose.x + x * pose.scale), number(pose.y + y * pose.scale), number(pose.scale), color & 0xFFFFFF));
		// This stub draws nothing and counts six pixels a character for the returned end x;
		// Minecraft measures the text with the font.
		return x + text.length() * 6;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		blit(texture, x, y, u, v, width, height, textureWidth, textureHeight);
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		if (getClass().getClassLoader().getResource("assets/" + texture.toString().replace(':', '/')) == null)
			drawn.add("missing texture " + texture);
	}

	private static String number(float value) {
		return Float.toString(value).replaceAll("\\.0$", "");
	}
}
