package day_counter.network;

import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/** What the settings screens' button messages share: the button, the menu's block position and the screen's text, sent to the server. */
public abstract class ButtonMessage {
	protected final int buttonID, x, y, z;
	protected final HashMap<String, String> textstate;

	protected ButtonMessage(int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.textstate = textstate;
	}

	protected ButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), new HashMap<>(buffer.m_236847_(FriendlyByteBuf::m_130277_, FriendlyByteBuf::m_130277_)));
	}

	public static void buffer(ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.m_236831_(message.textstate, FriendlyByteBuf::m_130070_, FriendlyByteBuf::m_130070_);
	}

	/** The handler that runs the button on the server, as the screen ran it on the client. */
	public static <T extends ButtonMessage> BiConsumer<T, Supplier<NetworkEvent.Context>> handler(Action action) {
		return (message, contextSupplier) -> {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> action.handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z, message.textstate));
			context.setPacketHandled(true);
		};
	}

	public interface Action {
		void handleButtonAction(Player entity, int buttonID, int x, int y, int z, HashMap<String, String> textstate);
	}
}
