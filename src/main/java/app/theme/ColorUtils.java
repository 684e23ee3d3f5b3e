/*
 * Resolves a colour resource id to its colour value through the given context.
 */
package app.theme;

import android.content.Context;

public class ColorUtils {
    /**
     * 获取颜色资源对应的颜色值。
     */
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
