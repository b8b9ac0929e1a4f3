/*
 * Looks up, once when the class loads, the hidden Activity fields and ActivityThread methods that
 * a reflective relaunch uses, and makes each one accessible.
 */
package app.recreate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Hidden members for a reflective relaunch; null where this SDK lacks them.
public final class RecreatorReflection {
    /**
     * Runs posted work on the main thread's looper.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field tokenField = (Field) find("mToken", -1);
    public static final Field mainThreadField = (Field) find("mMainThread", -1);
    public static final Method stopActivityMethod = (Method) find("performStopActivity", 3);
    public static final Method stopActivityLegacyMethod = (Method) find("performStopActivity", 2);
    public static final Method relaunchMethod = (Method) find("requestRelaunchActivity", 9);

    // An Activity field (count -1), else the ActivityThread method with count parameters.
    private static AccessibleObject find(String name, int count) {
        try {
            AccessibleObject o = null;
            // A field name that doesn't exist throws NoSuchFieldException, which ends in null.
            if (count < 0) o = Activity.class.getDeclaredField(name);
            else for (Method m : Class.forName("android.app.ActivityThread").getDeclaredMethods())
                if (m.getName().equals(name) && m.getParameterCount() == count) o = m;
            // When several methods share the name and parameter count, the last one listed wins;
            // when none matches, o stays null and this call throws, so null is returned.
            o.setAccessible(true);
            return o;
        } catch (Throwable t) {
            // Any Throwable, including refused access to hidden members, yields null instead of
            // failing class initialization.
            return null;
        }
    }
}
