/*
 * A lifecycle observer that reports whether it is active and lets callers add and remove callbacks
 * with onForeground and onBackground hooks.
 */
package io.valleria.common.utils;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface LifecycleAwareComponent extends DefaultLifecycleObserver {
    void addCallback(LifecycleCallback lifecycleCallback);

    boolean isActive();

    void removeCallback(LifecycleCallback lifecycleCallback);

    public interface LifecycleCallback {
        void onBackground();

        void onForeground();
    }
}
