// Stand-in for Minecraft's client: one process with the client's level, player and screen, and the integrated server's player.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static Minecraft instance;
	public final Font f_91062_ = new Font();
	public final Level f_91073_ = new Level(true);
	public final LocalPlayer f_91074_ = new LocalPlayer(f_91073_), player = f_91074_;
	public final ServerPlayer serverPlayer = new ServerPlayer(new Level(false));
	public AbstractContainerScreen<?> f_91080_, screen;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public static Minecraft getInstance() {
		return m_91087_();
	}

	public void m_91152_(AbstractContainerScreen<?> screen) {
		f_91080_ = this.screen = screen;
		// This stub inits the screen at a fixed 427 by 240; Minecraft uses the window's scaled
		// size.
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}
}
