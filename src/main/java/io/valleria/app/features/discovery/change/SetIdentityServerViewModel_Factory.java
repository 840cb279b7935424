package io.valleria.app.features.discovery.change;

import providers.Provider2;
import providers.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import resources.StringProvider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SetIdentityServerViewModel_Factory {
  // Session and StringProvider come from these providers on each get, while the initial state is
  // passed in by the caller.
  private final Provider2<Session> mxSessionProvider;

  private final Provider2<StringProvider> stringProvider;

  public SetIdentityServerViewModel_Factory(Provider2<Session> mxSessionProvider,
      Provider2<StringProvider> stringProvider) {
    this.mxSessionProvider = mxSessionProvider;
    this.stringProvider = stringProvider;
  }

  public SetIdentityServerViewModel get(SetIdentityServerState initialState) {
    return newInstance(initialState, mxSessionProvider.get(), stringProvider.get());
  }

  // Adapts javax.inject providers to Provider2 so that both overloads share one constructor.
  public static SetIdentityServerViewModel_Factory create(
      Provider<Session> mxSessionProvider, Provider<StringProvider> stringProvider) {
    return new SetIdentityServerViewModel_Factory(ProviderAdapter.adapt(mxSessionProvider), ProviderAdapter.adapt(stringProvider));
  }

  public static SetIdentityServerViewModel_Factory create(
      Provider2<Session> mxSessionProvider,
      Provider2<StringProvider> stringProvider) {
    return new SetIdentityServerViewModel_Factory(mxSessionProvider, stringProvider);
  }

  // Builds the view model without providers; argument order follows the constructor: state,
  // session, then stringProvider.
  public static SetIdentityServerViewModel newInstance(SetIdentityServerState initialState,
      Session session, StringProvider stringProvider) {
    return new SetIdentityServerViewModel(initialState, session, stringProvider);
  }
}
