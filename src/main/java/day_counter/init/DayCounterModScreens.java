/*
 * During client setup, queued work binds each of the six menu types to the screen class the client
 * builds for it; WidgetScreen is the shape of a screen that hands out its widgets in a map keyed
 * by string.
 */
package day_counter.init;

import day_counter.client.gui.ColorGUIScreen;
import day_counter.client.gui.MainSettingsGuiScreen;
import day_counter.client.gui.OffsetGUIScreen;
import day_counter.client.gui.SettingLocationScreen;
import day_counter.client.gui.SettingMenuScreen;
import day_counter.client.gui.SizeGUIScreen;

import java.util.HashMap;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class DayCounterModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves the registration onto the main thread, since Forge may run mod setup
		// events in parallel.
		event.enqueueWork(() -> {
			// A menu type left out of this list has no screen on the client when its menu is
			// opened.
			MenuScreens.m_96206_(DayCounterModMenus.SETTING_LOCATION.get(), SettingLocationScreen::new);
			MenuScreens.m_96206_(DayCounterModMenus.MAIN_SETTINGS_GUI.get(), MainSettingsGuiScreen::new);
			MenuScreens.m_96206_(DayCounterModMenus.OFFSET_GUI.get(), OffsetGUIScreen::new);
			MenuScreens.m_96206_(DayCounterModMenus.SIZE_GUI.get(), SizeGUIScreen::new);
			MenuScreens.m_96206_(DayCounterModMenus.COLOR_GUI.get(), ColorGUIScreen::new);
			MenuScreens.m_96206_(DayCounterModMenus.SETTING_MENU.get(), SettingMenuScreen::new);
		});
	}

	public interface WidgetScreen {
		HashMap<String, Object> getWidgets();
	}
}
