/*
 * Tracks the device orientation and reports changes to one listener. The starting orientation
 * comes from the constructor's Configuration. register() hooks the watcher into the application
 * context's component callbacks, and unregister() removes it and drops the listener. Each
 * configuration change updates the stored value and notifies only when the orientation differs, so
 * other configuration changes produce no call.
 */
package app.display;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

public final class OrientationWatcher implements ComponentCallbacks {
    public int orientation;
    public OrientationListener listener;

    public OrientationWatcher(Configuration configuration) {
        orientation = configuration.orientation;
    }

    public void register(Context context, OrientationListener handler) {
        context.getApplicationContext().registerComponentCallbacks(this);
        this.listener = handler;
    }

    public void unregister(Context context) {
        context.getApplicationContext().unregisterComponentCallbacks(this);
        this.listener = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        int newOrientation = newConfig.orientation;
        if (this.orientation != newOrientation) {
            this.orientation = newOrientation;
            OrientationListener l = this.listener;
            if (l != null) {
                l.onOrientationChanged(newOrientation);
            }
        }

    }

    @Override
    public void onLowMemory() {
    }

    public interface OrientationListener {
        void onOrientationChanged(int orientation);
    }
}
