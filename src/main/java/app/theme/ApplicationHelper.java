/*
 * Finds the running Application through reflection on the framework's ActivityThread, so no
 * Context is needed.
 */
package app.theme;

import android.app.Application;
import android.util.Log;

import java.lang.reflect.Method;

public class ApplicationHelper {
    /**
     * 获取当前的Application
     */
    public static Application getApplication() {
        Application application = null;
        // Calls the static currentActivityThread(), then getApplication() on its result; any
        // failure is caught and null is returned.
        try {
            Class<?> atClass = Class.forName("android.app.ActivityThread");
            Object at = atClass.getDeclaredMethod("currentActivityThread").invoke(null);
            Method app = atClass.getDeclaredMethod("getApplication");
            app.setAccessible(true);
            application = (Application) app.invoke(at);
        } catch (Exception e) {
            String r = " error:" + Log.getStackTraceString(e);
        }
        return application;
    }
}
