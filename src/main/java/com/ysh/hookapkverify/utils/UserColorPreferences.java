/*
 * Mutable holder for four colour values (primary, primary dark, accent and icon), set by the
 * constructor in that argument order and open to direct change.
 */
package com.ysh.hookapkverify.utils;

public class UserColorPreferences {
    public int primary;
    public int primaryDark;
    public int accent;
    public int icon;

    public UserColorPreferences(int primary, int primaryDark, int accent, int icon) {
        this.primary = primary;
        this.primaryDark = primaryDark;
        this.accent = accent;
        this.icon = icon;
    }
}
