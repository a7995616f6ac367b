/*
 * Carries a main-settings button press to the server, which opens the colour, offset or size menu
 * for buttons 0, 1 and 2; any other ID does nothing.
 */
package day_counter.network;

import day_counter.init.DayCounterModMenus;
import day_counter.procedures.OpenMenuProcedure;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class MainSettingsGuiButtonMessage extends ButtonMessage {
	public MainSettingsGuiButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public MainSettingsGuiButtonMessage(int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		super(buttonID, x, y, z, textstate);
	}

	/**
	 * Only the button ID picks the menu; the block position and text state go unused.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		if (buttonID == 0) {
			OpenMenuProcedure.execute(entity, DayCounterModMenus.COLOR_GUI.get());
		}
		if (buttonID == 1) {
			OpenMenuProcedure.execute(entity, DayCounterModMenus.OFFSET_GUI.get());
		}
		if (buttonID == 2) {
			OpenMenuProcedure.execute(entity, DayCounterModMenus.SIZE_GUI.get());
		}
	}
}
