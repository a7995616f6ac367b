/*
 * Carries an offset-screen button press to the server: button 0 goes back to the main settings
 * menu, and 1 to 5 run the ButtonDown, ButtonLeft, ButtonReset, ButtonRight and ButtonUp
 * procedures with the player's level; any other ID does nothing.
 */
package day_counter.network;

import day_counter.init.DayCounterModMenus;
import day_counter.procedures.ButtonDownProcedureProcedure;
import day_counter.procedures.ButtonLeftProcedureProcedure;
import day_counter.procedures.ButtonResetProcedureProcedure;
import day_counter.procedures.ButtonRightProcedureProcedure;
import day_counter.procedures.ButtonUpProcedureProcedure;
import day_counter.procedures.OpenMenuProcedure;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OffsetGUIButtonMessage extends ButtonMessage {
	public OffsetGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public OffsetGUIButtonMessage(int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		super(buttonID, x, y, z, textstate);
	}

	/**
	 * The text state goes unused here; the procedures take only the level and the player.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		// Fetched for every ID, though only buttons 1 to 5 pass it on.
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			OpenMenuProcedure.execute(entity, DayCounterModMenus.MAIN_SETTINGS_GUI.get());
		}
		if (buttonID == 1) {
			ButtonDownProcedureProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			ButtonLeftProcedureProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			ButtonResetProcedureProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			ButtonRightProcedureProcedure.execute(world, entity);
		}
		if (buttonID == 5) {
			ButtonUpProcedureProcedure.execute(world, entity);
		}
	}
}
