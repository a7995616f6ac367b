/*
 * Registers /daycounter, which opens the main settings menu for the command's source, and
 * /daycounter setting_location, which opens the location menu; both return 0.
 */
package day_counter.command;

import day_counter.init.DayCounterModMenus;
import day_counter.procedures.OpenMenuProcedure;

import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DaycounterCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("daycounter").executes(arguments -> {
			OpenMenuProcedure.execute(arguments.getSource().m_81375_(), DayCounterModMenus.MAIN_SETTINGS_GUI.get());
			return 0;
		}).then(Commands.m_82127_("setting_location").executes(arguments -> {
			OpenMenuProcedure.execute(arguments.getSource().m_81375_(), DayCounterModMenus.SETTING_LOCATION.get());
			return 0;
		})));
	}
}
