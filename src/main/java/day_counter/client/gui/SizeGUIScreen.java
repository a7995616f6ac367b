/*
 * Shows a small zoom control made of four image buttons and forwards each press as a numbered
 * action. The constructor copies the world, coordinates and player from SizeGUIMenu. m_7856_
 * creates the buttons and records them in the guistate map shared with that menu, and m_7286_
 * draws the backdrop images. Each press sends a SizeGUIButtonMessage to the server and also runs
 * handleButtonAction on the client with the same id.
 */
package day_counter.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import day_counter.DayCounterMod;
import day_counter.network.SizeGUIButtonMessage;
import day_counter.world.inventory.SizeGUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SizeGUIScreen extends AbstractContainerScreen<SizeGUIMenu> {
	private final static HashMap<String, Object> guistate = SizeGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Nothing in this class adds entries to this map, so every message and local call receives it
	 * empty.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	ImageButton imagebutton_back_red;
	ImageButton imagebutton_minus;
	ImageButton imagebutton_plus;
	ImageButton imagebutton_o_returnt;

	public SizeGUIScreen(SizeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With zero width and height, the first draw in m_7286_ covers no area; the visible
		// backdrop comes from the zoom_text image, which is drawn at its own fixed size.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("day_counter:textures/screens/size_gui.png");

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
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Drawn at 110 by 134 from offset -56, -67, the image spans -56 to 54 across and -67 to 67
		// down around the origin, enclosing all four buttons.
		guiGraphics.m_280163_(new ResourceLocation("day_counter:textures/screens/zoom_text.png"), this.f_97735_ + -56, this.f_97736_ + -67, 0, 0, 110, 134, 110, 134);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape is consumed here and returns true before the superclass sees the key.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The empty body replaces the superclass's drawing for this step, so nothing is drawn here.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// After the position come width 17, height 13, u 0, v 0 and a 13 px vertical step on a 17
		// by 26 texture, which holds two stacked 13 px frames. Ids 0 to 3 follow creation order:
		// back, minus, plus, return.
		imagebutton_back_red = new ImageButton(this.f_97735_ + -41, this.f_97736_ + -45, 17, 13, 0, 0, 13, new ResourceLocation("day_counter:textures/screens/atlas/imagebutton_back_red.png"), 17, 26, e -> {
			DayCounterMod.PACKET_HANDLER.sendToServer(new SizeGUIButtonMessage(0, x, y, z, textstate));
			SizeGUIButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_back_red", imagebutton_back_red);
		this.m_142416_(imagebutton_back_red);
		// Minus, plus and return share x -7 and a 16 px size, and sit at y 8, -21 and 30
		// respectively; each 16 by 32 texture holds two 16 px frames.
		imagebutton_minus = new ImageButton(this.f_97735_ + -7, this.f_97736_ + 8, 16, 16, 0, 0, 16, new ResourceLocation("day_counter:textures/screens/atlas/imagebutton_minus.png"), 16, 32, e -> {
			DayCounterMod.PACKET_HANDLER.sendToServer(new SizeGUIButtonMessage(1, x, y, z, textstate));
			SizeGUIButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_minus", imagebutton_minus);
		this.m_142416_(imagebutton_minus);
		imagebutton_plus = new ImageButton(this.f_97735_ + -7, this.f_97736_ + -21, 16, 16, 0, 0, 16, new ResourceLocation("day_counter:textures/screens/atlas/imagebutton_plus.png"), 16, 32, e -> {
			DayCounterMod.PACKET_HANDLER.sendToServer(new SizeGUIButtonMessage(2, x, y, z, textstate));
			SizeGUIButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_plus", imagebutton_plus);
		this.m_142416_(imagebutton_plus);
		imagebutton_o_returnt = new ImageButton(this.f_97735_ + -7, this.f_97736_ + 30, 16, 16, 0, 0, 16, new ResourceLocation("day_counter:textures/screens/atlas/imagebutton_o_returnt.png"), 16, 32, e -> {
			DayCounterMod.PACKET_HANDLER.sendToServer(new SizeGUIButtonMessage(3, x, y, z, textstate));
			// As with the other buttons, the client runs the same handler locally right after
			// sending, so the action happens on both sides.
			SizeGUIButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_o_returnt", imagebutton_o_returnt);
		this.m_142416_(imagebutton_o_returnt);
	}
}
