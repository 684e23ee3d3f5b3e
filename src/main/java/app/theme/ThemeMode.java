/*
 * Lists the selectable theme modes and maps stored ints to them. resolve turns TIMED into LIGHT or
 * DARK by the device's current hour.
 */
package app.theme;

import java.util.Calendar;

public enum ThemeMode {
    /**
     * 亮色主题。
     */
    LIGHT(0),
    /**
     * 暗色主题。
     */
    DARK(1),
    /**
     * 定时主题。
     */
    TIMED(2),

    BLACK(3);


    public int value;

    ThemeMode(int value) {
        this.value = value;
    }

    /**
     * Any value other than 1 to 3, including 0, gives LIGHT.
     */
    public static ThemeMode fromValue(int value) {
        if (value == 1) return DARK;
        if (value == 2) return TIMED;
        if (value == 3) return BLACK;
        return LIGHT;
    }

    /**
     * 根据定时主题规则判断当前应该应用的主题。
     */
    public ThemeMode resolve() {
        switch (value) {
            case 1:
                return DARK;
            case 2: // 6 - 18 以外时间为夜间主题
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                // Both bounds count as night: 6:45 has hour 6 and gives DARK, 7:00 gives LIGHT,
                // and 18:00 gives DARK.
                if (hour <= 6 || hour >= 18) return DARK;
                else return LIGHT;
            case 3:
                return BLACK;
        }
        return LIGHT;
    }
}
