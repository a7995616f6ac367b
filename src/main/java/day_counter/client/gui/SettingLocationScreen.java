/*
 * Shows a settings panel with one text box and eight buttons, and turns each button press into a
 * numbered action. The constructor copies the world, block coordinates and player from the menu.
 * m_7856_ then builds the widgets and records them in the guistate map shared with
 * SettingLocationMenu. Every press stores the box's text in textstate, sends a
 * SettingLocationButtonMessage with the button's id to the server, and also runs
 * handleButtonAction on the client with the same arguments. The render, key, update and resize
 * methods all use lbl_xy directly, so m_7856_ must have run before any of them.
 */
package day_counter.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import day_counter.DayCounterMod;
import day_counter.network.SettingLocationButtonMessage;
import day_counter.world.inventory.SettingLocationMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SettingLocationScreen extends AbstractContainerScreen<SettingLocationMenu> {
	/**
	 * This is the same map object as SettingLocationMenu.guistate, so widgets stored here under
	 * "text:" and "button:" keys are visible through the menu class; each m_7856_ run overwrites
	 * the entries with the newest widgets.
	 */
	private final static HashMap<String, Object> guistate = SettingLocationMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Because the map is static, every instance of this screen shares it; the only key written is
	 * "textin:lbl_xy", refreshed on each press just before the message is built.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Public and static, this holds the box created by the latest m_7856_ run; the render, key,
	 * update and resize methods use it with no null check.
	 */
	public static EditBox lbl_xy;
	Button button_button_up;
	Button button_button_down;
	Button button_button_left;
	Button button_button_right;
	Button button_button_reset;
	Button button_button_size_up;
	Button button_button_size_down;
	Button button_reset_size;

	public SettingLocationScreen(SettingLocationMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is the size at which m_7286_ draws the background texture, and the frame that
		// the button offsets in m_7856_ are measured against.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("day_counter:textures/screens/setting_location.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The box is drawn here explicitly, after the superclass pass, because m_7856_ registers
		// it with m_7787_ rather than m_142416_ as the buttons are.
		lbl_xy.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to full white and opacity and blending is switched on for the
		// texture's alpha; blending is switched off again after the draw so later drawing is
		// unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Region size and texture size are both the 176 by 166 frame, so the whole image maps one
		// to one onto the panel at its origin.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// This check runs before the text box gets the key, so Escape is consumed even while
			// typing, and returning true ends the key handling.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the box reports true here, only the box receives the key and its result is
		// returned, so the superclass key handling is skipped.
		if (lbl_xy.m_93696_())
			return lbl_xy.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		lbl_xy.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The text is read before the superclass call and written back after it, so the typed
		// value survives if that call runs m_7856_, which assigns a new, empty lbl_xy.
		String lbl_xyValue = lbl_xy.m_94155_();
		super.m_6574_(minecraft, width, height);
		lbl_xy.m_94144_(lbl_xyValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The box is placed 29 px right of and 22 px below the panel origin, at 118 by 18; both
		// overrides recheck the text after the superclass call and show the translated label as
		// hint only while the text is empty, passing null otherwise.
		lbl_xy = new EditBox(this.f_96547_, this.f_97735_ + 29, this.f_97736_ + 22, 118, 18, Component.m_237115_("gui.day_counter.setting_location.lbl_xy")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.day_counter.setting_location.lbl_xy").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.day_counter.setting_location.lbl_xy").getString());
				else
					m_94167_(null);
			}
		};
		// A new box is empty, so the hint is set once here, before either overridden call has
		// fired.
		lbl_xy.m_94167_(Component.m_237115_("gui.day_counter.setting_location.lbl_xy").getString());
		lbl_xy.m_94199_(32767);
		guistate.put("text:lbl_xy", lbl_xy);
		this.m_7787_(lbl_xy);
		// Ids 0 to 7 follow creation order: up, down, left, right, reset, size up, size down,
		// reset size. The text is copied into textstate first, so both the server message and the
		// local handleButtonAction call see the current box contents.
		button_button_up = Button.m_253074_(Component.m_237115_("gui.day_counter.setting_location.button_button_up"), e -> {
			textstate.put("textin:lbl_xy", lbl_xy.m_94155_());
			DayCounterMod.PACKET_HANDLER.sendToServer(new SettingLocationButtonMessage(0, x, y, z, textstate));
			SettingLocationButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 51, this.f_97736_ + -29, 72, 20).m_253136_();
		guistate.put("button:button_button_up", button_button_up);
		this.m_142416_(button_button_up);
		button_button_down = Button.m_253074_(Component.m_237115_("gui.day_counter.setting_location.button_button_down"), e -> {
			textstate.put("textin:lbl_xy", lbl_xy.m_94155_());
			DayCounterMod.PACKET_HANDLER.sendToServer(new SettingLocationButtonMessage(1, x, y, z, textstate));
			SettingLocationButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 45, this.f_97736_ + 169, 82, 20).m_253136_();
		guistate.put("button:button_button_down", button_button_down);
		this.m_142416_(button_button_down);
		button_button_left = Button.m_253074_(Component.m_237115_("gui.day_counter.setting_location.button_button_left"), e -> {
			textstate.put("textin:lbl_xy", lbl_xy.m_94155_());
			DayCounterMod.PACKET_HANDLER.sendToServer(new SettingLocationButtonMessage(2, x, y, z, textstate));
			SettingLocationButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + -102, this.f_97736_ + 61, 82, 20).m_253136_();
		guistate.put("button:button_button_left", button_button_left);
		this.m_142416_(button_button_left);
		button_button_right = Button.m_253074_(Component.m_237115_("gui.day_counter.setting_location.button_button_right"), e -> {
			textstate.put("textin:lbl_xy", lbl_xy.m_94155_());
			DayCounterMod.PACKET_HANDLER.sendToServer(new SettingLocationButtonMessage(3, x, y, z, textstate));
			SettingLocationButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 195, this.f_97736_ + 61, 88, 20).m_253136_();
		guistate.put("button:button_button_right", button_button_right);
		this.m_142416_(button_button_right);
		button_button_reset = Button.m_253074_(Component.m_237115_("gui.day_counter.setting_location.button_button_reset"), e -> {
			textstate.put("textin:lbl_xy", lbl_xy.m_94155_());
			DayCounterMod.PACKET_HANDLER.sendToServer(new SettingLocationButtonMessage(4, x, y, z, textstate));
			SettingLocationButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 195, this.f_97736_ + 169, 88, 20).m_253136_();
		guistate.put("button:button_button_reset", button_button_reset);
		this.m_142416_(button_button_reset);
		button_button_size_up = Button.m_253074_(Component.m_237115_("gui.day_counter.setting_location.button_button_size_up"), e -> {
			textstate.put("textin:lbl_xy", lbl_xy.m_94155_());
			DayCounterMod.PACKET_HANDLER.sendToServer(new SettingLocationButtonMessage(5, x, y, z, textstate));
			SettingLocationButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 44, this.f_97736_ + 68, 98, 20).m_253136_();
		guistate.put("button:button_button_size_up", button_button_size_up);
		this.m_142416_(button_button_size_up);
		button_button_size_down = Button.m_253074_(Component.m_237115_("gui.day_counter.setting_location.button_button_size_down"), e -> {
			textstate.put("textin:lbl_xy", lbl_xy.m_94155_());
			DayCounterMod.PACKET_HANDLER.sendToServer(new SettingLocationButtonMessage(6, x, y, z, textstate));
			SettingLocationButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 38, this.f_97736_ + 95, 109, 20).m_253136_();
		guistate.put("button:button_button_size_down", button_button_size_down);
		this.m_142416_(button_button_size_down);
		button_reset_size = Button.m_253074_(Component.m_237115_("gui.day_counter.setting_location.button_reset_size"), e -> {
			textstate.put("textin:lbl_xy", lbl_xy.m_94155_());
			DayCounterMod.PACKET_HANDLER.sendToServer(new SettingLocationButtonMessage(7, x, y, z, textstate));
			SettingLocationButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 53, this.f_97736_ + 121, 77, 20).m_253136_();
		guistate.put("button:button_reset_size", button_reset_size);
		this.m_142416_(button_reset_size);
	}
}
