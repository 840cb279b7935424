package io.valleria.app.features.location;

import factory.Provider2;
import factory.ProviderAdapter;

import image.cache.LocationPin;

import app.chat.message.LocationSharingState;

import io.valleria.app.features.location.domain.usecase.CompareLocationsUseCase;
import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

/**
 * The caller supplies the initial state; every other constructor argument comes from a provider
 * that is queried on each get call.
 */
public final class LocationSharingViewModel_Factory {
  private final Provider2 locationTrackerProvider;

  private final Provider2 locationPinProvider;

  private final Provider2 sessionProvider;

  private final Provider2 compareLocationsUseCaseProvider;

  private final Provider2 vectorPreferencesProvider;

  public LocationSharingViewModel_Factory(Provider2 locationTrackerProvider,
      Provider2 locationPinProvider, Provider2 sessionProvider,
      Provider2 compareLocationsUseCaseProvider,
      Provider2 vectorPreferencesProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
    this.locationPinProvider = locationPinProvider;
    this.sessionProvider = sessionProvider;
    this.compareLocationsUseCaseProvider = compareLocationsUseCaseProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  /**
   * Builds a new view model on every call. Whether its dependencies are shared between calls
   * depends only on their providers.
   */
  public LocationSharingViewModel get(LocationSharingState initialState) {
    return newInstance(initialState, (LocationTracker) locationTrackerProvider.get(), (LocationPin) locationPinProvider.get(), (Session) sessionProvider.get(), (CompareLocationsUseCase) compareLocationsUseCaseProvider.get(), (VectorPreferences) vectorPreferencesProvider.get());
  }

  // Wraps plain javax.inject providers before building the factory.
  public static LocationSharingViewModel_Factory create(
      Provider locationTrackerProvider,
      Provider locationPinProvider, Provider sessionProvider,
      Provider compareLocationsUseCaseProvider,
      Provider vectorPreferencesProvider) {
    return new LocationSharingViewModel_Factory(ProviderAdapter.adapt(locationTrackerProvider),
        ProviderAdapter.adapt(locationPinProvider), ProviderAdapter.adapt(sessionProvider),
        ProviderAdapter.adapt(compareLocationsUseCaseProvider), ProviderAdapter.adapt(vectorPreferencesProvider));
  }

  /**
   * Takes already-adapted providers and stores them unchanged.
   */
  public static LocationSharingViewModel_Factory create(
      Provider2 locationTrackerProvider,
      Provider2 locationPinProvider, Provider2 sessionProvider,
      Provider2 compareLocationsUseCaseProvider,
      Provider2 vectorPreferencesProvider) {
    return new LocationSharingViewModel_Factory(locationTrackerProvider, locationPinProvider, sessionProvider, compareLocationsUseCaseProvider, vectorPreferencesProvider);
  }

  /**
   * Argument order must match the LocationSharingViewModel constructor; change get along with it.
   */
  public static LocationSharingViewModel newInstance(LocationSharingState initialState,
      LocationTracker locationTracker, LocationPin locationPin, Session session,
      CompareLocationsUseCase compareLocations, VectorPreferences vectorPreferences) {
    return new LocationSharingViewModel(initialState, locationTracker, locationPin, session, compareLocations, vectorPreferences);
  }
}
