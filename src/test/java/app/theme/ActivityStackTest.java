/*
 * Robolectric tests for ActivityStack's class-keyed registry. They cover registering activities,
 * finishing those of one class or all of them, and dropping a class without finishing it. They
 * also check that ApplicationHelper finds the running application.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {
    public static class First extends Activity {
    }

    public static class Second extends Activity {
    }

    @Test
    public void finishesOneClassThenAll() {
        Activity replaced = Robolectric.buildActivity(First.class).create().get();
        Activity first = Robolectric.buildActivity(First.class).create().get();
        Activity second = Robolectric.buildActivity(Second.class).create().get();
        // Two First instances are registered, yet the size check below expects two entries, so a
        // later registration of the same class replaces the earlier one.
        ActivityStack.register(replaced);
        ActivityStack.register(second);
        ActivityStack.register(first);
        assertEquals(2, ActivityStack.activities.size());

        // Only the most recently registered First is finished and removed; the replaced instance
        // was no longer held, so it stays alive.
        ActivityStack.finish2(First.class);
        assertTrue(first.isFinishing());
        assertFalse(replaced.isFinishing());
        assertFalse(second.isFinishing());
        assertEquals(1, ActivityStack.activities.size());

        ActivityStack.finishAll();
        assertTrue(second.isFinishing());
        assertTrue(ActivityStack.activities.isEmpty());
    }

    @Test
    public void unregisteredActivityIsNotFinished() {
        Activity first = Robolectric.buildActivity(First.class).create().get();
        ActivityStack.register(first);
        // Unregistering by class removes the entry without finishing it, so finishAll has nothing
        // left to close.
        ActivityStack.unregister(First.class);
        ActivityStack.finishAll();
        assertFalse(first.isFinishing());
    }

    @Test
    public void currentApplicationIsFound() {
        assertSame(RuntimeEnvironment.getApplication(), ApplicationHelper.getApplication());
    }
}
