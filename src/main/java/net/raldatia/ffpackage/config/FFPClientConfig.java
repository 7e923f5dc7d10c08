/*
 * Builds NeoForge's client config spec with three true/false switches for the title screen. Each
 * switch has a comment and a translation key. All three live in a main_menu section nested inside
 * client_config. The static block runs once when the class loads. Each push is matched by a pop
 * before build, so the spec is finished by the time SPEC is read.
 */
package net.raldatia.ffpackage.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class FFPClientConfig {

    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.ConfigValue<Boolean> WARNING_SCREEN;
    public static final ModConfigSpec.ConfigValue<Boolean> MAIN_MENU;
    public static final ModConfigSpec.ConfigValue<Boolean> MAIN_MENU_LEFT;

    static {
        // The outer section, so every key below is stored under client_config.
        BUILDER.push("client_config");

        BUILDER.push("main_menu");
        // Each define returns a handle that reads the live value later. All three default to true.
        WARNING_SCREEN = BUILDER.comment("Toggle the warning screen")
                .translation("ffpackage.config.warning_screen")
                .define("warning_screen", true);
        MAIN_MENU = BUILDER.comment("Toggle FFPackage's custom Title screen")
                .translation("ffpackage.config.custom_title_screen")
                .define("custom_title_screen", true);
        MAIN_MENU_LEFT = BUILDER.comment("Toggles the side the Title screen buttons will appear on")
                .translation("ffpackage.config.title_screen_left")
                .define("title_screen_left", true);
        // Closes main_menu, and the next pop closes client_config. Without both pops the sections
        // would not nest properly.
        BUILDER.pop();

        BUILDER.pop();

        SPEC = BUILDER.build();
    }
}
