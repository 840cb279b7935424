/*
 * Builds LoginViewModel instances from a caller-supplied LoginViewState plus ten Dagger providers.
 * A caller builds one factory through either create overload and then calls get once per view
 * model. Each get call pulls every dependency from its provider and constructs the model through
 * newInstance. Only after that does it assign apiHost through LoginViewModel_MembersInjector, so
 * the constructor, and anything it runs, sees that field unset. The class does not implement
 * Dagger's Factory interface, whose get takes no argument, because this get needs the state;
 * LoginViewModel_Factory_Impl exposes it as LoginViewModel.Factory.
 */
package io.valleria.app.features.login;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import auth.HomeServerHistoryService;

import android.content.Context;

import io.valleria.app.core.session.ConfigureAndStartSessionUseCase;

import io.valleria.core.resources.StringProvider;

import api.ApiHost;

import io.valleria.chat.api.Matrix;

public final class LoginViewModel_Factory {
  /**
   * Each field holds a provider rather than a value, so every get call asks it again. Whether that
   * yields a new or a shared object depends on how the binding is scoped, not on this class.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<HomeServerHistoryService> homeServerHistoryServiceProvider;

  private final Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider;

  /**
   * Kept apart from the constructor dependencies: get uses it for field injection after
   * construction instead of passing it to newInstance.
   */
  private final Provider<ApiHost> apiHostProvider;

  private final Provider<Matrix> matrixProvider;

  public LoginViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      Provider<ApiHost> apiHostProvider, Provider<Matrix> matrixProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.homeServerConnectionConfigFactoryProvider = homeServerConnectionConfigFactoryProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
    this.homeServerHistoryServiceProvider = homeServerHistoryServiceProvider;
    this.configureAndStartSessionUseCaseProvider = configureAndStartSessionUseCaseProvider;
    this.apiHostProvider = apiHostProvider;
    this.matrixProvider = matrixProvider;
  }

  /**
   * Calls all ten providers, nine for the constructor and one for apiHost, so a provider that
   * throws aborts the call before any model is returned. The state is passed straight through and
   * never stored on the factory, so one factory serves any number of states.
   */
  public LoginViewModel get(LoginViewState state) {
    LoginViewModel instance = newInstance(state, applicationContextProvider.get(), authenticationServiceProvider.get(), activeSessionHolderProvider.get(), homeServerConnectionConfigFactoryProvider.get(), reAuthHelperProvider.get(), stringProvider.get(), homeServerHistoryServiceProvider.get(), configureAndStartSessionUseCaseProvider.get(), matrixProvider.get());
    // Runs after construction, so the returned instance has apiHost set even though its
    // constructor never saw it.
    LoginViewModel_MembersInjector.injectApiHost(instance, apiHostProvider.get());
    return instance;
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so every field
   * ends up with the Dagger Provider type. The argument order must match the constructor's,
   * because the values are passed positionally.
   */
  public static LoginViewModel_Factory create(javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider,
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      javax.inject.Provider<ReAuthHelper> reAuthHelperProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      javax.inject.Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      javax.inject.Provider<ApiHost> apiHostProvider, javax.inject.Provider<Matrix> matrixProvider) {
    return new LoginViewModel_Factory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(authenticationServiceProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(homeServerConnectionConfigFactoryProvider), Providers.asDaggerProvider(reAuthHelperProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(homeServerHistoryServiceProvider), Providers.asDaggerProvider(configureAndStartSessionUseCaseProvider), Providers.asDaggerProvider(apiHostProvider), Providers.asDaggerProvider(matrixProvider));
  }

  /**
   * Same as the other overload, but takes Dagger providers directly with no wrapping.
   */
  public static LoginViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      Provider<ApiHost> apiHostProvider, Provider<Matrix> matrixProvider) {
    return new LoginViewModel_Factory(applicationContextProvider, authenticationServiceProvider, activeSessionHolderProvider, homeServerConnectionConfigFactoryProvider, reAuthHelperProvider, stringProvider, homeServerHistoryServiceProvider, configureAndStartSessionUseCaseProvider, apiHostProvider, matrixProvider);
  }

  /**
   * Constructs the model without touching apiHost, so a caller using this directly must inject
   * apiHost itself, for example with LoginViewModel_MembersInjector.injectApiHost. The argument
   * order mirrors the LoginViewModel constructor, with the state first.
   */
  public static LoginViewModel newInstance(LoginViewState state, Context applicationContext,
      AuthenticationService authenticationService, ActiveSessionHolder activeSessionHolder,
      HomeServerConnectionConfigFactory homeServerConnectionConfigFactory,
      ReAuthHelper reAuthHelper, StringProvider stringProvider,
      HomeServerHistoryService homeServerHistoryService,
      ConfigureAndStartSessionUseCase configureAndStartSessionUseCase, Matrix matrix) {
    return new LoginViewModel(state, applicationContext, authenticationService, activeSessionHolder, homeServerConnectionConfigFactory, reAuthHelper, stringProvider, homeServerHistoryService, configureAndStartSessionUseCase, matrix);
  }
}
