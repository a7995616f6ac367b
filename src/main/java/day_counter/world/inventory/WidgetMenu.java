/*
 * Base for the settings menus: it records the opening player, that player's level and the block
 * position read from the opening message's extra data. It holds no slots of its own, stays open
 * for any player, and gives an empty stack on every shift-click.
 */
package day_counter.world.inventory;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** What the settings menus share: the player, the block position they opened at, and their screen's widgets. */
public abstract class WidgetMenu extends AbstractContainerMenu {
	/**
	 * The subclass's static map itself, not a copy, so every menu of one type shares it;
	 * TextboxSetMessage looks up "text:" plus an ID here.
	 */
	public final HashMap<String, Object> widgets;
	public final Level world;
	public final Player entity;
	public int x, y, z;

	protected WidgetMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData, HashMap<String, Object> guistate) {
		super(type, id);
		this.widgets = guistate;
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Reads the BlockPos that OpenMenuProcedure writes; it must be the first value in
		// extraData.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}
}
