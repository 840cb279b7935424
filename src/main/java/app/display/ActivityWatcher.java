/*
 * Ties a MiniAppWindow's life to one Activity through activity lifecycle callbacks. After
 * register(), a pause of the watched activity while it is finishing closes the window if it is
 * still active. Destroying the activity unregisters the listener and destroys the window. Both
 * references are then cleared, so later callbacks do nothing.
 */
package app.display;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    public MiniAppWindow target;
    public Activity watched;

    public ActivityWatcher(MiniAppWindow owner, Activity activity) {
        watched = activity;
        target = owner;
    }

    public void register() {
        Activity activity = watched;
        if (activity == null) {
            return;
        }
        // Activity-level registration exists from API 29. Below that, callbacks go through the
        // Application and arrive for every activity, which is why both handlers compare against
        // watched.
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(this);
        }
        else {
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }
    }

    public void unregister() {
        Activity activity = watched;
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            activity.unregisterActivityLifecycleCallbacks(this);
        }
        else {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity pausedActivity) {
        Activity activity = watched;
        if (activity == pausedActivity && activity.isFinishing() && target != null && target.isActive()) {
            target.close();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // unregister() must run before watched is cleared, because it returns early when watched
        // is null and the listener would stay registered.
        if (watched == activity) {
            unregister();
            watched = null;
            if (target != null) {
                target.destroy();
                target = null;
            }
        }
    }
}
