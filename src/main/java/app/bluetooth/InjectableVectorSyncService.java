/*
 * Base sync service that builds one component manager per instance under componentLock, then uses
 * its component to inject the VectorSyncAndroidService fields. Injection happens on the first
 * inject call, which onCreate makes. The concrete service must be a VectorSyncAndroidService for
 * the cast in inject to succeed.
 */
package app.bluetooth;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.valleria.app.core.services.VectorSyncAndroidService;
import io.valleria.services.SyncAndroidService;

public abstract class InjectableVectorSyncService extends SyncAndroidService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;
    public InjectableVectorSyncService() {

    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the component manager lazily through componentManager.
        return componentManager().generatedComponent();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the component injects, so a repeated call is skipped even if
            // the first one threw.
            injected = true;
            VectorSyncComponent component = (VectorSyncComponent) generatedComponent();
            component.inject((VectorSyncAndroidService) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ServiceComponentManager componentManager() {
        // The volatile read avoids locking once the manager exists. The check inside the lock
        // keeps two racing threads from building two managers.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }


    @Override
    public void onCreate() {
        // Injection runs first, so the fields are set before the parent's onCreate runs.
        inject();
        super.onCreate();
    }
}
