/*
 * Builds QrCodeLoginViewModel instances from a caller-supplied QrCodeLoginViewState and three
 * Dagger providers. On every call, get asks each provider for a value and passes the state and the
 * three values to newInstance, which calls the constructor directly. No member injection follows,
 * so the model is complete when its constructor returns. Either create overload builds the
 * factory; the javax.inject one first wraps each provider with Providers.asDaggerProvider so all
 * fields share the Dagger type.
 */
package io.valleria.app.features.login.qr;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import org.gallarel.android.sdk.api.auth.AuthenticationService;

import io.valleria.app.core.session.ConfigureAndStartSessionUseCase;

public final class QrCodeLoginViewModel_Factory {
  /**
   * Providers rather than values, so each get call asks again; whether it receives a fresh or a
   * shared object depends on the binding's scope.
   */
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider;

  public QrCodeLoginViewModel_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.configureAndStartSessionUseCaseProvider = configureAndStartSessionUseCaseProvider;
  }

  /**
   * The state is never stored on the factory, so each call may use a different state. A provider
   * that throws aborts the call before construction.
   */
  public QrCodeLoginViewModel get(QrCodeLoginViewState state) {
    return newInstance(state, authenticationServiceProvider.get(), activeSessionHolderProvider.get(), configureAndStartSessionUseCaseProvider.get());
  }

  public static QrCodeLoginViewModel_Factory create(
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider,
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider) {
    return new QrCodeLoginViewModel_Factory(Providers.asDaggerProvider(authenticationServiceProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(configureAndStartSessionUseCaseProvider));
  }

  public static QrCodeLoginViewModel_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider) {
    return new QrCodeLoginViewModel_Factory(authenticationServiceProvider, activeSessionHolderProvider, configureAndStartSessionUseCaseProvider);
  }

  /**
   * Argument order follows the QrCodeLoginViewModel constructor, with the state first, because the
   * values are passed positionally.
   */
  public static QrCodeLoginViewModel newInstance(QrCodeLoginViewState state,
      AuthenticationService authenticationService,
      ActiveSessionHolder activeSessionHolder,
      ConfigureAndStartSessionUseCase configureAndStartSessionUseCase) {
    return new QrCodeLoginViewModel(state, authenticationService, activeSessionHolder, configureAndStartSessionUseCase);
  }
}
