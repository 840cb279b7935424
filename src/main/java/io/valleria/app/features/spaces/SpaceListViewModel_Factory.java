/*
 * Builds SpaceListViewModel objects from an initial SpaceListViewState that the caller supplies
 * plus five dependencies taken from providers. get asks each provider for one value, casts it and
 * passes it with the state to newInstance, which calls the constructor. The two create overloads
 * differ only in provider type, because javax providers are adapted first.
 * SpaceListViewModel_Factory_Impl wraps an instance of this class to serve
 * SpaceListViewModel.Factory.
 */
package io.valleria.app.features.spaces;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.spaces.notification.GetNotificationCountForSpacesUseCase;
import io.valleria.app.SpaceManager;
import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.VectorPreferences;

public final class SpaceListViewModel_Factory {
  /**
   * get casts this provider's value to SpaceManager, so its binding must yield a SpaceManager.
   */
  private final Provider spaceStateHandlerProvider;

  private final Provider sessionProvider;

  private final Provider vectorPreferencesProvider;

  private final Provider getNotificationCountForSpacesUseCaseProvider;

  private final Provider getSpacesUseCaseProvider;

  public SpaceListViewModel_Factory(Provider spaceStateHandlerProvider,
      Provider sessionProvider, Provider vectorPreferencesProvider,
      Provider getNotificationCountForSpacesUseCaseProvider,
      Provider getSpacesUseCaseProvider) {
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.getNotificationCountForSpacesUseCaseProvider = getNotificationCountForSpacesUseCaseProvider;
    this.getSpacesUseCaseProvider = getSpacesUseCaseProvider;
  }

  /**
   * Each provider is asked once per call, from left to right in argument order. A value of the
   * wrong type fails its cast with ClassCastException before any view model is built.
   */
  public SpaceListViewModel get(SpaceListViewState initialState) {
    return newInstance(initialState, (SpaceManager) spaceStateHandlerProvider.get(), (Session) sessionProvider.get(), (VectorPreferences) vectorPreferencesProvider.get(), (GetNotificationCountForSpacesUseCase) getNotificationCountForSpacesUseCaseProvider.get(), (GetSpacesUseCase) getSpacesUseCaseProvider.get());
  }

  public static SpaceListViewModel_Factory create(javax.inject.Provider spaceStateHandlerProvider,
      javax.inject.Provider sessionProvider, javax.inject.Provider vectorPreferencesProvider,
      javax.inject.Provider getNotificationCountForSpacesUseCaseProvider, javax.inject.Provider getSpacesUseCaseProvider) {
    // Each plain provider is adapted so the instance always stores dagger Provider.
    return new SpaceListViewModel_Factory(Providers.asDaggerProvider(spaceStateHandlerProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(getNotificationCountForSpacesUseCaseProvider), Providers.asDaggerProvider(getSpacesUseCaseProvider));
  }

  /**
   * Stores the given providers unchanged, with no adaptation.
   */
  public static SpaceListViewModel_Factory create(Provider spaceStateHandlerProvider,
      Provider sessionProvider, Provider vectorPreferencesProvider,
      Provider getNotificationCountForSpacesUseCaseProvider,
      Provider getSpacesUseCaseProvider) {
    return new SpaceListViewModel_Factory(spaceStateHandlerProvider, sessionProvider, vectorPreferencesProvider, getNotificationCountForSpacesUseCaseProvider, getSpacesUseCaseProvider);
  }

  /**
   * Needs no factory instance and passes every argument to the constructor unchanged.
   */
  public static SpaceListViewModel newInstance(SpaceListViewState initialState,
      SpaceManager spaceStateHandler, Session session, VectorPreferences vectorPreferences,
      GetNotificationCountForSpacesUseCase getNotificationCountForSpacesUseCase,
      GetSpacesUseCase getSpacesUseCase) {
    return new SpaceListViewModel(initialState, spaceStateHandler, session, vectorPreferences, getNotificationCountForSpacesUseCase, getSpacesUseCase);
  }
}
