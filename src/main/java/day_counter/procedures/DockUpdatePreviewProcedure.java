/*
 * Sends the player a TextboxSetMessage that sets the "lbl_xy" text box to the current CorX and
 * CorY values.
 */
package day_counter.procedures;

import day_counter.DayCounterMod;
import day_counter.network.DayCounterModVariables;

import java.text.DecimalFormat;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.PacketDistributor;

public class DockUpdatePreviewProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The packet goes out only for a ServerPlayer and only when world.m_5776_() is false;
		// otherwise nothing happens. DecimalFormat("##") prints whole numbers, so CorX 20 and CorY
		// 10 give "X=20Y=10".
		if (entity instanceof ServerPlayer _player && !world.m_5776_())
			DayCounterMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> _player),
					new DayCounterMod.TextboxSetMessage("lbl_xy", "X=" + ((new DecimalFormat("##")).format((entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DayCounterModVariables.PlayerVariables())).CorX))
							+ "Y=" + ((new DecimalFormat("##")).format((entity.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DayCounterModVariables.PlayerVariables())).CorY))));
	}
}
