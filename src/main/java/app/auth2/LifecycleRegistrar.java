/*
 * Forwards Android activity lifecycle events to a LifecycleListener. The registrar wraps the
 * application context in a CallbackRegistry. Each register call builds an
 * ActivityLifecycleCallbacks adapter that relays all seven callbacks to the matching listener
 * methods. The adapter is registered with the Application and kept in a set. No method here
 * unregisters an adapter.
 */
package app.auth2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class LifecycleRegistrar {
    public final CallbackRegistry registry;

    public LifecycleRegistrar(Context context) {
        // If the application context is not an Application, this cast throws ClassCastException.
        this.registry = new CallbackRegistry((Application) context.getApplicationContext());
    }

    public boolean register(LifecycleListener listener) {
        CallbackRegistry callbackRegistry = this.registry;
        return callbackRegistry != null && CallbackRegistry.register(callbackRegistry, listener);
    }

    public static class CallbackRegistry {
        public final Application application;
        /**
         * Holds each adapter after registration, and entries are never removed. Registering the
         * same listener twice adds two adapters, so that listener then receives every event twice.
         */
        public final Set callbacks = new HashSet();

        public CallbackRegistry(Application application) {
            this.application = application;
        }

        public static boolean register(CallbackRegistry registry, LifecycleListener listener) {
            return registry.registerCallbacks(listener);
        }

        public final boolean registerCallbacks(final LifecycleListener listener) {
            Application currentApplication = this.application;
            // Without an application, nothing is registered and false is returned.
            if (currentApplication == null) {
                return false;
            }
            Application.ActivityLifecycleCallbacks callback = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {
                    listener.onCreated(activity, bundle);
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    listener.onDestroyed(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    listener.onPaused(activity);
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    listener.onResumed(activity);
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                    listener.onSaveInstanceState(activity, bundle);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    listener.onStarted(activity);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    listener.onStopped(activity);
                }
            };
            // The adapter is recorded only after the Application accepts it, and only then does
            // the method report true.
            currentApplication.registerActivityLifecycleCallbacks(callback);
            this.callbacks.add(callback);
            return true;
        }
    }

    /**
     * Only onStarted must be implemented, and the other six callbacks do nothing unless
     * overridden.
     */
    public static abstract class LifecycleListener {
        public void onCreated(Activity activity, Bundle bundle) {
        }

        public void onDestroyed(Activity activity) {
        }

        public void onPaused(Activity activity) {
        }

        public void onResumed(Activity activity) {
        }

        public void onSaveInstanceState(Activity activity, Bundle bundle) {
        }

        public abstract void onStarted(Activity activity);

        public void onStopped(Activity activity) {
        }
    }
}
