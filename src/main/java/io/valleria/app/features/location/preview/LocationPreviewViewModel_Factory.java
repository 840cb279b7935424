/*
 * Builds LocationPreviewViewModel objects that need an initial state from the caller alongside
 * injected dependencies. get takes the LocationPreviewViewState from the caller, draws a Session,
 * LocationPinProvider and LocationTracker from the stored providers, and calls the constructor
 * through newInstance. It implements no Dagger factory interface because its get needs that
 * argument; LocationPreviewViewModel_Factory_Impl exposes it as LocationPreviewViewModel.Factory.
 */
package io.valleria.app.features.location.preview;

import dagger.internal.Providers;

import io.valleria.app.features.home.room.detail.location.LocationPinProvider;

import io.valleria.app.features.location.LocationTracker;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

public final class LocationPreviewViewModel_Factory {
	private final dagger.internal.Provider<Session> sessionProvider;
	private final dagger.internal.Provider<LocationPinProvider> locationPinProvider;
	private final dagger.internal.Provider<LocationTracker> locationTrackerProvider;

	public LocationPreviewViewModel_Factory(dagger.internal.Provider<Session> sessionProvider, dagger.internal.Provider<LocationPinProvider> locationPinProvider, dagger.internal.Provider<LocationTracker> locationTrackerProvider) {
		this.sessionProvider = sessionProvider;
		this.locationPinProvider = locationPinProvider;
		this.locationTrackerProvider = locationTrackerProvider;
	}

	/**
	 * The state is passed through untouched; each call asks all three providers again and returns
	 * a new view model.
	 */
	public LocationPreviewViewModel get(LocationPreviewViewState initialState) {
		return newInstance(initialState, this.sessionProvider.get(), this.locationPinProvider.get(), this.locationTrackerProvider.get());
	}

	public static LocationPreviewViewModel_Factory create(Provider<Session> sessionProvider, Provider<LocationPinProvider> locationPinProvider, Provider<LocationTracker> locationTrackerProvider) {
		return new LocationPreviewViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(locationPinProvider), Providers.asDaggerProvider(locationTrackerProvider));
	}

	public static LocationPreviewViewModel_Factory create(dagger.internal.Provider<Session> sessionProvider, dagger.internal.Provider<LocationPinProvider> locationPinProvider, dagger.internal.Provider<LocationTracker> locationTrackerProvider) {
		return new LocationPreviewViewModel_Factory(sessionProvider, locationPinProvider, locationTrackerProvider);
	}

	/**
	 * Argument order is initial state, session, pin provider, then tracker, matching the
	 * constructor.
	 */
	public static LocationPreviewViewModel newInstance(LocationPreviewViewState initialState, Session session, LocationPinProvider locationPin, LocationTracker locationTracker) {
		return new LocationPreviewViewModel(initialState, session, locationPin, locationTracker);
	}
}
