/*
 * Builds InterceptSignoutFlowResponseUseCase objects for dagger from two providers, one for
 * ReAuthHelper and one for ActiveSessionHolder. The factory only stores the providers and asks
 * them for values inside get(), so the factory can exist before either dependency is ready. Every
 * get() call yields a new use case from whatever the providers return at that moment. The static
 * create overloads build the factory, and newInstance builds the use case straight from ready
 * objects.
 */
package io.valleria.app.features.settings.devices.v2.signout;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.features.login.ReAuthHelper;

public final class InterceptSignoutFlowResponseUseCase_Factory implements Factory<InterceptSignoutFlowResponseUseCase> {
  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public InterceptSignoutFlowResponseUseCase_Factory(Provider<ReAuthHelper> reAuthHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public InterceptSignoutFlowResponseUseCase get() {
    // Resolves ReAuthHelper before ActiveSessionHolder, which matches the order of newInstance's
    // and the constructor's parameters.
    return newInstance(reAuthHelperProvider.get(), activeSessionHolderProvider.get());
  }

  /**
   * Accepts javax.inject Providers and passes each one through Providers.asDaggerProvider. It then reaches the same
   * constructor as the dagger Provider overload below.
   */
  public static InterceptSignoutFlowResponseUseCase_Factory create(
      javax.inject.Provider<ReAuthHelper> reAuthHelperProvider,
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new InterceptSignoutFlowResponseUseCase_Factory(Providers.asDaggerProvider(reAuthHelperProvider), Providers.asDaggerProvider(activeSessionHolderProvider));
  }

  public static InterceptSignoutFlowResponseUseCase_Factory create(
      Provider<ReAuthHelper> reAuthHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    // The dagger providers are stored as given, with no wrapping.
    return new InterceptSignoutFlowResponseUseCase_Factory(reAuthHelperProvider, activeSessionHolderProvider);
  }

  public static InterceptSignoutFlowResponseUseCase newInstance(ReAuthHelper reAuthHelper,
      ActiveSessionHolder activeSessionHolder) {
    return new InterceptSignoutFlowResponseUseCase(reAuthHelper, activeSessionHolder);
  }
}
