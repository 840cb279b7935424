/*
 * Adapts LocationPreviewViewModel_Factory to the LocationPreviewViewModel.Factory interface:
 * create forwards the initial state to the delegate's get.
 */
package io.valleria.app.features.location.preview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocationPreviewViewModel_Factory_Impl implements LocationPreviewViewModel.Factory {
	private final LocationPreviewViewModel_Factory delegateFactory;

	public LocationPreviewViewModel_Factory_Impl(LocationPreviewViewModel_Factory delegateFactory) {
		this.delegateFactory = delegateFactory;
	}

	@Override
	public LocationPreviewViewModel create(LocationPreviewViewState initialState) {
		return this.delegateFactory.get(initialState);
	}

	/**
	 * Wraps a single adapter in InstanceFactory, so every get on the returned provider yields that
	 * same adapter object; the create method below does the same but is typed as a javax.inject
	 * Provider.
	 */
	public static dagger.internal.Provider<LocationPreviewViewModel.Factory> createFactoryProvider(LocationPreviewViewModel_Factory delegateFactory) {
		return InstanceFactory.create(new LocationPreviewViewModel_Factory_Impl(delegateFactory));
	}

	public static Provider<LocationPreviewViewModel.Factory> create(LocationPreviewViewModel_Factory delegateFactory) {
		return InstanceFactory.create(new LocationPreviewViewModel_Factory_Impl(delegateFactory));
	}
}
