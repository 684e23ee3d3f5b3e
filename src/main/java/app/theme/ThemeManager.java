/*
 * Builds the palette and the theme config from the default shared preferences when constructed.
 * Loading the palette there may rewrite stored indices as colours, and it caches the result inside
 * palette.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ThemeManager {

    public ThemeConfig themeConfig;
    public SkinPalette palette;


    public ThemeManager(Context context) {

        SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(context);
        palette = new SkinPalette();
        palette.getPreferences(context, pre);
        themeConfig = new ThemeConfig(pre);
    }


    public ThemeMode getThemeMode() {
        return themeConfig.getMode();
    }
}
