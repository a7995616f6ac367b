/*
 * Grows the player's text_width by 0.1 and then clamps it to a ceiling of 4, syncing after each
 * write. text_height is not changed, and no preview refresh follows.
 */
package day_counter.procedures;

import day_counter.network.DayCounterModVariables;

import net.minecraft.world.entity.Entity;

public class ButtonsizeupProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final double _setval = (entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DayCounterModVariables.PlayerVariables())).text_width + 0.1;
			entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.text_width = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Re-reads the value just stored. For example, 3.95 + 0.1 = 4.05 is above 4 and is lowered
		// to 4, so one call can sync twice.
		if ((entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DayCounterModVariables.PlayerVariables())).text_width > 4) {
			final double _setval = 4;
			entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.text_width = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
