// Stand-in for Minecraft's ImageButton: a button drawn from a texture, which must exist.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	public final ResourceLocation resourceLocation;

	/**
	 * Ignores position, size and texture offsets, which Minecraft's ImageButton keeps.
	 */
	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation resourceLocation, int textureWidth, int textureHeight, Button.OnPress onPress) {
		super(Component.m_237113_(""), onPress);
		this.resourceLocation = resourceLocation;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		guiGraphics.m_280163_(resourceLocation, 0, 0, 0, 0, 0, 0, 0, 0);
	}
}
