package io.valleria.app.features.spaces;

import di.Provider2;
import di.ProviderAdapter;

import io.valleria.app.features.spaces.notification.GetNotificationCountForSpacesUseCase;
import io.valleria.app.SpaceManager;
import io.valleria.auth.api.session.Session;
import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

/**
 * Builds SpaceListViewModel from an initial state supplied by the caller plus five dependencies
 * taken from providers.
 */
public final class SpaceListViewModel_Factory {
  /**
   * This provider must yield a SpaceManager, as the cast in get requires.
   */
  private final Provider2 spaceStateHandlerProvider;

  private final Provider2 sessionProvider;

  private final Provider2 vectorPreferencesProvider;

  private final Provider2 getNotificationCountForSpacesUseCaseProvider;

  private final Provider2 getSpacesUseCaseProvider;

  public SpaceListViewModel_Factory(Provider2 spaceStateHandlerProvider,
      Provider2 sessionProvider, Provider2 vectorPreferencesProvider,
      Provider2 getNotificationCountForSpacesUseCaseProvider,
      Provider2 getSpacesUseCaseProvider) {
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.getNotificationCountForSpacesUseCaseProvider = getNotificationCountForSpacesUseCaseProvider;
    this.getSpacesUseCaseProvider = getSpacesUseCaseProvider;
  }

  public SpaceListViewModel get(SpaceListViewState initialState) {
    // All five providers are queried on every call. A provider that yields the wrong type fails
    // here with ClassCastException. The argument order must match the SpaceListViewModel
    // constructor.
    return newInstance(initialState, (SpaceManager) spaceStateHandlerProvider.get(), (Session) sessionProvider.get(), (VectorPreferences) vectorPreferencesProvider.get(), (GetNotificationCountForSpacesUseCase) getNotificationCountForSpacesUseCaseProvider.get(), (GetSpacesUseCase) getSpacesUseCaseProvider.get());
  }

  public static SpaceListViewModel_Factory create(Provider spaceStateHandlerProvider,
      Provider sessionProvider, Provider vectorPreferencesProvider,
      Provider getNotificationCountForSpacesUseCaseProvider, Provider getSpacesUseCaseProvider) {
    // Each plain provider is adapted so the instance always stores Provider2.
    return new SpaceListViewModel_Factory(ProviderAdapter.adapt(spaceStateHandlerProvider), ProviderAdapter.adapt(sessionProvider), ProviderAdapter.adapt(vectorPreferencesProvider), ProviderAdapter.adapt(getNotificationCountForSpacesUseCaseProvider), ProviderAdapter.adapt(getSpacesUseCaseProvider));
  }

  public static SpaceListViewModel_Factory create(Provider2 spaceStateHandlerProvider,
      Provider2 sessionProvider, Provider2 vectorPreferencesProvider,
      Provider2 getNotificationCountForSpacesUseCaseProvider,
      Provider2 getSpacesUseCaseProvider) {
    return new SpaceListViewModel_Factory(spaceStateHandlerProvider, sessionProvider, vectorPreferencesProvider, getNotificationCountForSpacesUseCaseProvider, getSpacesUseCaseProvider);
  }

  /**
   * This static form is for callers that already hold the dependencies, and it bypasses the
   * providers.
   */
  public static SpaceListViewModel newInstance(SpaceListViewState initialState,
      SpaceManager spaceStateHandler, Session session, VectorPreferences vectorPreferences,
      GetNotificationCountForSpacesUseCase getNotificationCountForSpacesUseCase,
      GetSpacesUseCase getSpacesUseCase) {
    return new SpaceListViewModel(initialState, spaceStateHandler, session, vectorPreferences, getNotificationCountForSpacesUseCase, getSpacesUseCase);
  }
}
