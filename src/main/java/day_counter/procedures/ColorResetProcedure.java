/*
 * Sets colorR, colorG and colorB each back to 255, writing and syncing the three channels one at a
 * time.
 */
package day_counter.procedures;

import day_counter.network.DayCounterModVariables;

import net.minecraft.world.entity.Entity;

public class ColorResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final double _setval = 255;
			// Because of ifPresent, a player without the capability is left unchanged and nothing
			// is synced.
			entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.colorR = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 255;
			entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.colorG = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 255;
			entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.colorB = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
