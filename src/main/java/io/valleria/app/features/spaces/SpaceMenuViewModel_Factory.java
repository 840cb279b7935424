package io.valleria.app.features.spaces;

import di.Provider2;
import di.ProviderAdapter;

import io.valleria.app.features.home.ShortcutCreator;
import io.valleria.app.SpaceManager;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * Builds SpaceMenuViewModel from an initial state supplied by the caller plus a Session, a
 * SpaceManager and a ShortcutCreator taken from providers.
 */
public final class SpaceMenuViewModel_Factory {
  private final Provider2 sessionProvider;

  private final Provider2 spaceStateHandlerProvider;

  private final Provider2 shortcutCreatorProvider;

  public SpaceMenuViewModel_Factory(Provider2 sessionProvider,
      Provider2 spaceStateHandlerProvider, Provider2 shortcutCreatorProvider) {
    this.sessionProvider = sessionProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
  }

  public SpaceMenuViewModel get(SpaceMenuState initialState) {
    // Providers are queried on every call. Here the session comes before the SpaceManager, unlike
    // SpaceListViewModel_Factory, and the order must match the SpaceMenuViewModel constructor.
    return newInstance(initialState, (Session) sessionProvider.get(), (SpaceManager) spaceStateHandlerProvider.get(), (ShortcutCreator) shortcutCreatorProvider.get());
  }

  public static SpaceMenuViewModel_Factory create(Provider sessionProvider,
      Provider spaceStateHandlerProvider, Provider shortcutCreatorProvider) {
    // Plain providers are adapted so the fields always hold Provider2.
    return new SpaceMenuViewModel_Factory(ProviderAdapter.adapt(sessionProvider), ProviderAdapter.adapt(spaceStateHandlerProvider), ProviderAdapter.adapt(shortcutCreatorProvider));
  }

  public static SpaceMenuViewModel_Factory create(Provider2 sessionProvider,
      Provider2 spaceStateHandlerProvider, Provider2 shortcutCreatorProvider) {
    return new SpaceMenuViewModel_Factory(sessionProvider, spaceStateHandlerProvider, shortcutCreatorProvider);
  }

  public static SpaceMenuViewModel newInstance(SpaceMenuState initialState, Session session,
      SpaceManager spaceStateHandler, ShortcutCreator shortcutCreator) {
    return new SpaceMenuViewModel(initialState, session, spaceStateHandler, shortcutCreator);
  }
}
