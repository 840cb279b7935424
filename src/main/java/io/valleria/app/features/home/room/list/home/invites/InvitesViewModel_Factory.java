/*
 * Builds InvitesViewModel instances from a caller-supplied InvitesViewState plus a Session,
 * StringProvider and DrawableProvider taken from stored Dagger providers.
 * InvitesViewModel_Factory_Impl calls get once per state, and the providers are queried again on
 * every call, so whether instances are shared depends on how those providers are scoped.
 */
package io.valleria.app.features.home.room.list.home.invites;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.DrawableProvider;
import io.valleria.core.resources.StringProvider;

public final class InvitesViewModel_Factory {
  /**
   * The raw Provider fields carry no type; get casts each result, so a provider of the wrong type
   * fails there with ClassCastException.
   */
  private final Provider sessionProvider;

  private final Provider stringProvider;

  private final Provider drawableProvider;

  public InvitesViewModel_Factory(Provider sessionProvider, Provider stringProvider, Provider drawableProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.drawableProvider = drawableProvider;
  }

  public InvitesViewModel get(InvitesViewState state) {
    return newInstance(state, (Session) this.sessionProvider.get(), (StringProvider) this.stringProvider.get(), (DrawableProvider) this.drawableProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts them to dagger Provider before storing them.
   */
  public static InvitesViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<DrawableProvider> drawableProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider so the constructor
    // only ever receives Dagger providers.
    return new InvitesViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(drawableProvider));
  }

  /**
   * Takes Dagger providers as they are, with no adaptation.
   */
  public static InvitesViewModel_Factory create(Provider sessionProvider,
      Provider stringProvider, Provider drawableProvider) {
    return new InvitesViewModel_Factory(sessionProvider, stringProvider, drawableProvider);
  }

  public static InvitesViewModel newInstance(InvitesViewState state, Session session,
      StringProvider stringProvider, DrawableProvider drawableProvider) {
    return new InvitesViewModel(state, session, stringProvider, drawableProvider);
  }
}
