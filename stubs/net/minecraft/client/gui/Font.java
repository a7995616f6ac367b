// Stand-in for Minecraft's Font: text is recorded by GuiGraphics, not drawn.
package net.minecraft.client.gui;

public class Font {
}
