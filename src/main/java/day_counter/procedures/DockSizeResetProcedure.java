/*
 * Sets both text_width and text_height back to 1, syncing after each write. Unlike the size
 * buttons, it also touches text_height, and it does not refresh the preview label.
 */
package day_counter.procedures;

import day_counter.network.DayCounterModVariables;

import net.minecraft.world.entity.Entity;

public class DockSizeResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final double _setval = 1;
			entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.text_width = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 1;
			entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.text_height = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
