/*
 * Carries a colour-screen button press to the server: button 0 runs ColorResetProcedure, 1 runs
 * ColorProcedureProcedure with the screen's text state, and 2 reopens the main settings menu.
 */
package day_counter.network;

import day_counter.init.DayCounterModMenus;
import day_counter.procedures.ColorProcedureProcedure;
import day_counter.procedures.ColorResetProcedure;
import day_counter.procedures.OpenMenuProcedure;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class ColorGUIButtonMessage extends ButtonMessage {
	public ColorGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public ColorGUIButtonMessage(int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		super(buttonID, x, y, z, textstate);
	}

	/**
	 * The ifs test one ID each, so at most one branch runs, and any other ID does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		if (buttonID == 0) {
			ColorResetProcedure.execute(entity);
		}
		if (buttonID == 1) {
			ColorProcedureProcedure.execute(entity, textstate);
		}
		if (buttonID == 2) {
			OpenMenuProcedure.execute(entity, DayCounterModMenus.MAIN_SETTINGS_GUI.get());
		}
	}
}
