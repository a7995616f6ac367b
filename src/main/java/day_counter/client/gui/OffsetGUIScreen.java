/*
 * An offset-editing screen: one text box plus six image buttons arranged as a back button, four
 * arrows and a return button. m_7856_ builds the box and buttons and stores each in the menu's
 * shared guistate map. On every click the box text is copied into the static textstate map under
 * "textin:lbl_xy". Then an OffsetGUIButtonMessage with the button's index and the menu's x, y, z
 * is sent to the server, and the same handler runs locally. The other overrides draw the panel,
 * give keys to the focused box, tick it, and keep its text across a resize.
 */
package day_counter.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import day_counter.DayCounterMod;
import day_counter.network.OffsetGUIButtonMessage;
import day_counter.world.inventory.OffsetGUIMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OffsetGUIScreen extends AbstractContainerScreen<OffsetGUIMenu> {
	/**
	 * This is the menu class's static map, so the box and buttons built here can be found through
	 * OffsetGUIMenu by their "text:" and "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = OffsetGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private final static HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Public and static, so other code sees the box built by the latest m_7856_ call; each call
	 * replaces it.
	 */
	public static EditBox lbl_xy;
	ImageButton imagebutton_back_red; 
	ImageButton imagebutton_o_down; 
	ImageButton imagebutton_o_left; 
	ImageButton imagebutton_o_returnt; 
	ImageButton imagebutton_o_right; 
	ImageButton imagebutton_o_up; 
	public OffsetGUIScreen(OffsetGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		// With width and height at 0, the first blit covers no area, and all widget offsets are
		// measured from f_97735_ and f_97736_ alone.
		this.f_97727_ = 0;
	}
	private static final ResourceLocation texture = new ResourceLocation("day_counter:textures/screens/offset_gui.png");
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The box is added through m_7787_, not m_142416_ as the buttons are, and is drawn here
		// after the super call so it appears above the rest.
		this.lbl_xy.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white shader colour and blending let the textures' alpha show; blending is turned
		// off at the end so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);

		// The 110x134 panel starts at (-56, -63) and spans x -56 to 54 and y -63 to 71 around the
		// anchor.
		guiGraphics.m_280163_(new ResourceLocation("day_counter:textures/screens/offset_gui_new.png"), this.f_97735_ - 56, this.f_97736_ - 63, 0, 0, 110, 134, 110, 134);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is checked before the box, so it reaches m_6915_ even while the box has
		// focus.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the box has focus it takes every other key and its result is returned, which skips
		// the super handling.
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
		// The text is saved before the super call and restored after it, because a fresh box built
		// by a repeated m_7856_ run would start empty.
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
		// The box is 70x18 at (-37, -88), so it covers x -37 to 33 and y -88 to -70, which is
		// above the panel's top edge at -63.
		this.lbl_xy = new EditBox(this.f_96547_, this.f_97735_ + -37, this.f_97736_ + -88, 70, 18,
				Component.m_237115_("gui.day_counter.offset_gui.lbl_xy")) {
			// After an insert, the hint shows the translated key text only while the box is empty
			// and is cleared as soon as it holds text.
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.day_counter.offset_gui.lbl_xy").getString());
				else
					this.m_94167_(null);
			}

			// The same hint check runs after every cursor move.
			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.day_counter.offset_gui.lbl_xy").getString());
				else
					this.m_94167_(null);
			}
		};
		// A new box is empty, so the hint is set once here, before any insert or cursor move
		// triggers the overrides.
		this.lbl_xy.m_94167_(Component.m_237115_("gui.day_counter.offset_gui.lbl_xy").getString());
		this.lbl_xy.m_94199_(32767);
		guistate.put("text:lbl_xy", this.lbl_xy);
		this.m_7787_(this.lbl_xy);
		// Indices follow build order: back_red 0, o_down 1, o_left 2, o_returnt 3, o_right 4, o_up
		// 5. Back_red is 17x13 with two 13-pixel rows in a 17x26 texture.
		imagebutton_back_red = new ImageButton(this.f_97735_ + -41, this.f_97736_ + -41, 17, 13, 0, 0, 13,
				new ResourceLocation("day_counter:textures/screens/atlas/imagebutton_back_red.png"), 17, 26, e -> {
					// The box text is stored before the message is built, so the server and the
					// local handler both see the text present at click time.
					textstate.put("textin:lbl_xy", lbl_xy.m_94155_());
					DayCounterMod.PACKET_HANDLER.sendToServer(new OffsetGUIButtonMessage(0, x, y, z, textstate));
					OffsetGUIButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
				});
		this.guistate.put("button:imagebutton_back_red", imagebutton_back_red);
		this.m_142416_(imagebutton_back_red);
		// The four 16x16 arrows form a cross around an empty cell at (-7, -7). Up ends at y -7 and
		// down starts at y 9, so they touch that cell, while left ends at x -9 and right starts at
		// x 11, leaving 2-pixel gaps.
		imagebutton_o_down = new ImageButton(this.f_97735_ + -7, this.f_97736_ + 9, 16, 16, 0, 0, 16,
				new ResourceLocation("day_counter:textures/screens/atlas/imagebutton_o_down.png"), 16, 32, e -> {
					textstate.put("textin:lbl_xy", lbl_xy.m_94155_());
					DayCounterMod.PACKET_HANDLER.sendToServer(new OffsetGUIButtonMessage(1, x, y, z, textstate));
					OffsetGUIButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
				});
		this.guistate.put("button:imagebutton_o_down", imagebutton_o_down);
		this.m_142416_(imagebutton_o_down);
		imagebutton_o_left = new ImageButton(this.f_97735_ + -25, this.f_97736_ + -7, 16, 16, 0, 0, 16,
				new ResourceLocation("day_counter:textures/screens/atlas/imagebutton_o_left.png"), 16, 32, e -> {
					textstate.put("textin:lbl_xy", lbl_xy.m_94155_());
					DayCounterMod.PACKET_HANDLER.sendToServer(new OffsetGUIButtonMessage(2, x, y, z, textstate));
					OffsetGUIButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				});
		this.guistate.put("button:imagebutton_o_left", imagebutton_o_left);
		this.m_142416_(imagebutton_o_left);
		// At y 32 this button sits 7 pixels below the down arrow, which ends at y 25.
		imagebutton_o_returnt = new ImageButton(this.f_97735_ + -7, this.f_97736_ + 32, 16, 16, 0, 0, 16,
				new ResourceLocation("day_counter:textures/screens/atlas/imagebutton_o_returnt.png"), 16, 32, e -> {
					textstate.put("textin:lbl_xy", lbl_xy.m_94155_());
					DayCounterMod.PACKET_HANDLER.sendToServer(new OffsetGUIButtonMessage(3, x, y, z, textstate));
					OffsetGUIButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
				});
		this.guistate.put("button:imagebutton_o_returnt", imagebutton_o_returnt);
		this.m_142416_(imagebutton_o_returnt);
		imagebutton_o_right = new ImageButton(this.f_97735_ + 11, this.f_97736_ + -7, 16, 16, 0, 0, 16,
				new ResourceLocation("day_counter:textures/screens/atlas/imagebutton_o_right.png"), 16, 32, e -> {
					textstate.put("textin:lbl_xy", lbl_xy.m_94155_());
					DayCounterMod.PACKET_HANDLER.sendToServer(new OffsetGUIButtonMessage(4, x, y, z, textstate));
					OffsetGUIButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
				});
		this.guistate.put("button:imagebutton_o_right", imagebutton_o_right);
		this.m_142416_(imagebutton_o_right);
		imagebutton_o_up = new ImageButton(this.f_97735_ + -7, this.f_97736_ + -23, 16, 16, 0, 0, 16,
				new ResourceLocation("day_counter:textures/screens/atlas/imagebutton_o_up.png"), 16, 32, e -> {
					textstate.put("textin:lbl_xy", lbl_xy.m_94155_());
					DayCounterMod.PACKET_HANDLER.sendToServer(new OffsetGUIButtonMessage(5, x, y, z, textstate));
					OffsetGUIButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
				});
		this.guistate.put("button:imagebutton_o_up", imagebutton_o_up);
		this.m_142416_(imagebutton_o_up);
	}

}
