/*
 * A menu of type SETTING_LOCATION built from the open packet's extra data; it hands WidgetMenu one
 * static map, so every instance of this menu gets the same map.
 */
package day_counter.world.inventory;

import day_counter.init.DayCounterModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class SettingLocationMenu extends WidgetMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public SettingLocationMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(DayCounterModMenus.SETTING_LOCATION.get(), id, inv, extraData, guistate);
	}
}
