/*
 * Keeps one weak reference per activity class in a static, insertion-ordered map, so activities
 * can be finished by class or all at once. Registering a second instance of the same class
 * replaces the first.
 */
package app.theme;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityStack {

    /**
     * Weak values let an activity be garbage collected even if unregister is never called, after
     * which get() on its reference returns null.
     */
    public static HashMap<Class<?>, WeakReference<Activity>> activities = new LinkedHashMap<>();

    //存activity
    public static void register(Activity activity) {
        activities.put(activity.getClass(), new WeakReference<>(activity));
    }

    //删activity
    public static void unregister(Class c) {
        activities.remove(c);
    }

    //结束指定的Activity
    public static void finish2(Class c) {
        WeakReference<Activity> ac = activities.get(c);
        if (ac != null) {
            Activity a = ac.get();
            if (a != null && !a.isFinishing()) {
                a.finish();
                // The entry is removed only when this call finishes the activity; one that is
                // already finishing or collected stays mapped.
                activities.remove(c);
            }
        }
    }

    //结束所有activity
    public static void finishAll() {
        if (activities != null && activities.size() > 0) {
            for (Map.Entry<Class<?>, WeakReference<Activity>> me :
                    activities.entrySet()) {
                Activity activity = me.getValue().get();
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
        // Cleared after the loop rather than inside it, since removing entries during the for-each
        // would throw ConcurrentModificationException.
        activities.clear();
    }

}
