/*
 * Base service that lazily builds one component manager per instance and injects the
 * CallAndroidService fields once, at onCreate. generatedComponent goes through componentManager,
 * which creates the manager on first use. inject then casts the service to CallAndroidService, so
 * the concrete service must be one or the cast throws.
 */
package app.bluetooth;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.valleria.app.core.services.AppService;
import io.valleria.app.core.services.CallAndroidService;

public abstract class InjectableCallService extends AppService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableCallService() {
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so any later call does nothing, even if this first
            // injection threw.
            injected = true;
            CallServiceComponent component = (CallServiceComponent) generatedComponent();
            component.inject((CallAndroidService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injecting before super.onCreate means the fields are already set when the parent's
        // onCreate runs.
        inject();
        super.onCreate();
    }

    public final ServiceComponentManager componentManager() {
        // The volatile read skips the lock once the manager exists. The second check inside the
        // lock stops two threads that both saw null from each creating a manager.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }
}
