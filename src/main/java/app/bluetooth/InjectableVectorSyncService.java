package app.bluetooth;

import component.GeneratedComponentHolder;
import component.UnsafeCasts;
import componentmanager.ComponentManager;

import io.valleria.app.core.services.VectorSyncAndroidService;
import io.valleria.services.SyncAndroidService;

public abstract class InjectableVectorSyncService extends SyncAndroidService implements GeneratedComponentHolder {
    /**
     * Volatile so a manager published under the lock is fully visible to threads that skip the
     * lock.
     */
    public volatile ComponentManager componentHolder;

    public final Object componentLock = new Object();

    /**
     * Guards against a second injection when inject is called again after onCreate, but only
     * within one thread.
     */
    public boolean injected = false;
    public InjectableVectorSyncService() {

    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the component manager lazily through getComponentManager.
        return getComponentManager().generatedComponent();
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            VectorSyncComponent component = (VectorSyncComponent) generatedComponent();
            component.inject((VectorSyncAndroidService) UnsafeCasts.cast(this));
        }
    }

    public final ComponentManager getComponentManager() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                // Rechecked under the lock; without it two racing threads could each build a
                // manager.
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }


    @Override
    public void onCreate() {
        // Injected before super.onCreate, so the base class can already use clock, settings and
        // notificationUtils.
        inject();
        super.onCreate();
    }
}
