/*
 * Gives the location-sharing service its dependencies when it is created: onCreate calls inject
 * before the superclass onCreate, and inject lazily builds one ServiceComponentManager for the
 * service, asks it for the component and casts that to the injector interface to fill the
 * service's fields. A flag makes later inject calls do nothing.
 */
package io.valleria.app.features.location.live.tracking;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.valleria.app.core.services.AppService;

public abstract class Hilt_LocationSharingAndroidService extends AppService implements GeneratedComponentManagerHolder {
	private volatile ServiceComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;

	public GeneratedComponentManager componentManager() {
		return this.serviceComponentManager();
	}

	/**
	 * Double-checked locking: the volatile read skips the lock once the manager exists, and the
	 * second null check under the lock stops two racing threads from each creating one.
	 */
	public final ServiceComponentManager serviceComponentManager() {
		if (this.componentManager == null) {
			synchronized(this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}

		return this.componentManager;
	}

	public ServiceComponentManager createComponentManager() {
		return new ServiceComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return this.serviceComponentManager().generatedComponent();
	}

	public void inject() {
		if (!this.injected) {
			this.injected = true;
			((LocationSharingAndroidService_GeneratedInjector)this.generatedComponent()).injectLocationSharingAndroidService((LocationSharingAndroidService) UnsafeCasts.unsafeCast(this));
		}

	}

	@Override
	public void onCreate() {
		this.inject();
		super.onCreate();
	}
}
