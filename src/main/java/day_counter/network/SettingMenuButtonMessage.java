/*
 * Carries a setting-menu button press to the server; button 0 reads size, X and Y from the
 * screen's text boxes into the player's capability, syncs it, then hands the same text state to
 * ColorProcedureProcedure.
 */
package day_counter.network;

import day_counter.procedures.ColorProcedureProcedure;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class SettingMenuButtonMessage extends ButtonMessage {
	public SettingMenuButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public SettingMenuButtonMessage(int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		super(buttonID, x, y, z, textstate);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		if (buttonID == 0) {
			// With no capability on the player nothing is stored, but the colour step below still
			// runs.
			entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.text_width = convert(textstate.get("textin:size"));
				capability.CorX = convert(textstate.get("textin:corX"));
				capability.CorY = convert(textstate.get("textin:corY"));
				capability.syncPlayerVariables(entity);
			});
			ColorProcedureProcedure.execute(entity, textstate);
		}
	}

	/** A number, else 0, as ColorProcedureProcedure reads its boxes. */
	private static double convert(String s) {
		try {
			// A missing box gives null, whose trim throws and is caught, so 0; " 2.5 " gives 2.5
			// and "abc" gives 0.
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
		}
		return 0;
	}
}
