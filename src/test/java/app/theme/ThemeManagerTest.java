/*
 * Robolectric tests of ThemeManager reading the default shared preferences. The "theme" string
 * picks a ThemeMode, and four palette index keys become colour values that are written back to
 * preferences. Each case commits preferences before constructing a manager, because reading and
 * parsing happen in the constructor.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ysh.hookapkverify.R;
import com.ysh.hookapkverify.utils.UserColorPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ThemeManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Commits synchronously before construction so the new manager sees the value.
     */
    private ThemeMode modeFor(String theme) {
        sp.edit().putString("theme", theme).commit();
        return new ThemeManager(context).getThemeMode();
    }

    /** Moves the default time zone so that the local hour now is the given one. */
    private void setLocalHour(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY);
        // Worked example: wanted hour 0 at UTC hour 15 gives (-15 % 24 + 24) % 24 = 9, so GMT+9;
        // at UTC hour 5 it gives 19, which is folded below to -5.
        int offset = ((hour - utcHour) % 24 + 24) % 24;
        if (offset > 12) offset -= 24;
        // The %+d format always writes a sign, giving ids such as GMT+9 or GMT-5.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
    }

    @Test
    public void themeSettingGivesMode() {
        assertEquals(ThemeMode.DARK, modeFor("1"));
        assertEquals(ThemeMode.BLACK, modeFor("3"));
    }

    @Test
    public void zeroAndUnknownSettingsGiveLight() {
        assertEquals(ThemeMode.LIGHT, modeFor("0"));
        assertEquals(ThemeMode.LIGHT, modeFor("7"));
    }

    @Test
    public void timedThemeIsLightByDayAndDarkAtNight() {
        setLocalHour(12);
        assertEquals(ThemeMode.LIGHT, modeFor("2"));
        // This manager is built at noon but asked again after the clock moves to midnight; it
        // answers DARK, so the timed mode is judged when asked.
        ThemeManager manager = new ThemeManager(context);
        setLocalHour(0);
        assertEquals(ThemeMode.DARK, modeFor("2"));
        assertEquals(ThemeMode.DARK, manager.getThemeMode());
    }

    @Test
    public void themeThatIsNoNumberThrows() {
        sp.edit().putString("theme", "dark").commit();
        assertThrows(NumberFormatException.class, () -> new ThemeManager(context));
    }

    @Test
    public void paletteIndexesBecomeColoursOnce() {
        // Index 0 maps to primary red, 4 to primary indigo, 18 to accent pink and 21 to accent
        // light green.
        sp.edit().putInt("skin", 0).putInt("skin_two", 4).putInt("accent_skin", 18).putInt("icon_skin", 21).commit();
        UserColorPreferences colours = new ThemeManager(context).palette.preferences;
        assertEquals(context.getColor(R.color.primary_red), colours.primary);
        assertEquals(context.getColor(R.color.primary_indigo), colours.primaryDark);
        assertEquals(context.getColor(R.color.accent_pink), colours.accent);
        assertEquals(context.getColor(R.color.accent_light_green), colours.icon);
        // The resolved colour replaces the index in preferences, so the second manager below reads
        // colours and returns them unchanged.
        assertEquals(colours.primary, sp.getInt("skin", 0));

        assertEquals(colours.icon, new ThemeManager(context).palette.preferences.icon);
    }

    @Test
    public void absentKeyStopsConversionAndGivesLightBlue() {
        // icon_skin is missing, so conversion stops: primary stays at its raw index and skin_two
        // is left as 4, while the icon falls back to accent light blue.
        sp.edit().putInt("skin", 0).putInt("skin_two", 4).putInt("accent_skin", 18).commit();
        UserColorPreferences colours = new ThemeManager(context).palette.preferences;
        assertEquals(0, colours.primary);
        assertEquals(4, sp.getInt("skin_two", -1));
        assertEquals(context.getColor(R.color.accent_light_blue), colours.icon);
    }

    @Test
    public void unsetIndexGivesIndigo() {
        assertEquals(context.getColor(R.color.primary_indigo), new SkinPalette().getColor(context, -1));
    }
}
