/*
 * Keeps each player's counter settings (position, text width and height, and red, green and blue,
 * all as doubles) in a Forge capability attached to every Player. The server pushes a full copy to
 * that player's client at login, respawn and dimension change, copies the values from the old to
 * the new player entity on clone, and saves them as NBT. The sync message writes the seven doubles
 * in a fixed order, and its client handler overwrites the client player's own copy with them.
 */
package day_counter.network;

import day_counter.DayCounterMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class DayCounterModVariables {
	/**
	 * Resolved once by CapabilityManager; the provider compares requests against this exact
	 * object.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the capability, and each gets its own provider and thus its own
		// PlayerVariables.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(DayCounterMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// If the capability is absent, orElse sends a fresh default set (10, 10, 1, 1, 255, 255,
		// 255) rather than failing.
		event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
	}

	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// A respawn follows the Clone event, so the values sent here are the ones clonePlayer
		// copied across.
		event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
	}

	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
	}

	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// The dead player's capabilities are invalidated by now; without reviving them,
		// getCapability would be empty and orElse would copy defaults, losing the player's
		// settings.
		event.getOriginal().reviveCaps();
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		// All seven fields are copied; a field added to PlayerVariables must be added here too, or
		// it resets after death or return from the End.
		clone.CorX = original.CorX;
		clone.CorY = original.CorY;
		clone.text_width = original.text_width;
		clone.text_height = original.text_height;
		clone.colorR = original.colorR;
		clone.colorG = original.colorG;
		clone.colorB = original.colorB;
		// Invalidated again once the copy is done.
		event.getOriginal().invalidateCaps();
	}

	/**
	 * Owns one PlayerVariables for its player; the LazyOptional hands out that same instance on
	 * every request.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty result, and the side argument plays no part.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			CompoundTag nbt = new CompoundTag();
			// Each value is stored under its field name; deserializeNBT reads the same seven keys,
			// so a key renamed in one place must be renamed in the other.
			nbt.m_128347_("CorX", playerVariables.CorX);
			nbt.m_128347_("CorY", playerVariables.CorY);
			nbt.m_128347_("text_width", playerVariables.text_width);
			nbt.m_128347_("text_height", playerVariables.text_height);
			nbt.m_128347_("colorR", playerVariables.colorR);
			nbt.m_128347_("colorG", playerVariables.colorG);
			nbt.m_128347_("colorB", playerVariables.colorB);
			return nbt;
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.CorX = nbt.m_128459_("CorX");
			playerVariables.CorY = nbt.m_128459_("CorY");
			playerVariables.text_width = nbt.m_128459_("text_width");
			playerVariables.text_height = nbt.m_128459_("text_height");
			playerVariables.colorR = nbt.m_128459_("colorR");
			playerVariables.colorG = nbt.m_128459_("colorG");
			playerVariables.colorB = nbt.m_128459_("colorB");
		}
	}

	/**
	 * Defaults: counter at 10,10, scale 1 on both axes, and 255 on each colour channel.
	 */
	public static class PlayerVariables {
		public double CorX = 10;
		public double CorY = 10;
		public double text_width = 1;
		public double text_height = 1;
		public double colorR = 255;
		public double colorG = 255;
		public double colorB = 255;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer sends, and only to itself; on the client side the call does
			// nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				DayCounterMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Builds a new PlayerVariables and reads seven doubles in the order buffer writes them;
		 * changing either order alone would swap settings, such as CorY landing in text_width.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			data.CorX = buffer.readDouble();
			data.CorY = buffer.readDouble();
			data.text_width = buffer.readDouble();
			data.text_height = buffer.readDouble();
			data.colorR = buffer.readDouble();
			data.colorG = buffer.readDouble();
			data.colorB = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.CorX);
			buffer.writeDouble(message.data.CorY);
			buffer.writeDouble(message.data.text_width);
			buffer.writeDouble(message.data.text_height);
			buffer.writeDouble(message.data.colorR);
			buffer.writeDouble(message.data.colorG);
			buffer.writeDouble(message.data.colorB);
		}

		/**
		 * Ignored on the server side. On the client the values are copied into the client player's
		 * own capability object, so the overlay reading it sees them; if that capability is
		 * missing, they go into a fresh object that nothing keeps and are lost.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (context.getDirection().getReceptionSide().isServer())
					return;
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.CorX = message.data.CorX;
				variables.CorY = message.data.CorY;
				variables.text_width = message.data.text_width;
				variables.text_height = message.data.text_height;
				variables.colorR = message.data.colorR;
				variables.colorG = message.data.colorG;
				variables.colorB = message.data.colorB;
			});
			context.setPacketHandled(true);
		}
	}
}
