package io.valleria.app.features.settings.devices.v2.signout;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import di.ActiveSessionHolder;

import io.valleria.app.features.login.ReAuthHelper;

import javax.inject.Provider;

/**
 * Each get() pulls a fresh value from both suppliers and builds a new use case. Nothing is cached
 * between calls.
 */
public final class InterceptSignoutFlowResponseUseCase_Factory implements c_2<InterceptSignoutFlowResponseUseCase> {
  private final f_2<ReAuthHelper> reAuthHelperProvider;

  private final f_2<ActiveSessionHolder> activeSessionHolderProvider;

  public InterceptSignoutFlowResponseUseCase_Factory(f_2<ReAuthHelper> reAuthHelperProvider,
      f_2<ActiveSessionHolder> activeSessionHolderProvider) {
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public InterceptSignoutFlowResponseUseCase get() {
    return newInstance(reAuthHelperProvider.get(), activeSessionHolderProvider.get());
  }

  /**
   * Accepts javax.inject Providers and passes each one through g_2.a. It then reaches the same
   * constructor as the f_2 overload below.
   */
  public static InterceptSignoutFlowResponseUseCase_Factory create(
      Provider<ReAuthHelper> reAuthHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new InterceptSignoutFlowResponseUseCase_Factory(g_2.a(reAuthHelperProvider), g_2.a(activeSessionHolderProvider));
  }

  public static InterceptSignoutFlowResponseUseCase_Factory create(
      f_2<ReAuthHelper> reAuthHelperProvider,
      f_2<ActiveSessionHolder> activeSessionHolderProvider) {
    return new InterceptSignoutFlowResponseUseCase_Factory(reAuthHelperProvider, activeSessionHolderProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. The argument order matches the
   * use case constructor.
   */
  public static InterceptSignoutFlowResponseUseCase newInstance(ReAuthHelper reAuthHelper,
      ActiveSessionHolder activeSessionHolder) {
    return new InterceptSignoutFlowResponseUseCase(reAuthHelper, activeSessionHolder);
  }
}
