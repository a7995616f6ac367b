/*
 * Runs the mod end to end by feeding text lines to the launcher's Main and reading what it prints:
 * the open screen, its widgets and the drawn counter text. Each test starts a new world, and
 * assertBoth checks that the server player and the client player hold the same settings after the
 * messages are delivered. The tests cover the screens and their buttons, position and size steps
 * with their bounds and resets, typed colours, the setting menu's apply button, and copying
 * settings to a respawned player.
 */
package day_counter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import day_counter.init.DayCounterModMenus;
import day_counter.network.DayCounterModVariables;
import day_counter.procedures.OpenMenuProcedure;

import java.util.Arrays;
import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Plays input lines through the launcher, as a player would, and checks what both players hold and see. */
class DayCounterTest {
	/**
	 * A new world per test; static state such as the menus' guistate maps is not reset.
	 */
	@BeforeEach
	void startWorld() {
		Main.start();
	}

	/**
	 * Returns only the last line's output; what earlier lines printed is discarded.
	 */
	private static String play(String... lines) {
		String out = "";
		for (String line : lines)
			out = Main.handle(line);
		return out;
	}

	private static String repeat(String line, int times) {
		return play(Collections.nCopies(times, line).toArray(new String[0]));
	}

	private static DayCounterModVariables.PlayerVariables vars(Player player) {
		// Gives null when the capability is missing, so the field reads below fail with an
		// exception instead of checking defaults.
		return player.getCapability(DayCounterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Asserts the server's and the client's settings: x, y, width, red, green, blue. */
	private static void assertBoth(double... expected) {
		for (Player player : new Player[]{Minecraft.m_91087_().serverPlayer, Minecraft.m_91087_().f_91074_}) {
			DayCounterModVariables.PlayerVariables v = vars(player);
			// Width is rounded to one decimal so sums of steps compare exactly, for example
			// 0.30000000000000004 rounds to 0.3; text_height is not compared, and the player's
			// class name labels a failure.
			assertEquals(Arrays.toString(expected), Arrays.toString(new double[]{v.CorX, v.CorY, Math.round(v.text_width * 10) / 10.0, v.colorR, v.colorG, v.colorB}), player.getClass().getSimpleName());
		}
	}

	@Test
	void commandAndButtonsOpenTheSettingsScreens() {
		String[][] steps = {{"/daycounter", "MainSettingsGuiScreen"}, {"click imagebutton_bu_o_r", "OffsetGUIScreen"}, {"click imagebutton_back_red", "MainSettingsGuiScreen"},
				{"click imagebutton_bu_s_r", "SizeGUIScreen"}, {"click imagebutton_back_red", "MainSettingsGuiScreen"}, {"click imagebutton_bu_c_r", "ColorGUIScreen"},
				{"click imagebutton_back_red", "MainSettingsGuiScreen"}, {"/daycounter setting_location", "SettingLocationScreen"}};
		String out = "";
		for (String[] step : steps) {
			out = play(step[0]);
			// Each step must open the named screen and show no missing texture.
			assertTrue(out.startsWith("screen " + step[1] + "\n"), out);
			assertFalse(out.contains("missing texture"), out);
		}
		assertTrue(out.contains("  button button_button_size_up \"Size up\"\n"), out);
		assertTrue(play("esc").startsWith("no screen\n"));
	}

	@Test
	void offsetButtonsMoveTheCounterAndItsPreview() {
		// Time 72000 is three days of 24000 ticks, so "Day 3"; two steps right and one down move
		// 10,10 to 30,20 in steps of 10.
		String out = play("time 72000", "/daycounter", "click imagebutton_bu_o_r", "click imagebutton_o_right", "click imagebutton_o_right", "click imagebutton_o_down");
		assertTrue(out.contains("  edit box lbl_xy: X=30Y=20\n"), out);
		assertTrue(out.contains("text \"Day 3\" at 30,20 scale 1 colour ffffff\n"), out);
		assertBoth(30, 20, 1, 255, 255, 255);
		out = play("click imagebutton_o_left", "click imagebutton_o_up", "click imagebutton_o_returnt");
		assertTrue(out.contains("  edit box lbl_xy: X=10Y=10\n"), out);
		assertBoth(10, 10, 1, 255, 255, 255);
	}

	@Test
	void sizeStepsStopAtTheirBoundsAndReset() {
		play("/daycounter", "click imagebutton_bu_s_r");
		// Forty presses are more than enough to reach either bound, so the result shows the cap of
		// 4 and the floor of 0.3.
		assertTrue(repeat("click imagebutton_plus", 40).contains("scale 4 "));
		assertBoth(10, 10, 4, 255, 255, 255);
		assertTrue(repeat("click imagebutton_minus", 40).contains("scale 0.3 "));
		assertBoth(10, 10, 0.3, 255, 255, 255);
		assertTrue(play("click imagebutton_o_returnt").contains("scale 1 "));
		// The reset also sets height back to 1, which assertBoth does not check.
		assertEquals(1, vars(Minecraft.m_91087_().f_91074_).text_height);
	}

	@Test
	void typedColourIsReadAsNumbersAndKeptToAChannel() {
		// A non-number such as "abc" counts as 0, so 255, 128, 0 gives ff8000.
		String out = play("/daycounter", "click imagebutton_bu_c_r", "type colorR 255", "type colorG 128", "type colorB abc", "click imagebutton_check");
		assertTrue(out.contains("colour ff8000\n"), out);
		assertBoth(10, 10, 1, 255, 128, 0);
		// Out-of-range values are clamped: 300 becomes 255 and -5 becomes 0, while 16 is hex 10,
		// giving ff0010.
		assertTrue(play("type colorR 300", "type colorG -5", "type colorB 16", "click imagebutton_check").contains("colour ff0010\n"));
		assertTrue(play("click imagebutton_o_returnt").contains("colour ffffff\n"));
		assertBoth(10, 10, 1, 255, 255, 255);
	}

	@Test
	void settingLocationButtonsEachRunTheirProcedure() {
		play("/daycounter setting_location");
		// Each step starts from the previous one's result, so left from 10,10 gives 0,10 and up
		// then gives 0,0.
		String[][] steps = {{"button_button_left", "0,10,1"}, {"button_button_up", "0,0,1"}, {"button_button_right", "10,0,1"}, {"button_button_down", "10,10,1"},
				{"button_button_size_up", "10,10,1.1"}, {"button_button_size_down", "10,10,1"}, {"button_button_size_up", "10,10,1.1"}, {"button_reset_size", "10,10,1"},
				{"button_button_right", "20,10,1"}, {"button_button_reset", "10,10,1"}};
		for (String[] step : steps) {
			String out = play("click " + step[0]);
			String[] v = step[1].split(",");
			assertBoth(Double.parseDouble(v[0]), Double.parseDouble(v[1]), Double.parseDouble(v[2]), 255, 255, 255);
			assertTrue(out.contains("at " + v[0] + "," + v[1] + " scale " + v[2] + " "), out);
		}
		assertTrue(play("click button_button_left").contains("  edit box lbl_xy: X=0Y=10\n"));
	}

	@Test
	void settingMenuAppliesSizePlaceAndColour() {
		// Opened through the procedure rather than a command; with no time set the counter reads
		// "Day 0".
		OpenMenuProcedure.execute(Minecraft.m_91087_().serverPlayer, DayCounterModMenus.SETTING_MENU.get());
		String out = play("type size 2", "type corX 40", "type corY 25", "type colorR 0", "type colorG 255", "type colorB 0", "click button_apply");
		assertTrue(out.startsWith("screen SettingMenuScreen\n"), out);
		assertTrue(out.contains("text \"Day 0\" at 40,25 scale 2 colour 00ff00\n"), out);
		assertBoth(40, 25, 2, 0, 255, 0);
		// An unreadable Y becomes 0 while the other settings stay as they were.
		play("type corY twenty", "click button_apply");
		assertBoth(40, 0, 2, 0, 255, 0);
		assertTrue(play("esc").startsWith("no screen\n"));
		// Imitates a death: the old player's capabilities are invalidated before the Clone event,
		// so the copy only works because clonePlayer revives them first.
		Player died = Minecraft.m_91087_().serverPlayer, respawned = new ServerPlayer(died.m_9236_());
		died.invalidateCaps();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, died));
		DayCounterModVariables.PlayerVariables v = vars(respawned);
		assertEquals("40.0 0.0 2.0 0.0 255.0 0.0", v.CorX + " " + v.CorY + " " + v.text_width + " " + v.colorR + " " + v.colorG + " " + v.colorB);
	}
}
