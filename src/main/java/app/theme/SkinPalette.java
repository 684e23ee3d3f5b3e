/*
 * Turns saved theme colour choices into a UserColorPreferences of four colours. The preferences
 * may hold either indices into colors or resolved colour ints. loadPreferences first rewrites
 * indices as colours through saveDefaults, then reads the four keys, and getPreferences caches
 * that result in the public field.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.ColorInt;

import com.ysh.hookapkverify.R;
import com.ysh.hookapkverify.utils.UserColorPreferences;

import java.util.Arrays;
import java.util.List;

public class SkinPalette {
    /**
     * Holds exactly 22 entries, so valid indices run from 0 to 21, the range hasValidSkins checks.
     */
    public static final List<Integer> colors = Arrays
            .asList(R.color.primary_red, R.color.primary_pink, R.color.primary_purple, R.color.primary_deep_purple,
                    R.color.primary_indigo, R.color.primary_blue, R.color.primary_light_blue, R.color.primary_cyan,
                    R.color.primary_teal, R.color.primary_green, R.color.primary_light_green, R.color.primary_amber,
                    R.color.primary_orange, R.color.primary_deep_orange, R.color.primary_brown,
                    R.color.primary_grey_900, R.color.primary_blue_grey, R.color.primary_teal_900,
                    R.color.accent_pink, R.color.accent_amber, R.color.accent_light_blue, R.color.accent_light_green);
    public UserColorPreferences preferences;

    @ColorInt
    public final int getColor(Context ctx, int index) {
        // -1 marks an unset key and maps to indigo; any other index outside 0..21 makes colors.get
        // throw IndexOutOfBoundsException.
        if (index != -1) {
            return ColorUtils.getColor(ctx, colors.get(index));
        } else {
            return ColorUtils.getColor(ctx, R.color.primary_indigo);
        }
    }

    /**
     * 将保存的色板序号转换为颜色值。
     */
    public final void saveDefaults(Context ctx, SharedPreferences sp) {
        int skin = sp.getInt("skin", -1);

        int skinTwo = sp.getInt("skin_two", -1);

        int accentSkin = sp.getInt("accent_skin", -1);

        int iconSkin = sp.getInt("icon_skin", -1);
        // Replaces each index with its colour in one edit, so a stored skin of 5 becomes the
        // resolved primary_blue colour. apply() writes to disk later, but the reads that follow
        // already see the new in-memory values.
        sp.edit()
                .putInt("skin", getColor(ctx, skin))
                .putInt("skin_two", getColor(ctx, skinTwo))
                .putInt("accent_skin", getColor(ctx, accentSkin))
                .putInt("icon_skin", getColor(ctx, iconSkin))
                .apply();
    }

    public final UserColorPreferences loadPreferences(Context ctx, SharedPreferences sp) {
        if (hasValidSkins(sp)) saveDefaults(ctx, sp);//保存的仍是色板序号时，先转换为颜色值。

        // Keys that are missing fall back to the light blue accent colour.
        int primary = sp.getInt("skin", ColorUtils.getColor(ctx, R.color.accent_light_blue));

        int primaryDark = sp.getInt("skin_two", ColorUtils.getColor(ctx, R.color.accent_light_blue));

        int accent = sp.getInt("accent_skin", ColorUtils.getColor(ctx, R.color.accent_light_blue));

        int icon = sp.getInt("icon_skin", ColorUtils.getColor(ctx, R.color.accent_light_blue));
        return new UserColorPreferences(primary, primaryDark, accent, icon);
    }

    public UserColorPreferences getPreferences(Context context, SharedPreferences sp) {
        // Loaded only once, so later edits to the preferences are not seen unless this field is
        // set back to null.
        if (preferences == null) preferences = loadPreferences(context, sp);
        return preferences;
    }

    public final boolean hasValidSkins(SharedPreferences sp) {
        int skin = sp.getInt("skin", R.color.primary_indigo);

        int skinTwo = sp.getInt("skin_two", R.color.primary_indigo);

        int accentSkin = sp.getInt("accent_skin", R.color.primary_pink);

        int iconSkin = sp.getInt("icon_skin", R.color.primary_pink);

        // True only when all four ints lie in 0..21 and so look like palette indices rather than
        // colours. Missing keys take the resource IDs above as defaults.
        return skin >= 0 && skinTwo >= 0 && accentSkin >= 0 && iconSkin >= 0
                && skin < 22 && skinTwo < 22 && accentSkin < 22 && iconSkin < 22;
    }
}
