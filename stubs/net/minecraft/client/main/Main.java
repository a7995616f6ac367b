// Stand-in for Minecraft's client main (the launcher): loads the mod as Forge does, then plays the player's input lines.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;

import day_counter.DayCounterMod;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;

public class Main {
	private static CommandDispatcher<CommandSourceStack> commands;

	static {
		new DayCounterMod();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
	}

	/**
	 * Reads lines from standard input and prints what each one produces, unlike Minecraft's client
	 * main, which parses launch options and starts the game window.
	 */
	public static void main(String[] args) throws IOException {
		start();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;)
			System.out.print(handle(line));
	}

	/** Starts a new world: the client, the integrated server and its commands, and the player joins. */
	public static void start() {
		new Minecraft();
		RegisterCommandsEvent event = new RegisterCommandsEvent();
		MinecraftForge.EVENT_BUS.post(event);
		commands = event.getDispatcher();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(Minecraft.m_91087_().serverPlayer));
		SimpleChannel.deliver();
	}

	/** Plays one input line, delivers the messages it sent and prints what the player then sees. */
	public static String handle(String line) {
		Minecraft minecraft = Minecraft.m_91087_();
		String[] words = line.trim().split(" ", 3);
		try {
			if (line.startsWith("/"))
				commands.execute(line.substring(1), new CommandSourceStack(minecraft.serverPlayer));
			else if (words[0].equals("click"))
				widget(words[1], Button.class).m_5691_();
			else if (words[0].equals("type")) {
				EditBox box = widget(words[1], EditBox.class);
				screen().children.forEach(child -> child.m_93692_(child == box));
				box.m_94144_("");
				box.m_94164_(words.length > 2 ? words[2] : "");
			} else if (words[0].equals("esc"))
				screen().m_7933_(256, 0, 0);
			else if (words[0].equals("time"))
				minecraft.f_91073_.dayTime = minecraft.serverPlayer.m_9236_().dayTime = Long.parseLong(words[1]);
			else
				throw new IllegalArgumentException("unknown input");
		} catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
			return "! " + line + ": " + e.getMessage() + "\n";
		}
		SimpleChannel.deliver();
		StringBuilder out = new StringBuilder(minecraft.f_91080_ == null ? "no screen\n" : "screen " + minecraft.f_91080_.getClass().getSimpleName() + "\n");
		GuiGraphics graphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
		if (minecraft.f_91080_ != null) {
			minecraft.f_91080_.m_88315_(graphics, 0, 0, 0);
			for (AbstractWidget widget : minecraft.f_91080_.children) {
				String label = widget.m_6035_().getString();
				out.append(widget instanceof EditBox box ? "  edit box " + name(widget) + ": " + box.m_94155_() : "  button " + name(widget) + (label.isEmpty() ? "" : " \"" + label + "\"")).append('\n');
			}
		}
		graphics.drawn.forEach(drawn -> out.append(drawn).append('\n'));
		return out.toString();
	}

	private static AbstractContainerScreen<?> screen() {
		if (Minecraft.m_91087_().f_91080_ == null)
			throw new IllegalArgumentException("no screen is open");
		return Minecraft.m_91087_().f_91080_;
	}

	/** A widget by what the player sees of it: an image button's texture file, else the last part of its translation key. */
	private static <W> W widget(String name, Class<W> type) {
		for (AbstractWidget widget : screen().children)
			if (type.isInstance(widget) && name(widget).equals(name))
				return type.cast(widget);
		throw new IllegalArgumentException("no such " + type.getSimpleName() + " here");
	}

	private static String name(AbstractWidget widget) {
		if (widget instanceof ImageButton image) {
			String path = image.resourceLocation.toString();
			return path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.'));
		}
		return widget.m_6035_().key.substring(widget.m_6035_().key.lastIndexOf('.') + 1);
	}
}
