/*
 * Carries a size-screen button press to the server: 0 reopens the main settings menu, 1 and 2 run
 * ButtonsizedownProcedure and ButtonsizeupProcedure, and 3 runs DockSizeResetProcedure, each with
 * the player alone; other IDs do nothing.
 */
package day_counter.network;

import day_counter.init.DayCounterModMenus;
import day_counter.procedures.ButtonsizedownProcedure;
import day_counter.procedures.ButtonsizeupProcedure;
import day_counter.procedures.DockSizeResetProcedure;
import day_counter.procedures.OpenMenuProcedure;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class SizeGUIButtonMessage extends ButtonMessage {
	public SizeGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public SizeGUIButtonMessage(int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		super(buttonID, x, y, z, textstate);
	}

	/**
	 * No branch reads the block position or text state.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		if (buttonID == 0) {
			OpenMenuProcedure.execute(entity, DayCounterModMenus.MAIN_SETTINGS_GUI.get());
		}
		if (buttonID == 1) {
			ButtonsizedownProcedure.execute(entity);
		}
		if (buttonID == 2) {
			ButtonsizeupProcedure.execute(entity);
		}
		if (buttonID == 3) {
			DockSizeResetProcedure.execute(entity);
		}
	}
}
