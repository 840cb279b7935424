package io.valleria.app.features.home.room.list.home.invites;

import di.Provider2;
import di.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import resources.DrawableProvider;
import resources.StringProvider;

/**
 * Builds InvitesViewModel instances. The state is passed in on each call, while the session and
 * resource providers are held by the factory.
 */
public final class InvitesViewModel_Factory {
  private final Provider2 sessionProvider;

  private final Provider2 stringProvider;

  private final Provider2 drawableProvider;

  public InvitesViewModel_Factory(Provider2 sessionProvider, Provider2 stringProvider, Provider2 drawableProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.drawableProvider = drawableProvider;
  }

  public InvitesViewModel get(InvitesViewState state) {
    // The providers are read on every call, so each view model receives whatever they return at
    // that moment.
    return newInstance(state, (Session) this.sessionProvider.get(), (StringProvider) this.stringProvider.get(), (DrawableProvider) this.drawableProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts them to Provider2 before storing them.
   */
  public static InvitesViewModel_Factory create(
      Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<DrawableProvider> drawableProvider) {
    return new InvitesViewModel_Factory(ProviderAdapter.of(sessionProvider), ProviderAdapter.of(stringProvider), ProviderAdapter.of(drawableProvider));
  }

  public static InvitesViewModel_Factory create(Provider2 sessionProvider,
      Provider2 stringProvider, Provider2 drawableProvider) {
    return new InvitesViewModel_Factory(sessionProvider, stringProvider, drawableProvider);
  }

  /**
   * Static entry point that creates the view model from the given values without using any
   * provider.
   */
  public static InvitesViewModel newInstance(InvitesViewState state, Session session,
      StringProvider stringProvider, DrawableProvider drawableProvider) {
    return new InvitesViewModel(state, session, stringProvider, drawableProvider);
  }
}
