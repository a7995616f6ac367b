/*
 * Draws "Day N" on the HUD after a GUI render, placed, scaled and coloured by the local player's
 * capability values inside a pose push/pop, with N the level's day time divided by 24000.
 */
package day_counter.client.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import day_counter.network.DayCounterModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DayCounterOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Post event) {
		Player entity = Minecraft.m_91087_().f_91074_;
		Level world = Minecraft.m_91087_().f_91073_;
		if (entity == null || world == null)
			return;
		DayCounterModVariables.PlayerVariables vars = entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DayCounterModVariables.PlayerVariables());
		PoseStack pose = event.getGuiGraphics().m_280168_();
		// Popped again after the draw, so this offset and scale don't carry into later GUI
		// drawing.
		pose.m_85836_();
		pose.m_252880_((float) vars.CorX, (float) vars.CorY, 0);
		pose.m_85841_((float) vars.text_width, (float) vars.text_width, 1);
		// Each channel is clamped to 0..255 and packed as RRGGBB, so 300, 128 and -5 give
		// 0xFF8000.
		int color = channel(vars.colorR) << 16 | channel(vars.colorG) << 8 | channel(vars.colorB);
		// Integer division drops the part-day, so a day time of 50000 shows "Day 2".
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, "Day " + world.m_46468_() / 24000, 0, 0, color, false);
		pose.m_85849_();
	}

	private static int channel(double value) {
		return (int) Math.max(0, Math.min(255, value));
	}
}
