/*
 * Holds the theme mode parsed once from the "theme" preference.
 */
package app.theme;

import android.content.SharedPreferences;

public class ThemeConfig {

    public ThemeMode mode;

    public ThemeConfig(SharedPreferences pre) {
        // Unknown numbers map to LIGHT, and non-numeric text throws NumberFormatException.
        mode = ThemeMode.fromValue(Integer.parseInt(pre.getString("theme", "0")));
    }

    public ThemeMode getMode() {
        return mode.resolve();
    }
}
