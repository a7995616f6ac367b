/*
 * Copies the screen's three colour text fields from the guistate map into the player's colorR,
 * colorG and colorB capability values. The entries are read under the keys "textin:colorR",
 * "textin:colorG" and "textin:colorB". Each value is parsed as a double and synced separately.
 */
package day_counter.procedures;

import day_counter.network.DayCounterModVariables;

import java.util.HashMap;

import net.minecraft.world.entity.Entity;

public class ColorProcedureProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		{
			// The anonymous converter trims the text and parses it. A missing key or text such as
			// "abc" yields 0. No range check follows, so "300" or "-5" is stored as given.
			final double _setval = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(guistate.containsKey("textin:colorR") ? (String) guistate.get("textin:colorR") : "");
			entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.colorR = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(guistate.containsKey("textin:colorG") ? (String) guistate.get("textin:colorG") : "");
			entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.colorG = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(guistate.containsKey("textin:colorB") ? (String) guistate.get("textin:colorB") : "");
			entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.colorB = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
