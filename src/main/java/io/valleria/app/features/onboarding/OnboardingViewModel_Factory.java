/*
 * Builds OnboardingViewModel instances from an OnboardingViewState chosen by the caller plus
 * twenty-one dependencies drawn from stored providers. One of the static create overloads builds
 * the factory from either javax.inject or dagger providers, and the constructor keeps them in
 * fields. Each call to get pulls one value from every provider and hands them, after the state, to
 * newInstance, which calls the OnboardingViewModel constructor. OnboardingViewModel_Factory_Impl
 * forwards its create(initialState) to get, so the initial state is the only value supplied per
 * call.
 */
package io.valleria.app.features.onboarding;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import api.ApiHost;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import auth.HomeServerHistoryService;

import cloud.CloudFunctionService;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.app.features.VectorFeatures;

import io.valleria.app.core.session.ConfigureAndStartSessionUseCase;
import io.valleria.app.features.VectorOverrides;
import io.valleria.app.features.login.HomeServerConnectionConfigFactory;
import io.valleria.app.features.login.ReAuthHelper;
import io.valleria.common.utils.CountGate;
import io.valleria.core.analytics.AnalyticsTracker;

import io.valleria.chat.api.Matrix;

import io.valleria.core.mdm.MdmService;

import io.valleria.core.resources.StringProvider;

/**
 * Does not implement dagger's Factory interface, whose get takes no arguments, because building a
 * view model needs an initial state that no provider supplies; OnboardingViewModel_Factory_Impl
 * adapts it to OnboardingViewModel.Factory instead.
 */
public final class OnboardingViewModel_Factory {
  /**
   * Each provider field is read only in get and none is called during construction, so every
   * dependency is resolved when a view model is built, not when the factory is made.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  /**
   * Holds a Provider of StringProvider despite its name; get calls get() on it and passes the
   * resulting StringProvider value on.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<HomeServerHistoryService> homeServerHistoryServiceProvider;

  private final Provider<CloudFunctionService> cloudFunctionServiceProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Holds a provider of UriFilenameResolver; a UriFilenameResolver_Factory from this package can
   * be passed here, since it implements dagger's Factory for that type.
   */
  private final Provider<UriFilenameResolver> uriFilenameResolverProvider;

  private final Provider<DirectLoginUseCase> directLoginUseCaseProvider;

  /**
   * A StartAuthenticationFlowUseCase_Factory from this package can serve as this provider, since
   * it implements dagger's Factory for that type.
   */
  private final Provider<StartAuthenticationFlowUseCase> startAuthenticationFlowUseCaseProvider;

  private final Provider<VectorOverrides> vectorOverridesProvider;

  /**
   * Holds a provider of RegistrationActionHandler; RegistrationActionHandler_Factory in this
   * package can fill it, which in turn pulls in a RegistrationWizardActionDelegate and an
   * AuthenticationService.
   */
  private final Provider<RegistrationActionHandler> registrationActionHandlerProvider;

  /**
   * Holds a Provider of CountGate under the name sdkIntProvider; the resolved CountGate keeps that
   * same name in newInstance and goes to the view model's constructor as its seventeenth argument,
   * counting initialState as the first.
   */
  private final Provider<CountGate> sdkIntProvider;

  private final Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider;

  private final Provider<ApiHost> apiHostProvider;

  private final Provider<MdmService> mdmServiceProvider;

