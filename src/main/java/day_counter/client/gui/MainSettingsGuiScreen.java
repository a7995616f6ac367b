/*
 * A settings menu screen with three image buttons and no text input. Each button sends a
 * MainSettingsGuiButtonMessage to the server carrying its index (0, 1 or 2), the menu's x, y, z
 * and the static textstate map. It then calls the same handler on the client with the same
 * arguments. m_7856_ builds the buttons and records each one in the menu's shared guistate map.
 * The remaining overrides draw a 256x256 panel and route key code 256 to m_6915_.
 */
package day_counter.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import day_counter.DayCounterMod;
import day_counter.network.MainSettingsGuiButtonMessage;
import day_counter.world.inventory.MainSettingsGuiMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MainSettingsGuiScreen extends AbstractContainerScreen<MainSettingsGuiMenu> {
	private final static HashMap<String, Object> guistate = MainSettingsGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, and this class never writes to it, so every message sent from here carries an empty
	 * map.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	ImageButton imagebutton_bu_c_r; 
	ImageButton imagebutton_bu_o_r; 
	ImageButton imagebutton_bu_s_r; 
	public MainSettingsGuiScreen(MainSettingsGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With width and height at 0, the first blit covers no area, and the button offsets are
		// measured from f_97735_ and f_97736_ alone.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}
	private static final ResourceLocation texture = new ResourceLocation("day_counter:textures/screens/main_settings_gui.png");
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);

		// The 256x256 panel starts at (-109, -89) from the anchor and spans x -109 to 147 and y
		// -89 to 167.
		guiGraphics.m_280163_(new ResourceLocation("day_counter:textures/screens/offset_gui_main.png"), this.f_97735_ - 109, this.f_97736_ - 89, 0, 0, 256, 256, 256, 256);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 leads to m_6915_ and returns true; every other key goes to the super
		// handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Left empty, so this screen draws nothing at this stage.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The three 52x16 buttons share x -25 and sit at y -23 (bu_o_r, index 1), 0 (bu_s_r, index
		// 2) and 23 (bu_c_r, index 0). Their 52x32 texture holds two 16-pixel rows reached through
		// the v offset of 16.
		imagebutton_bu_c_r = new ImageButton(this.f_97735_ + -25, this.f_97736_ + 23, 52, 16, 0, 0, 16,
				new ResourceLocation("day_counter:textures/screens/atlas/imagebutton_bu_c_r.png"), 52, 32, e -> {
					// The message goes to the server first, then handleButtonAction runs on this
					// side with the same index and coordinates.
					DayCounterMod.PACKET_HANDLER.sendToServer(new MainSettingsGuiButtonMessage(0, x, y, z, textstate));
					MainSettingsGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
				});
		this.guistate.put("button:imagebutton_bu_c_r", imagebutton_bu_c_r);
		this.m_142416_(imagebutton_bu_c_r);
		imagebutton_bu_o_r = new ImageButton(this.f_97735_ + -25, this.f_97736_ + -23, 52, 16, 0, 0, 16,
				new ResourceLocation("day_counter:textures/screens/atlas/imagebutton_bu_o_r.png"), 52, 32, e -> {
					DayCounterMod.PACKET_HANDLER.sendToServer(new MainSettingsGuiButtonMessage(1, x, y, z, textstate));
					MainSettingsGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
				});
		this.guistate.put("button:imagebutton_bu_o_r", imagebutton_bu_o_r);
		this.m_142416_(imagebutton_bu_o_r);
		imagebutton_bu_s_r = new ImageButton(this.f_97735_ + -25, this.f_97736_ + 0, 52, 16, 0, 0, 16,
				new ResourceLocation("day_counter:textures/screens/atlas/imagebutton_bu_s_r.png"), 52, 32, e -> {
					DayCounterMod.PACKET_HANDLER.sendToServer(new MainSettingsGuiButtonMessage(2, x, y, z, textstate));
					MainSettingsGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				});
		this.guistate.put("button:imagebutton_bu_s_r", imagebutton_bu_s_r);
		this.m_142416_(imagebutton_bu_s_r);
	}

}
