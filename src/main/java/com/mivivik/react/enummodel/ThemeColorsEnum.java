/*
 * Pairs each theme name with a hex colour code. A static map, filled once when the enum class is
 * initialised, finds a constant by its theme name.
 */
package com.mivivik.react.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum ThemeColorsEnum {

    DEFAULT("default","#0093a7"),
    BACKGROUND_1("bg1","#00a65a"),
    BACKGROUND_2("bg2","#f56954"),
    BACKGROUND_3("bg3","#f39c12"),
    BACKGROUND_4("bg4","#00c0ef"),
    BACKGROUND_5("bg5","#0073b7"),
    BACKGROUND_6("bg6","#008597");

    private String themeName;
    private String themeColorCode;
    private static Map<String, ThemeColorsEnum> maps = new HashMap<String,ThemeColorsEnum>();

    static {
        // This runs in a static block because an enum constructor cannot use the static map. By
        // this point every constant already exists. If two constants shared a theme name, the
        // later one would win.
        for (ThemeColorsEnum en: values()) {
            maps.put( en.getThemeName(),en);
        }

    }

    ThemeColorsEnum(String themeName, String themeColorCode) {
        this.themeName = themeName;
        this.themeColorCode = themeColorCode;
    }

    public String getThemeColorCode() {
        return themeColorCode;
    }

    public String getThemeName() {
        return themeName;
    }

    public static Map<String, ThemeColorsEnum> getMaps() {
        return maps;
    }

    /**
     * Returns null for a name that is not in the map.
     */
    public static ThemeColorsEnum getThemeColorsEnums(String themeName) {
        return maps.get(themeName);
    }


}
