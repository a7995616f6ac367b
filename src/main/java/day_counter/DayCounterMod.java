/*
 * Sets up the mod when it loads. The constructor attaches the menu registry and the screen
 * handlers to the mod event bus, puts the variable, command and overlay handlers on the Forge game
 * bus, and registers eight message types on one network channel. Each registration takes the next
 * number from messageID, so the order of the addNetworkMessage calls fixes every message's ID and
 * must be the same on client and server. TextboxSetMessage carries a text box ID and a string, and
 * on the client hands the string to the matching box of the open menu.
 */
package day_counter;

import day_counter.client.screens.DayCounterOverlay;
import day_counter.command.DaycounterCommand;
import day_counter.init.DayCounterModMenus;
import day_counter.init.DayCounterModScreens;
import day_counter.network.ButtonMessage;
import day_counter.network.ColorGUIButtonMessage;
import day_counter.network.DayCounterModVariables;
import day_counter.network.MainSettingsGuiButtonMessage;
import day_counter.network.OffsetGUIButtonMessage;
import day_counter.network.SettingLocationButtonMessage;
import day_counter.network.SettingMenuButtonMessage;
import day_counter.network.SizeGUIButtonMessage;
import day_counter.world.inventory.WidgetMenu;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("day_counter")
public class DayCounterMod {
	public static final String MODID = "day_counter";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The first lambda gives this side's protocol version; the other two accept a remote client or
	 * server only when it reports the same string, so a peer with another version is refused on
	 * this channel.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Never reset: with the calls below, TextboxSetMessage gets 0, PlayerVariablesSyncMessage 1,
	 * MainSettingsGuiButtonMessage 2, and so on up to SettingMenuButtonMessage at 7.
	 */
	private static int messageID = 0;

	public DayCounterMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		DayCounterModMenus.REGISTRY.register(bus);
		bus.register(DayCounterModScreens.class);
		MinecraftForge.EVENT_BUS.register(DayCounterModVariables.class);
		MinecraftForge.EVENT_BUS.register(DaycounterCommand.class);
		MinecraftForge.EVENT_BUS.register(DayCounterOverlay.class);
		addNetworkMessage(TextboxSetMessage.class, TextboxSetMessage::buffer, TextboxSetMessage::new, TextboxSetMessage::handler);
		addNetworkMessage(DayCounterModVariables.PlayerVariablesSyncMessage.class, DayCounterModVariables.PlayerVariablesSyncMessage::buffer, DayCounterModVariables.PlayerVariablesSyncMessage::new,
				DayCounterModVariables.PlayerVariablesSyncMessage::handler);
		// The six button messages share ButtonMessage's encoder, and ButtonMessage.handler wraps
		// each class's static handleButtonAction so it runs on the game thread with the sending
		// player.
		addNetworkMessage(MainSettingsGuiButtonMessage.class, ButtonMessage::buffer, MainSettingsGuiButtonMessage::new, ButtonMessage.handler(MainSettingsGuiButtonMessage::handleButtonAction));
		addNetworkMessage(OffsetGUIButtonMessage.class, ButtonMessage::buffer, OffsetGUIButtonMessage::new, ButtonMessage.handler(OffsetGUIButtonMessage::handleButtonAction));
		addNetworkMessage(SizeGUIButtonMessage.class, ButtonMessage::buffer, SizeGUIButtonMessage::new, ButtonMessage.handler(SizeGUIButtonMessage::handleButtonAction));
		addNetworkMessage(ColorGUIButtonMessage.class, ButtonMessage::buffer, ColorGUIButtonMessage::new, ButtonMessage.handler(ColorGUIButtonMessage::handleButtonAction));
		addNetworkMessage(SettingLocationButtonMessage.class, ButtonMessage::buffer, SettingLocationButtonMessage::new, ButtonMessage.handler(SettingLocationButtonMessage::handleButtonAction));
		addNetworkMessage(SettingMenuButtonMessage.class, ButtonMessage::buffer, SettingMenuButtonMessage::new, ButtonMessage.handler(SettingMenuButtonMessage::handleButtonAction));
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public static class TextboxSetMessage {
		private final String textboxid, data;

		/**
		 * The two reads follow the order of the two writes in buffer; swapping either order would
		 * put the text into the ID field.
		 */
		public TextboxSetMessage(FriendlyByteBuf buffer) {
			this.textboxid = buffer.m_130277_();
			this.data = buffer.m_130277_();
		}

		public TextboxSetMessage(String textboxid, String data) {
			this.textboxid = textboxid;
			this.data = data;
		}

		public static void buffer(TextboxSetMessage message, FriendlyByteBuf buffer) {
			buffer.m_130070_(message.textboxid);
			buffer.m_130070_(message.data);
		}

		/**
		 * Runs the lookup on the game thread and does nothing on the server side. On the client it
		 * looks up "text:" plus the ID in the open WidgetMenu's widgets, so ID "colorR" finds the
		 * key "text:colorR". When no WidgetMenu is open or the entry is not an EditBox, the
		 * message has no effect.
		 */
		public static void handler(TextboxSetMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer() && Minecraft.m_91087_().f_91074_.f_36096_ instanceof WidgetMenu menu && menu.widgets.get("text:" + message.textboxid) instanceof EditBox box)
					box.m_94144_(message.data);
			});
			// Marked handled whether or not a box matched.
			context.setPacketHandled(true);
		}
	}
}
