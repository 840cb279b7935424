/*
 * Builds SpaceMenuViewModel objects from a caller-supplied SpaceMenuState plus three dependencies
 * taken from providers. get fetches one value from each provider, casts it and hands everything to
 * newInstance. The create overloads accept either dagger or javax providers, and
 * SpaceMenuViewModel_Factory_Impl wraps an instance to serve SpaceMenuViewModel.Factory.
 */
package io.valleria.app.features.spaces;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.ShortcutCreator;
import io.valleria.app.SpaceManager;
import io.valleria.auth.api.session.Session;

public final class SpaceMenuViewModel_Factory {
  private final Provider sessionProvider;

  /**
   * get casts this provider's value to SpaceManager.
   */
  private final Provider spaceStateHandlerProvider;

  private final Provider shortcutCreatorProvider;

  public SpaceMenuViewModel_Factory(Provider sessionProvider,
      Provider spaceStateHandlerProvider, Provider shortcutCreatorProvider) {
    this.sessionProvider = sessionProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
  }

  /**
   * The providers are asked in the order session, spaceStateHandler, shortcutCreator. A value of
   * the wrong type throws ClassCastException.
   */
  public SpaceMenuViewModel get(SpaceMenuState initialState) {
    return newInstance(initialState, (Session) sessionProvider.get(), (SpaceManager) spaceStateHandlerProvider.get(), (ShortcutCreator) shortcutCreatorProvider.get());
  }

  public static SpaceMenuViewModel_Factory create(javax.inject.Provider sessionProvider,
      javax.inject.Provider spaceStateHandlerProvider, javax.inject.Provider shortcutCreatorProvider) {
    // Plain providers are adapted so the fields always hold dagger Provider.
    return new SpaceMenuViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(spaceStateHandlerProvider), Providers.asDaggerProvider(shortcutCreatorProvider));
  }

  public static SpaceMenuViewModel_Factory create(Provider sessionProvider,
      Provider spaceStateHandlerProvider, Provider shortcutCreatorProvider) {
    return new SpaceMenuViewModel_Factory(sessionProvider, spaceStateHandlerProvider, shortcutCreatorProvider);
  }

  /**
   * Needs no factory instance, and the argument order here differs from the constructor's field
   * order only in name.
   */
  public static SpaceMenuViewModel newInstance(SpaceMenuState initialState, Session session,
      SpaceManager spaceStateHandler, ShortcutCreator shortcutCreator) {
    return new SpaceMenuViewModel(initialState, session, spaceStateHandler, shortcutCreator);
  }
}
