/*
 * Assisted factory for SetIdentityServerViewModel. The initial state comes from the caller, while
 * the session and the string provider are pulled from their providers on every get call.
 * newInstance holds the plain constructor call, so it can be used without any providers.
 */
package io.valleria.app.features.discovery.change;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SetIdentityServerViewModel_Factory {
  private final Provider<Session> mxSessionProvider;

  private final Provider<StringProvider> stringProvider;

  public SetIdentityServerViewModel_Factory(Provider<Session> mxSessionProvider,
      Provider<StringProvider> stringProvider) {
    this.mxSessionProvider = mxSessionProvider;
    this.stringProvider = stringProvider;
  }

  // Each call returns a new view model. Whether the session and the string provider are shared
  // across calls depends on the providers.
  public SetIdentityServerViewModel get(SetIdentityServerState initialState) {
    return newInstance(initialState, mxSessionProvider.get(), stringProvider.get());
  }

  // Adapts javax.inject providers to dagger Provider so that both overloads share one constructor.
  public static SetIdentityServerViewModel_Factory create(
      javax.inject.Provider<Session> mxSessionProvider, javax.inject.Provider<StringProvider> stringProvider) {
    return new SetIdentityServerViewModel_Factory(Providers.asDaggerProvider(mxSessionProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static SetIdentityServerViewModel_Factory create(
      Provider<Session> mxSessionProvider,
      Provider<StringProvider> stringProvider) {
    return new SetIdentityServerViewModel_Factory(mxSessionProvider, stringProvider);
  }

  // This is the only place the view model's constructor is called.
  public static SetIdentityServerViewModel newInstance(SetIdentityServerState initialState,
      Session session, StringProvider stringProvider) {
    return new SetIdentityServerViewModel(initialState, session, stringProvider);
  }
}
