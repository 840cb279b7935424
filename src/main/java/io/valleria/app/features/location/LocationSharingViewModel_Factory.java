/*
 * Builds LocationSharingViewModel from a caller-supplied initial state plus five provided
 * dependencies. The class does not implement a provider interface;
 * LocationSharingViewModel_Factory_Impl calls its get with the state. get fetches each dependency
 * afresh and passes everything to newInstance, which calls the constructor in parameter order.
 * Either create overload builds the factory, the javax one after adapting each provider.
 */
package io.valleria.app.features.location;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.room.detail.location.LocationPinProvider;

import app.chat.message.LocationSharingState;

import io.valleria.app.features.location.domain.usecase.CompareLocationsUseCase;
import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.VectorPreferences;

public final class LocationSharingViewModel_Factory {
  private final Provider locationTrackerProvider;

  private final Provider locationPinProvider;

  private final Provider sessionProvider;

  private final Provider compareLocationsUseCaseProvider;

  private final Provider vectorPreferencesProvider;

  /**
   * Providers are only stored; nothing is fetched until get is called.
   */
  public LocationSharingViewModel_Factory(Provider locationTrackerProvider,
      Provider locationPinProvider, Provider sessionProvider,
      Provider compareLocationsUseCaseProvider,
      Provider vectorPreferencesProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
    this.locationPinProvider = locationPinProvider;
    this.sessionProvider = sessionProvider;
    this.compareLocationsUseCaseProvider = compareLocationsUseCaseProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  /**
   * The state comes from the caller, not from a provider, so each call can build a ViewModel from
   * a different state. Every call asks each of the five providers again, and the casts check their
   * types only here.
   */
  public LocationSharingViewModel get(LocationSharingState initialState) {
    return newInstance(initialState, (LocationTracker) locationTrackerProvider.get(), (LocationPinProvider) locationPinProvider.get(), (Session) sessionProvider.get(), (CompareLocationsUseCase) compareLocationsUseCaseProvider.get(), (VectorPreferences) vectorPreferencesProvider.get());
  }

  // Wraps plain javax.inject providers before building the factory.
  public static LocationSharingViewModel_Factory create(
      javax.inject.Provider locationTrackerProvider,
      javax.inject.Provider locationPinProvider, javax.inject.Provider sessionProvider,
      javax.inject.Provider compareLocationsUseCaseProvider,
      javax.inject.Provider vectorPreferencesProvider) {
    // Each javax provider is adapted on its own, keeping constructor order, so the result behaves
    // like the dagger overload.
    return new LocationSharingViewModel_Factory(Providers.asDaggerProvider(locationTrackerProvider),
        Providers.asDaggerProvider(locationPinProvider), Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(compareLocationsUseCaseProvider), Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  public static LocationSharingViewModel_Factory create(
      Provider locationTrackerProvider,
      Provider locationPinProvider, Provider sessionProvider,
      Provider compareLocationsUseCaseProvider,
      Provider vectorPreferencesProvider) {
    return new LocationSharingViewModel_Factory(locationTrackerProvider, locationPinProvider, sessionProvider, compareLocationsUseCaseProvider, vectorPreferencesProvider);
  }

  /**
   * Takes the state first, then the five dependencies in the order the constructor expects; get
   * relies on this order.
   */
  public static LocationSharingViewModel newInstance(LocationSharingState initialState,
      LocationTracker locationTracker, LocationPinProvider locationPin, Session session,
      CompareLocationsUseCase compareLocations, VectorPreferences vectorPreferences) {
    return new LocationSharingViewModel(initialState, locationTracker, locationPin, session, compareLocations, vectorPreferences);
  }
}
