/*
 * Plain JUnit with no Robolectric runner, so no Android application exists and the lookup returns
 * null.
 */
package app.theme;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ApplicationHelperTest {
    @Test
    public void noApplicationOutsideAndroid() {
        assertNull(ApplicationHelper.getApplication());
    }
}
