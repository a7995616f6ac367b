/*
 * A colour-entry screen: three text boxes take red, green and blue values, and three image buttons
 * report a click together with the current box text. m_7856_ builds the boxes and buttons and
 * registers them in the menu's shared guistate map. Each button copies the three box values into
 * the static textstate map, sends a ColorGUIButtonMessage with its index and the menu's x, y, z to
 * the server, and then runs the same handler locally. The other overrides draw the panel, pass
 * keys to the focused box, tick the boxes and keep typed text when the screen is resized.
 */
package day_counter.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import day_counter.DayCounterMod;
import day_counter.network.ColorGUIButtonMessage;
import day_counter.world.inventory.ColorGUIMenu;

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

public class ColorGUIScreen extends AbstractContainerScreen<ColorGUIMenu> {
	/**
	 * This is the menu class's static map, so widgets stored here can be looked up through
	 * ColorGUIMenu by keys such as "text:colorR"; every m_7856_ run overwrites those entries.
	 */
	private final static HashMap<String, Object> guistate = ColorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so every instance of this screen shares it; each click overwrites the three
	 * "textin:" entries just before the map goes to the message and the local handler.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Public and static, so other code sees whichever boxes m_7856_ built most recently; each
	 * m_7856_ call replaces all three.
	 */
	public static EditBox colorR;
	public static EditBox colorG;
	public static EditBox colorB;
	ImageButton imagebutton_o_returnt; 
	ImageButton imagebutton_check; 
	ImageButton imagebutton_back_red; 
	public ColorGUIScreen(ColorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With width and height at 0, the first blit in m_7286_ covers no area, and every widget
		// offset in m_7856_ is measured from f_97735_ and f_97736_ alone.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}
	private static final ResourceLocation texture = new ResourceLocation("day_counter:textures/screens/color_gui.png");
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes are added through m_7787_, not m_142416_ as the buttons are, and are drawn
		// here after the super call so they appear above it.
		this.colorR.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.colorG.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.colorB.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white and blending is enabled so texture alpha
		// shows through; blending is turned off again at the end so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);

		// The 110x134 panel starts at (-57, -66) from the anchor, so it spans x -57 to 53 and y
		// -66 to 68, which contains the boxes at x -18 and the buttons between y -44 and 48.
		guiGraphics.m_280163_(new ResourceLocation("day_counter:textures/screens/color_gui_new.png"), this.f_97735_ - 57, this.f_97736_ - 66, 0, 0, 110, 134, 110, 134);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is checked before any box, so it reaches m_6915_ even while a box has
		// focus, and returning true stops further handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// The first focused box, checked in R, G, B order, receives the key and its result is
		// returned directly, so the super handling is skipped while a box has focus.
		if (colorR.m_93696_())
			return colorR.m_7933_(key, b, c);
		if (colorG.m_93696_())
			return colorG.m_7933_(key, b, c);
		if (colorB.m_93696_())
			return colorB.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		colorR.m_94120_();
		colorG.m_94120_();
		colorB.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Values are read before the super call and written back after it; if the super call runs
		// m_7856_ again, the new boxes start empty and the typed text would otherwise be lost.
		String colorRValue = colorR.m_94155_();
		String colorGValue = colorG.m_94155_();
		String colorBValue = colorB.m_94155_();
		super.m_6574_(minecraft, width, height);
		colorR.m_94144_(colorRValue);
		colorG.m_94144_(colorGValue);
		colorB.m_94144_(colorBValue);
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
		// All three boxes are 34x18 at x -18, placed at y -38, -15 and 8, which is 23 pixels apart
		// and leaves a 5-pixel gap between boxes.
		this.colorR = new EditBox(this.f_96547_, this.f_97735_ + -18, this.f_97736_ + -38, 34, 18,
				Component.m_237115_("gui.day_counter.color_gui.colorR")) {
			// After text is inserted, the hint is the translated key text only when the box is
			// empty and is cleared otherwise, so it never overlaps typed characters.
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.day_counter.color_gui.colorR").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.day_counter.color_gui.colorR").getString());
				else
					this.m_94167_(null);
			}
		};
		// A new box is empty, so the hint is set here once, before any insert or cursor move
		// triggers the overrides.
		this.colorR.m_94167_(Component.m_237115_("gui.day_counter.color_gui.colorR").getString());
		// 32767 characters is the most text the box accepts.
		this.colorR.m_94199_(32767);
		guistate.put("text:colorR", this.colorR);
		this.m_7787_(this.colorR);
		this.colorG = new EditBox(this.f_96547_, this.f_97735_ + -18, this.f_97736_ + -15, 34, 18,
				Component.m_237115_("gui.day_counter.color_gui.colorG")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.day_counter.color_gui.colorG").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.day_counter.color_gui.colorG").getString());
				else
					this.m_94167_(null);
			}
		};
		this.colorG.m_94167_(Component.m_237115_("gui.day_counter.color_gui.colorG").getString());
		this.colorG.m_94199_(32767);
		guistate.put("text:colorG", this.colorG);
		this.m_7787_(this.colorG);
		this.colorB = new EditBox(this.f_96547_, this.f_97735_ + -18, this.f_97736_ + 8, 34, 18,
				Component.m_237115_("gui.day_counter.color_gui.colorB")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.day_counter.color_gui.colorB").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.day_counter.color_gui.colorB").getString());
				else
					this.m_94167_(null);
			}
		};
		this.colorB.m_94167_(Component.m_237115_("gui.day_counter.color_gui.colorB").getString());
		this.colorB.m_94199_(32767);
		guistate.put("text:colorB", this.colorB);
		this.m_7787_(this.colorB);
		// Each 16x16 button reads a 16x32 texture; the v offset of 16 selects the lower half for
		// the button's second look. The indices are 0 here, 1 for check and 2 for back_red.
		imagebutton_o_returnt = new ImageButton(this.f_97735_ + -29, this.f_97736_ + 31, 16, 16, 0, 0, 16,
				new ResourceLocation("day_counter:textures/screens/atlas/imagebutton_o_returnt.png"), 16, 32, e -> {
					// The box texts are copied into textstate before the message is built, so the
					// server and the local handler both get the values present at the moment of
					// the click.
					textstate.put("textin:colorR", colorR.m_94155_());
					textstate.put("textin:colorG", colorG.m_94155_());
					textstate.put("textin:colorB", colorB.m_94155_());
					// The server receives the index and x, y, z; handleButtonAction is then called
					// on this side with the same arguments.
					DayCounterMod.PACKET_HANDLER.sendToServer(new ColorGUIButtonMessage(0, x, y, z, textstate));
					ColorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
				});
		this.guistate.put("button:imagebutton_o_returnt", imagebutton_o_returnt);
		this.m_142416_(imagebutton_o_returnt);
		imagebutton_check = new ImageButton(this.f_97735_ + 15, this.f_97736_ + 32, 16, 16, 0, 0, 16,
				new ResourceLocation("day_counter:textures/screens/atlas/imagebutton_check.png"), 16, 32, e -> {
					textstate.put("textin:colorR", colorR.m_94155_());
					textstate.put("textin:colorG", colorG.m_94155_());
					textstate.put("textin:colorB", colorB.m_94155_());
					DayCounterMod.PACKET_HANDLER.sendToServer(new ColorGUIButtonMessage(1, x, y, z, textstate));
					ColorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
				});
		this.guistate.put("button:imagebutton_check", imagebutton_check);
		this.m_142416_(imagebutton_check);
		// This button is 17x13 with a 17x26 texture, which holds two 13-pixel rows; the second row
		// is reached through the v offset of 13.
		imagebutton_back_red = new ImageButton(this.f_97735_ + -42, this.f_97736_ + -44, 17, 13, 0, 0, 13,
				new ResourceLocation("day_counter:textures/screens/atlas/imagebutton_back_red.png"), 17, 26, e -> {
					textstate.put("textin:colorR", colorR.m_94155_());
					textstate.put("textin:colorG", colorG.m_94155_());
					textstate.put("textin:colorB", colorB.m_94155_());
					DayCounterMod.PACKET_HANDLER.sendToServer(new ColorGUIButtonMessage(2, x, y, z, textstate));
					ColorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				});
		this.guistate.put("button:imagebutton_back_red", imagebutton_back_red);
		this.m_142416_(imagebutton_back_red);
	}

}
