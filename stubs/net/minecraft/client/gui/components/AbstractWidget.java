// Stand-in for Minecraft's AbstractWidget: a widget's message and focus; it draws nothing.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	private final Component message;
	private boolean focused;

	protected AbstractWidget(Component message) {
		this.message = message;
	}

	public Component m_6035_() {
		return message;
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		render(guiGraphics, mouseX, mouseY, partialTicks);
	}

	/**
	 * This stub's render draws nothing, where Minecraft's widgets draw themselves.
	 */
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
	}

	public boolean m_93696_() {
		return isFocused();
	}

	public boolean isFocused() {
		return focused;
	}

	public void m_93692_(boolean focused) {
		this.focused = focused;
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return keyPressed(key, scanCode, modifiers);
	}

	public boolean keyPressed(int key, int scanCode, int modifiers) {
		return false;
	}
}