  private final Provider<Matrix> matrixProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  /**
   * All twenty-one type arguments differ from one another, so passing providers in the wrong order
   * is a compile error rather than a silent mix-up; a null provider is stored without complaint
   * and only throws a NullPointerException when get calls it.
   */
  public OnboardingViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<CloudFunctionService> cloudFunctionServiceProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UriFilenameResolver> uriFilenameResolverProvider,
      Provider<DirectLoginUseCase> directLoginUseCaseProvider,
      Provider<StartAuthenticationFlowUseCase> startAuthenticationFlowUseCaseProvider,
      Provider<VectorOverrides> vectorOverridesProvider,
      Provider<RegistrationActionHandler> registrationActionHandlerProvider,
      Provider<CountGate> sdkIntProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      Provider<ApiHost> apiHostProvider, Provider<MdmService> mdmServiceProvider,
      Provider<Matrix> matrixProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    // Field names here must stay in step with get, both create overloads and newInstance; adding
    // or removing a dependency means changing the field, this assignment, the parameter lists and
    // the argument lists together.
    this.applicationContextProvider = applicationContextProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.homeServerConnectionConfigFactoryProvider = homeServerConnectionConfigFactoryProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
    this.homeServerHistoryServiceProvider = homeServerHistoryServiceProvider;
    this.cloudFunctionServiceProvider = cloudFunctionServiceProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.uriFilenameResolverProvider = uriFilenameResolverProvider;
    this.directLoginUseCaseProvider = directLoginUseCaseProvider;
    this.startAuthenticationFlowUseCaseProvider = startAuthenticationFlowUseCaseProvider;
    this.vectorOverridesProvider = vectorOverridesProvider;
    this.registrationActionHandlerProvider = registrationActionHandlerProvider;
    this.sdkIntProvider = sdkIntProvider;
    this.configureAndStartSessionUseCaseProvider = configureAndStartSessionUseCaseProvider;
    this.apiHostProvider = apiHostProvider;
    this.mdmServiceProvider = mdmServiceProvider;
    this.matrixProvider = matrixProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order, from
   * applicationContextProvider to errorFormatterProvider; if one throws, the later ones are not
   * queried and no view model is built. Each call queries every provider again, so two view models
   * share a dependency only if that provider returns the same object both times.
   */
  public OnboardingViewModel get(OnboardingViewState initialState) {
    return newInstance(initialState, applicationContextProvider.get(), authenticationServiceProvider.get(), activeSessionHolderProvider.get(), homeServerConnectionConfigFactoryProvider.get(), reAuthHelperProvider.get(), stringProvider.get(), homeServerHistoryServiceProvider.get(), cloudFunctionServiceProvider.get(), vectorFeaturesProvider.get(), analyticsTrackerProvider.get(), uriFilenameResolverProvider.get(), directLoginUseCaseProvider.get(), startAuthenticationFlowUseCaseProvider.get(), vectorOverridesProvider.get(), registrationActionHandlerProvider.get(), sdkIntProvider.get(), configureAndStartSessionUseCaseProvider.get(), apiHostProvider.get(), mdmServiceProvider.get(), matrixProvider.get(), errorFormatterProvider.get());
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one is passed through Providers.asDaggerProvider before being
   * stored, keeping the constructor parameter order.
   */
  public static OnboardingViewModel_Factory create(
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider,
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      javax.inject.Provider<ReAuthHelper> reAuthHelperProvider, javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      javax.inject.Provider<CloudFunctionService> cloudFunctionServiceProvider,
      javax.inject.Provider<VectorFeatures> vectorFeaturesProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<UriFilenameResolver> uriFilenameResolverProvider,
      javax.inject.Provider<DirectLoginUseCase> directLoginUseCaseProvider,
      javax.inject.Provider<StartAuthenticationFlowUseCase> startAuthenticationFlowUseCaseProvider,
      javax.inject.Provider<VectorOverrides> vectorOverridesProvider,
      javax.inject.Provider<RegistrationActionHandler> registrationActionHandlerProvider,
      javax.inject.Provider<CountGate> sdkIntProvider,
      javax.inject.Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      javax.inject.Provider<ApiHost> apiHostProvider, javax.inject.Provider<MdmService> mdmServiceProvider,
      javax.inject.Provider<Matrix> matrixProvider, javax.inject.Provider<ErrorFormatter> errorFormatterProvider) {
    // Each javax.inject provider is wrapped separately, so the stored fields call through the
    // wrappers rather than the caller's objects.
    return new OnboardingViewModel_Factory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(authenticationServiceProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(homeServerConnectionConfigFactoryProvider), Providers.asDaggerProvider(reAuthHelperProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(homeServerHistoryServiceProvider), Providers.asDaggerProvider(cloudFunctionServiceProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(uriFilenameResolverProvider), Providers.asDaggerProvider(directLoginUseCaseProvider), Providers.asDaggerProvider(startAuthenticationFlowUseCaseProvider), Providers.asDaggerProvider(vectorOverridesProvider), Providers.asDaggerProvider(registrationActionHandlerProvider), Providers.asDaggerProvider(sdkIntProvider), Providers.asDaggerProvider(configureAndStartSessionUseCaseProvider), Providers.asDaggerProvider(apiHostProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(matrixProvider), Providers.asDaggerProvider(errorFormatterProvider));
  }

  /**
   * Overload for dagger Provider arguments, which are stored unchanged without wrapping.
   */
  public static OnboardingViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<CloudFunctionService> cloudFunctionServiceProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UriFilenameResolver> uriFilenameResolverProvider,
      Provider<DirectLoginUseCase> directLoginUseCaseProvider,
      Provider<StartAuthenticationFlowUseCase> startAuthenticationFlowUseCaseProvider,
      Provider<VectorOverrides> vectorOverridesProvider,
      Provider<RegistrationActionHandler> registrationActionHandlerProvider,
      Provider<CountGate> sdkIntProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      Provider<ApiHost> apiHostProvider, Provider<MdmService> mdmServiceProvider,
      Provider<Matrix> matrixProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    // The caller's dagger providers become the fields themselves, so every later get reaches those
    // exact objects with no extra layer.
    return new OnboardingViewModel_Factory(applicationContextProvider, authenticationServiceProvider, activeSessionHolderProvider, homeServerConnectionConfigFactoryProvider, reAuthHelperProvider, stringProvider, homeServerHistoryServiceProvider, cloudFunctionServiceProvider, vectorFeaturesProvider, analyticsTrackerProvider, uriFilenameResolverProvider, directLoginUseCaseProvider, startAuthenticationFlowUseCaseProvider, vectorOverridesProvider, registrationActionHandlerProvider, sdkIntProvider, configureAndStartSessionUseCaseProvider, apiHostProvider, mdmServiceProvider, matrixProvider, errorFormatterProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no provider lookup, for
   * callers that hold the dependencies directly; the parameter list matches the
   * OnboardingViewModel constructor in the same order.
   */
  public static OnboardingViewModel newInstance(OnboardingViewState initialState,
      Context applicationContext, AuthenticationService authenticationService,
      ActiveSessionHolder activeSessionHolder,
      HomeServerConnectionConfigFactory homeServerConnectionConfigFactory,
      ReAuthHelper reAuthHelper, StringProvider stringProvider,
      HomeServerHistoryService homeServerHistoryService,
      CloudFunctionService cloudFunctionService, VectorFeatures vectorFeatures,
      AnalyticsTracker analyticsTracker, UriFilenameResolver uriFilenameResolver,
      DirectLoginUseCase directLoginUseCase,
      StartAuthenticationFlowUseCase startAuthenticationFlowUseCase,
      VectorOverrides vectorOverrides, RegistrationActionHandler registrationActionHandler,
      CountGate sdkIntProvider,
      ConfigureAndStartSessionUseCase configureAndStartSessionUseCase, ApiHost apiHost,
      MdmService mdmService, Matrix matrix, ErrorFormatter errorFormatter) {
    // Here sdkIntProvider is the resolved CountGate value, not a provider, and initialState is
    // passed first, ahead of every injected dependency.
    return new OnboardingViewModel(initialState, applicationContext, authenticationService, activeSessionHolder, homeServerConnectionConfigFactory, reAuthHelper, stringProvider, homeServerHistoryService, cloudFunctionService, vectorFeatures, analyticsTracker, uriFilenameResolver, directLoginUseCase, startAuthenticationFlowUseCase, vectorOverrides, registrationActionHandler, sdkIntProvider, configureAndStartSessionUseCase, apiHost, mdmService, matrix, errorFormatter);
  }
}
