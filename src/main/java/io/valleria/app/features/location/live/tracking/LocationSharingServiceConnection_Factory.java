/*
 * Supplies LocationSharingServiceConnection instances for Dagger: get draws a Context and an
 * ActiveSessionHolder from the stored providers and passes them to the constructor through
 * newInstance. The create overload taking javax.inject providers wraps them with
 * Providers.asDaggerProvider; the other keeps them as given.
 */
package io.valleria.app.features.location.live.tracking;

import dagger.internal.Factory;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import android.content.Context;

import javax.inject.Provider;

public final class LocationSharingServiceConnection_Factory implements Factory<LocationSharingServiceConnection> {
	private final dagger.internal.Provider<Context> contextProvider;
	private final dagger.internal.Provider<ActiveSessionHolder> activeSessionHolderProvider;

	public LocationSharingServiceConnection_Factory(dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<ActiveSessionHolder> activeSessionHolderProvider) {
		this.contextProvider = contextProvider;
		this.activeSessionHolderProvider = activeSessionHolderProvider;
	}

	@Override
	public LocationSharingServiceConnection get() {
		// Nothing is cached here, so each get builds a new connection object from whatever the
		// providers return.
		return newInstance(this.contextProvider.get(), this.activeSessionHolderProvider.get());
	}

	public static LocationSharingServiceConnection_Factory create(Provider<Context> contextProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider) {
		return new LocationSharingServiceConnection_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(activeSessionHolderProvider));
	}

	public static LocationSharingServiceConnection_Factory create(dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<ActiveSessionHolder> activeSessionHolderProvider) {
		return new LocationSharingServiceConnection_Factory(contextProvider, activeSessionHolderProvider);
	}

	/**
	 * Context comes first and the session holder second, matching the constructor; swapping them
	 * would not compile since their types differ.
	 */
	public static LocationSharingServiceConnection newInstance(Context context, ActiveSessionHolder activeSessionHolder) {
		return new LocationSharingServiceConnection(context, activeSessionHolder);
	}
}
