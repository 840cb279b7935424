/*
 * Keeps the process's Application and one shared lifecycle tracker so callers can look up the
 * Activity currently on top. init stores the first Application it receives and registers the
 * tracker. The tracker keeps activities in a list with the most recently created, started or
 * resumed one last, and counts started activities to detect moves between foreground and
 * background. getApplication falls back to reflection on ActivityThread when init has not run.
 * getTopActivity answers only while this app's process is in the foreground.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class ActivityUtils {
    /**
     * One tracker is shared by every caller, and init registers it with the Application.
     */
    public static final ActivityTracker lifecycleCallbacks = new ActivityTracker();
    public static Application application;

    public static ActivityTracker getLifecycleCallbacks() {
        return lifecycleCallbacks;
    }

    /**
     * Returns the cached Application, or looks it up through ActivityThread and caches it via
     * init. Reflection errors are printed and then end in a NullPointerException, as does a null
     * result.
     */
    public static Application getApplication() {
        Application application = ActivityUtils.application;
        if (application != null) {
            return application;
        }
        // Not initialised yet: obtain the application through the hidden ActivityThread API.
        try {
            Class activityThread = Class.forName("android.app.ActivityThread");
            Object at = activityThread.getMethod("currentActivityThread").invoke(null, new Object[0]);
            Object app = activityThread.getMethod("getApplication").invoke(at, new Object[0]);
            if (app != null) {
                // Going through init also registers the tracker, so later calls take the cached
                // path.
                init((Application) app);
                return ActivityUtils.application;
            }
            throw new NullPointerException("u should init first");
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        } catch (InvocationTargetException e3) {
            e3.printStackTrace();
        } catch (ClassNotFoundException e4) {
            e4.printStackTrace();
        }
        throw new NullPointerException("u should init first");
    }

    /**
     * Returns null whenever the foreground check fails, even if the tracker holds activities.
     */
    public static Activity getTopActivity() {
        if (!isAppInForeground()) {
            return null;
        }
        return lifecycleCallbacks.findTopActivity();
    }

    public static void init(Application application) {
        // The null check makes repeated init calls do nothing, so the first Application wins and
        // the tracker is registered once.
        if (ActivityUtils.application == null) {
            ActivityUtils.application = application;
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }
    
    /**
     * Seeds the tracker with the bridge's current activity before registering, because an activity
     * that already exists will not report onActivityCreated later. A null current activity is
     * ignored by setTopActivity.
     */
    public static void initWithContext(ReactApplicationContext context) {
        ActivityTracker.forwardTopActivity(getLifecycleCallbacks(), context.getCurrentActivity());
        init((Application) context.getApplicationContext());
    }

    public static boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) getApplication().getSystemService("activity");
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = activityManager.getRunningAppProcesses();
        if (runningAppProcessInfos != null && runningAppProcessInfos.size() != 0) {
            for (ActivityManager.RunningAppProcessInfo appProcessInfo : runningAppProcessInfos) {
                // The first process entry with importance 100 decides the result: true only if its
                // name equals this app's package name. Later entries are not checked.
                if (appProcessInfo.importance == 100) {
                    return appProcessInfo.processName.equals(getApplication().getPackageName());
                }
            }
        }
        return false;
    }

    public static class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        /**
         * Ordered oldest to newest with the top activity last and no duplicates. It is guarded by
         * synchronizing on itself.
         */
        public final LinkedList<Activity> activityStack;
        public final HashMap<String, Object> pendingEntries;
        /**
         * Number of started activities minus stopped ones, leaving out stops caused by
         * configuration changes.
         */
        public int startedCount;
        /**
         * Drops below zero for each configuration-change stop and climbs back on the matching
         * start, which then skips incrementing startedCount.
         */
        public int configChangeCount;

        public ActivityTracker() {
            this.activityStack = new LinkedList<>();
            this.pendingEntries = new HashMap<>();
            this.startedCount = 0;
            this.configChangeCount = 0;
        }

        /**
         * Prefers the last tracked activity. If the list is empty, it scans ActivityThread's
         * mActivityList map for the first record whose paused flag is false, records that activity
         * as top and returns it. Returns null if no record qualifies or any reflection step fails.
         */
        public Activity findTopActivity() {
            synchronized (activityStack) {
                if (!activityStack.isEmpty()) {
                    Activity topActivity = activityStack.getLast();
                    if (topActivity != null) {
                        return topActivity;
                    }
                }
            }
            // Fall back to the first non-paused activity known to ActivityThread.
            try {
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
                Field activityListField = activityThreadClass.getDeclaredField("mActivityList");
                activityListField.setAccessible(true);
                Map<?, ?> activities = (Map<?, ?>) activityListField.get(activityThread);
                if (activities == null) {
                    return null;
                }
                for (Object activityRecord : activities.values()) {
                    Class<?> activityRecordClass = activityRecord.getClass();
                    Field pausedField = activityRecordClass.getDeclaredField("paused");
                    pausedField.setAccessible(true);
                    if (!pausedField.getBoolean(activityRecord)) {
                        Field activityField = activityRecordClass.getDeclaredField("activity");
                        activityField.setAccessible(true);
                        Activity activity = (Activity) activityField.get(activityRecord);
                        // Recording the found activity lets the next call answer from the list
                        // without reflection.
                        setTopActivity(activity);
                        return activity;
                    }
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            } catch (InvocationTargetException e3) {
                e3.printStackTrace();
            } catch (NoSuchMethodException e4) {
                e4.printStackTrace();
            } catch (NoSuchFieldException e5) {
                e5.printStackTrace();
            }
            return null;
        }

        public final void notifyForegroundChanged(boolean isForeground) {
            synchronized (pendingEntries) {
                if (!pendingEntries.isEmpty()) {
                    // Only the first value in iteration order is passed to a_2.a before the loop
                    // stops; an empty map does nothing.
                    for (Object pendingEntry : pendingEntries.values()) {
                        android.support.v4.media.a_2.a(pendingEntry);
                        break;
                    }
                }
            }
        }

        /**
         * Moves an activity to the end or appends it. For example, [A, B, C] with A gives [B, C,
         * A], C leaves the list unchanged, and a new D gives [A, B, C, D]. Null is ignored, and
         * exceptions are logged rather than thrown.
         */
        public final void setTopActivity(final Activity activity) {
            if (activity != null && this.activityStack != null) {
                try {
                    synchronized (this.activityStack) {
                        if (this.activityStack.contains(activity)) {
                            if (!this.activityStack.isEmpty() && !activity.equals(this.activityStack.getLast())) {
                                this.activityStack.remove(activity);
                                this.activityStack.addLast(activity);
                            }
                        } else {
                            this.activityStack.addLast(activity);
                        }
                    }
                } catch (final Exception e) {
                    Log.w("Northwind", "setTopActivity error: " + e.getMessage());
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            setTopActivity(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (this.activityStack) {
                activityStack.remove(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setTopActivity(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Trace: startedCount 0 triggers the foreground notice and becomes 1. A
            // configuration-change stop sets configChangeCount to -1 and leaves startedCount at 1.
            // On restart no notice fires, configChangeCount returns to 0, and the early return
            // keeps startedCount at 1.
            setTopActivity(activity);
            int i = this.startedCount;
            if (i <= 0) {
                notifyForegroundChanged(true);
            }
            int i2 = this.configChangeCount;
            if (i2 < 0) {
                this.configChangeCount = i2 + 1;
                return;
            }
            this.startedCount = i + 1;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity.isChangingConfigurations()) {
                this.configChangeCount--;
                return;
            }
            // A normal stop that brings the count to zero or below signals leaving the foreground;
            // for example, the only started activity stopping turns 1 into 0.
            int i = this.startedCount - 1;
            this.startedCount = i;
            if (i <= 0) {
                notifyForegroundChanged(false);
            }
        }

        public static void forwardTopActivity(ActivityTracker activityTracker, Activity activity) {
            activityTracker.setTopActivity(activity);
        }
    }
}
