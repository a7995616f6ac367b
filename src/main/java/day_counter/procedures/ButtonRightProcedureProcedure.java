/*
 * Adds 10 to the player's CorX capability value and syncs it, then refreshes the X/Y preview
 * label.
 */
package day_counter.procedures;

import day_counter.network.DayCounterModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonRightProcedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// No upper bound is applied, so CorX keeps growing with each press.
			final double _setval = (entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DayCounterModVariables.PlayerVariables())).CorX + 10;
			entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CorX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Runs after the write, so the label shows the new value.
		DockUpdatePreviewProcedure.execute(world, entity);
	}
}
