package io.valleria.app.features.settings.devices.v2.signout;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import di.ActiveSessionHolder;

import javax.inject.Provider;

/**
 * Builds a new SignoutSessionsUseCase per get(). Whether the intercept use case is shared between
 * results depends only on what its supplier returns.
 */
public final class SignoutSessionsUseCase_Factory implements c_2<SignoutSessionsUseCase> {
  private final f_2<ActiveSessionHolder> activeSessionHolderProvider;

  private final f_2<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCaseProvider;

  public SignoutSessionsUseCase_Factory(
      f_2<ActiveSessionHolder> activeSessionHolderProvider,
      f_2<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.interceptSignoutFlowResponseUseCaseProvider = interceptSignoutFlowResponseUseCaseProvider;
  }

  @Override
  public SignoutSessionsUseCase get() {
    // Java evaluates arguments left to right, so the session holder is fetched first. If that
    // supplier throws, the intercept supplier is never asked.
    return newInstance(activeSessionHolderProvider.get(), interceptSignoutFlowResponseUseCaseProvider.get());
  }

  /**
   * Provider overload. Each argument goes through g_2.a, and the rest matches the f_2 overload.
   */
  public static SignoutSessionsUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCaseProvider) {
    return new SignoutSessionsUseCase_Factory(g_2.a(activeSessionHolderProvider), g_2.a(interceptSignoutFlowResponseUseCaseProvider));
  }

  public static SignoutSessionsUseCase_Factory create(
      f_2<ActiveSessionHolder> activeSessionHolderProvider,
      f_2<InterceptSignoutFlowResponseUseCase> interceptSignoutFlowResponseUseCaseProvider) {
    return new SignoutSessionsUseCase_Factory(activeSessionHolderProvider, interceptSignoutFlowResponseUseCaseProvider);
  }

  /**
   * Skips both suppliers for callers that already have the instances.
   */
  public static SignoutSessionsUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      InterceptSignoutFlowResponseUseCase interceptSignoutFlowResponseUseCase) {
    return new SignoutSessionsUseCase(activeSessionHolder, interceptSignoutFlowResponseUseCase);
  }
}
