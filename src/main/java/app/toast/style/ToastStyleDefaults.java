/*
 * Supplies fixed toast placement for an IToastStyle: centred, with zero offsets and margins. The
 * style argument is ignored.
 */
package app.toast.style;

import android.view.Gravity;

import com.hjq.toast.config.IToastStyle;

public final class ToastStyleDefaults {
    public static int getXOffset(IToastStyle s) { return 0; }

    public static float getHorizontalMargin(IToastStyle s) { return 0.0F; }

    public static float getVerticalMargin(IToastStyle s) { return 0.0F; }

    public static int getYOffset(IToastStyle s) { return 0; }

    public static int getGravity(IToastStyle s) { return Gravity.CENTER; }
}
