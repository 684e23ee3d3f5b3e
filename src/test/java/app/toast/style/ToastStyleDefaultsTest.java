/*
 * Checks the default toast placement: centred, with zero offsets and zero margins.
 */
package app.toast.style;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;

import com.hjq.toast.config.IToastStyle;

import org.junit.Test;

public class ToastStyleDefaultsTest {
    @Test
    public void toastsSitCentredWithoutOffsetsOrMargins() {
        // An empty anonymous implementation is enough, since the interface declares no methods to
        // supply.
        IToastStyle style = new IToastStyle() {
        };
        assertEquals(Gravity.CENTER, ToastStyleDefaults.getGravity(style));
        assertEquals(0, ToastStyleDefaults.getXOffset(style));
        assertEquals(0, ToastStyleDefaults.getYOffset(style));
        assertEquals(0f, ToastStyleDefaults.getHorizontalMargin(style), 0f);
        assertEquals(0f, ToastStyleDefaults.getVerticalMargin(style), 0f);
    }
}
