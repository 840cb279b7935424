package io.valleria.app.features.onboarding;

import Fi.f_2;
import Fi.g_2;

import android.content.Context;

import api.ApiHost;

import auth.AuthenticationService;
import auth.HomeServerHistoryService;

import cloud.CloudFunctionService;

import di.ActiveSessionHolder;

import errors.ErrorFormatter;

import app.ids.VectorFeatures;

import io.valleria.app.core.session.ConfigureAndStartSessionUseCase;
import io.valleria.app.features.VectorOverrides;
import io.valleria.app.features.login.HomeServerConnectionConfigFactory;
import io.valleria.app.features.login.ReAuthHelper;
import io.valleria.common.utils.CountGate;
import io.valleria.core.analytics.AnalyticsTracker;

import javax.inject.Provider;

import matrix.Matrix;

import mdm.MdmService;

import resources.StringProvider;

/**
 * Builds OnboardingViewModel instances whose initial state is chosen per call, while the other
 * twenty-one dependencies come from the stored providers. Nothing is resolved when the factory is
 * built; each dependency is looked up only when get runs.
 */
public final class OnboardingViewModel_Factory {
  private final f_2<Context> applicationContextProvider;

  private final f_2<AuthenticationService> authenticationServiceProvider;

  private final f_2<ActiveSessionHolder> activeSessionHolderProvider;

  private final f_2<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider;

  private final f_2<ReAuthHelper> reAuthHelperProvider;

  private final f_2<StringProvider> stringProvider;

  private final f_2<HomeServerHistoryService> homeServerHistoryServiceProvider;

  private final f_2<CloudFunctionService> cloudFunctionServiceProvider;

  private final f_2<VectorFeatures> vectorFeaturesProvider;

  private final f_2<AnalyticsTracker> analyticsTrackerProvider;

  private final f_2<UriFilenameResolver> uriFilenameResolverProvider;

  private final f_2<DirectLoginUseCase> directLoginUseCaseProvider;

  private final f_2<StartAuthenticationFlowUseCase> startAuthenticationFlowUseCaseProvider;

  private final f_2<VectorOverrides> vectorOverridesProvider;

  private final f_2<RegistrationActionHandler> registrationActionHandlerProvider;

  /**
   * The field name sdkIntProvider stays as it is even though it carries a CountGate. It matches
   * the OnboardingViewModel constructor by position, not by name.
   */
  private final f_2<CountGate> sdkIntProvider;

  private final f_2<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider;

  private final f_2<ApiHost> apiHostProvider;

  private final f_2<MdmService> mdmServiceProvider;

  private final f_2<Matrix> matrixProvider;

  private final f_2<ErrorFormatter> errorFormatterProvider;

