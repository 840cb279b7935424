/*
 * Creates SignoutSessionsUseCase objects for dagger, wiring in an ActiveSessionHolder and an
 * InterceptSignoutFlowResponseUseCase. Both dependencies come from providers kept in final fields
 * and are resolved only inside get(). InterceptSignoutFlowResponseUseCase_Factory in this package
 * is a Factory of the intercept use case, so it can fill the second provider slot. The static
 * create overloads build the factory, and newInstance skips providers altogether.
 */
package io.valleria.app.features.settings.devices.v2.signout;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

public final class SignoutSessionsUseCase_Factory implements Factory<SignoutSessionsUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCaseProvider;

  public SignoutSessionsUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.interceptSignoutFlowResponseUseCaseProvider = interceptSignoutFlowResponseUseCaseProvider;
  }

  @Override
  public SignoutSessionsUseCase get() {
    // Each call resolves both providers again and builds a fresh use case. Nothing is cached in
    // this factory, so any reuse of the dependencies depends only on how the providers behave.
    return newInstance(activeSessionHolderProvider.get(), interceptSignoutFlowResponseUseCaseProvider.get());
  }

  /**
   * Provider overload. Each argument goes through Providers.asDaggerProvider, and the rest matches the dagger Provider overload.
   */
  public static SignoutSessionsUseCase_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCaseProvider) {
    return new SignoutSessionsUseCase_Factory(Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(interceptSignoutFlowResponseUseCaseProvider));
  }

  public static SignoutSessionsUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCaseProvider) {
    // The dagger providers are kept as passed, with no conversion.
    return new SignoutSessionsUseCase_Factory(activeSessionHolderProvider, interceptSignoutFlowResponseUseCaseProvider);
  }

  public static SignoutSessionsUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      InterceptSignoutFlowResponseUseCase interceptSignoutFlowResponseUseCase) {
    return new SignoutSessionsUseCase(activeSessionHolder, interceptSignoutFlowResponseUseCase);
  }
}
