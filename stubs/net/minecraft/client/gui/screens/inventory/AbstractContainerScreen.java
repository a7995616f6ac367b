// Stand-in for Minecraft's Screen and AbstractContainerScreen in one: widgets, init, keys and drawing, each SRG name calling its Mojang name.
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
	public final List<AbstractWidget> children = new ArrayList<>();
	private final List<AbstractWidget> renderables = new ArrayList<>();
	protected Minecraft f_96541_, minecraft;
	protected Font f_96547_, font;
	protected int f_96543_, f_96544_;
	protected int f_97726_, f_97727_, imageWidth, imageHeight;
	protected int f_97735_, f_97736_, leftPos, topPos;

	/**
	 * This stub keeps neither menu nor title, and its image size starts at 0, where Minecraft's
	 * starts at 176 by 166.
	 */
	protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
	}

	public void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = this.minecraft = minecraft;
		f_96547_ = font = minecraft.f_91062_;
		f_96543_ = width;
		f_96544_ = height;
		children.clear();
		renderables.clear();
		m_7856_();
	}

	public void m_7856_() {
		init();
	}

	protected void init() {
		// a screen sets its size under one of the two names, the other stays 0
		f_97735_ = leftPos = (f_96543_ - f_97726_ - imageWidth) / 2;
		f_97736_ = topPos = (f_96544_ - f_97727_ - imageHeight) / 2;
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		render(guiGraphics, mouseX, mouseY, partialTicks);
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		m_7286_(guiGraphics, partialTicks, mouseX, mouseY);
		for (AbstractWidget widget : renderables)
			widget.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Labels are drawn here without Minecraft's shift to leftPos and topPos.
		m_280003_(guiGraphics, mouseX, mouseY);
	}

	public void m_280273_(GuiGraphics guiGraphics) {
		renderBackground(guiGraphics, 0, 0, 0);
	}

	public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
	}

	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		renderBg(guiGraphics, partialTicks, mouseX, mouseY);
	}

	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
	}

	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		renderLabels(guiGraphics, mouseX, mouseY);
	}

	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		renderTooltip(guiGraphics, mouseX, mouseY);
	}

	protected void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return keyPressed(key, scanCode, modifiers);
	}

	/**
	 * Keys do nothing in this stub; Minecraft's container screen closes on Escape or the inventory
	 * key.
	 */
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		return false;
	}

	public void m_181908_() {
	}

	public void m_6574_(Minecraft minecraft, int width, int height) {
		resize(minecraft, width, height);
	}

	public void resize(Minecraft minecraft, int width, int height) {
		m_6575_(minecraft, width, height);
	}

	protected <W extends AbstractWidget> W m_7787_(W widget) {
		return addWidget(widget);
	}

	protected <W extends AbstractWidget> W addWidget(W widget) {
		children.add(widget);
		return widget;
	}

	protected <W extends AbstractWidget> W m_142416_(W widget) {
		return addRenderableWidget(widget);
	}

	protected <W extends AbstractWidget> W addRenderableWidget(W widget) {
		renderables.add(widget);
		return addWidget(widget);
	}
}
