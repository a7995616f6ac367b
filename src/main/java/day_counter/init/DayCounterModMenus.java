/*
 * Registers the mod's six menu types with a Forge deferred register under the "day_counter"
 * namespace, one entry per menu class. Each supplier builds its MenuType through
 * IForgeMenuType.create, so the menu constructor also receives the extra buffer sent when the menu
 * is opened. REGISTRY must be registered on the mod event bus for these entries to exist, and the
 * RegistryObject fields cannot be resolved before registration has run.
 */
package day_counter.init;

import day_counter.world.inventory.ColorGUIMenu;
import day_counter.world.inventory.MainSettingsGuiMenu;
import day_counter.world.inventory.OffsetGUIMenu;
import day_counter.world.inventory.SettingLocationMenu;
import day_counter.world.inventory.SettingMenuMenu;
import day_counter.world.inventory.SizeGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DayCounterModMenus {
	/**
	 * Entry ids take the form day_counter:<name>, for example day_counter:setting_location.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "day_counter");
	/**
	 * The lambda defers building the MenuType until registration time instead of class load.
	 */
	public static final RegistryObject<MenuType<SettingLocationMenu>> SETTING_LOCATION = REGISTRY.register("setting_location", () -> IForgeMenuType.create(SettingLocationMenu::new));
	public static final RegistryObject<MenuType<MainSettingsGuiMenu>> MAIN_SETTINGS_GUI = REGISTRY.register("main_settings_gui", () -> IForgeMenuType.create(MainSettingsGuiMenu::new));
	public static final RegistryObject<MenuType<OffsetGUIMenu>> OFFSET_GUI = REGISTRY.register("offset_gui", () -> IForgeMenuType.create(OffsetGUIMenu::new));
	public static final RegistryObject<MenuType<SizeGUIMenu>> SIZE_GUI = REGISTRY.register("size_gui", () -> IForgeMenuType.create(SizeGUIMenu::new));
	public static final RegistryObject<MenuType<ColorGUIMenu>> COLOR_GUI = REGISTRY.register("color_gui", () -> IForgeMenuType.create(ColorGUIMenu::new));
	public static final RegistryObject<MenuType<SettingMenuMenu>> SETTING_MENU = REGISTRY.register("setting_menu", () -> IForgeMenuType.create(SettingMenuMenu::new));
}
