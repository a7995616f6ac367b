/*
 * A menu of type SIZE_GUI built from the open packet's extra data; it hands WidgetMenu one static
 * map, so every instance of this menu gets the same map.
 */
package day_counter.world.inventory;

import day_counter.init.DayCounterModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class SizeGUIMenu extends WidgetMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public SizeGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(DayCounterModMenus.SIZE_GUI.get(), id, inv, extraData, guistate);
	}
}