  /**
   * Stores the providers exactly as passed and checks none of them for null, so a null provider
   * only fails later when get dereferences it.
   */
  public OnboardingViewModel_Factory(f_2<Context> applicationContextProvider,
      f_2<AuthenticationService> authenticationServiceProvider,
      f_2<ActiveSessionHolder> activeSessionHolderProvider,
      f_2<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      f_2<ReAuthHelper> reAuthHelperProvider, f_2<StringProvider> stringProvider,
      f_2<HomeServerHistoryService> homeServerHistoryServiceProvider,
      f_2<CloudFunctionService> cloudFunctionServiceProvider,
      f_2<VectorFeatures> vectorFeaturesProvider,
      f_2<AnalyticsTracker> analyticsTrackerProvider,
      f_2<UriFilenameResolver> uriFilenameResolverProvider,
      f_2<DirectLoginUseCase> directLoginUseCaseProvider,
      f_2<StartAuthenticationFlowUseCase> startAuthenticationFlowUseCaseProvider,
      f_2<VectorOverrides> vectorOverridesProvider,
      f_2<RegistrationActionHandler> registrationActionHandlerProvider,
      f_2<CountGate> sdkIntProvider,
      f_2<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      f_2<ApiHost> apiHostProvider, f_2<MdmService> mdmServiceProvider,
      f_2<Matrix> matrixProvider, f_2<ErrorFormatter> errorFormatterProvider) {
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
   * Every call asks every provider again, in parameter order, since Java evaluates arguments left
   * to right. Nothing is cached here; what each provider returns is up to that provider. Adding a
   * dependency means extending the fields, both create overloads, newInstance and this call
   * together.
   */
  public OnboardingViewModel get(OnboardingViewState initialState) {
    return newInstance(initialState, applicationContextProvider.get(), authenticationServiceProvider.get(), activeSessionHolderProvider.get(), homeServerConnectionConfigFactoryProvider.get(), reAuthHelperProvider.get(), stringProvider.get(), homeServerHistoryServiceProvider.get(), cloudFunctionServiceProvider.get(), vectorFeaturesProvider.get(), analyticsTrackerProvider.get(), uriFilenameResolverProvider.get(), directLoginUseCaseProvider.get(), startAuthenticationFlowUseCaseProvider.get(), vectorOverridesProvider.get(), registrationActionHandlerProvider.get(), sdkIntProvider.get(), configureAndStartSessionUseCaseProvider.get(), apiHostProvider.get(), mdmServiceProvider.get(), matrixProvider.get(), errorFormatterProvider.get());
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one is passed through g_2.a before being
   * stored, keeping the constructor parameter order.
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
    return new OnboardingViewModel_Factory(g_2.a(applicationContextProvider), g_2.a(authenticationServiceProvider), g_2.a(activeSessionHolderProvider), g_2.a(homeServerConnectionConfigFactoryProvider), g_2.a(reAuthHelperProvider), g_2.a(stringProvider), g_2.a(homeServerHistoryServiceProvider), g_2.a(cloudFunctionServiceProvider), g_2.a(vectorFeaturesProvider), g_2.a(analyticsTrackerProvider), g_2.a(uriFilenameResolverProvider), g_2.a(directLoginUseCaseProvider), g_2.a(startAuthenticationFlowUseCaseProvider), g_2.a(vectorOverridesProvider), g_2.a(registrationActionHandlerProvider), g_2.a(sdkIntProvider), g_2.a(configureAndStartSessionUseCaseProvider), g_2.a(apiHostProvider), g_2.a(mdmServiceProvider), g_2.a(matrixProvider), g_2.a(errorFormatterProvider));
  }

  /**
   * Overload for f_2 arguments, which are stored unchanged without wrapping.
   */
  public static OnboardingViewModel_Factory create(
      f_2<Context> applicationContextProvider,
      f_2<AuthenticationService> authenticationServiceProvider,
      f_2<ActiveSessionHolder> activeSessionHolderProvider,
      f_2<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      f_2<ReAuthHelper> reAuthHelperProvider, f_2<StringProvider> stringProvider,
      f_2<HomeServerHistoryService> homeServerHistoryServiceProvider,
      f_2<CloudFunctionService> cloudFunctionServiceProvider,
      f_2<VectorFeatures> vectorFeaturesProvider,
      f_2<AnalyticsTracker> analyticsTrackerProvider,
      f_2<UriFilenameResolver> uriFilenameResolverProvider,
      f_2<DirectLoginUseCase> directLoginUseCaseProvider,
      f_2<StartAuthenticationFlowUseCase> startAuthenticationFlowUseCaseProvider,
      f_2<VectorOverrides> vectorOverridesProvider,
      f_2<RegistrationActionHandler> registrationActionHandlerProvider,
      f_2<CountGate> sdkIntProvider,
      f_2<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      f_2<ApiHost> apiHostProvider, f_2<MdmService> mdmServiceProvider,
      f_2<Matrix> matrixProvider, f_2<ErrorFormatter> errorFormatterProvider) {
    return new OnboardingViewModel_Factory(applicationContextProvider, authenticationServiceProvider, activeSessionHolderProvider, homeServerConnectionConfigFactoryProvider, reAuthHelperProvider, stringProvider, homeServerHistoryServiceProvider, cloudFunctionServiceProvider, vectorFeaturesProvider, analyticsTrackerProvider, uriFilenameResolverProvider, directLoginUseCaseProvider, startAuthenticationFlowUseCaseProvider, vectorOverridesProvider, registrationActionHandlerProvider, sdkIntProvider, configureAndStartSessionUseCaseProvider, apiHostProvider, mdmServiceProvider, matrixProvider, errorFormatterProvider);
  }

  /**
   * Builds the view model directly without providers. initialState comes first and the rest follow
   * the OnboardingViewModel constructor order exactly.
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
    return new OnboardingViewModel(initialState, applicationContext, authenticationService, activeSessionHolder, homeServerConnectionConfigFactory, reAuthHelper, stringProvider, homeServerHistoryService, cloudFunctionService, vectorFeatures, analyticsTracker, uriFilenameResolver, directLoginUseCase, startAuthenticationFlowUseCase, vectorOverrides, registrationActionHandler, sdkIntProvider, configureAndStartSessionUseCase, apiHost, mdmService, matrix, errorFormatter);
  }
}
