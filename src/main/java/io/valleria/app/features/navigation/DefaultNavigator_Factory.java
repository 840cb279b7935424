package io.valleria.app.features.navigation;

import debug.DebugNavigator;

import di.ActiveSessionHolder;

import app.ids.VectorFeatures;

import io.valleria.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import io.valleria.app.features.widgets.WidgetArgsBuilder;
import io.valleria.app.SpaceManager;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.pin.lockscreen.biometrics.BiometricHelper;
import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lockscreen.LockScreenConfiguration;

import providers.Factory;
import providers.Provider2;
import providers.ProviderAdapter;

import rageshake.BugReporter;

/**
 * Creates DefaultNavigator in two stages. Nine dependencies go through the constructor, and three
 * more are assigned to fields afterwards through DefaultNavigator_MembersInjector. Keep both lists
 * in step with DefaultNavigator itself.
 */
public final class DefaultNavigator_Factory implements Factory<DefaultNavigator> {
  private final Provider2<ActiveSessionHolder> sessionHolderProvider;

  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  private final Provider2<WidgetArgsBuilder> widgetArgsBuilderProvider;

  private final Provider2<SpaceManager> spaceStateHandlerProvider;

  private final Provider2<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  private final Provider2<VectorFeatures> featuresProvider;

  private final Provider2<CoroutineScope> coroutineScopeProvider;

  private final Provider2<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider2<DebugNavigator> debugNavigatorProvider;

  /**
   * The last three providers are never passed to the constructor. They only feed the field
   * assignments in get().
   */
  private final Provider2<BiometricHelper.Factory> biometricHelperFactoryProvider;

  private final Provider2<LockScreenConfiguration> defaultLockScreenConfigurationProvider;

  private final Provider2<BugReporter> bugReporterProvider;

  /**
   * This parameter order must match both create overloads, which pass their arguments
   * positionally.
   */
  public DefaultNavigator_Factory(Provider2<ActiveSessionHolder> sessionHolderProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider,
      Provider2<WidgetArgsBuilder> widgetArgsBuilderProvider,
      Provider2<SpaceManager> spaceStateHandlerProvider,
      Provider2<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider2<VectorFeatures> featuresProvider, Provider2<CoroutineScope> coroutineScopeProvider,
      Provider2<AnalyticsTracker> analyticsTrackerProvider,
      Provider2<DebugNavigator> debugNavigatorProvider,
      Provider2<BiometricHelper.Factory> biometricHelperFactoryProvider,
      Provider2<LockScreenConfiguration> defaultLockScreenConfigurationProvider,
      Provider2<BugReporter> bugReporterProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.widgetArgsBuilderProvider = widgetArgsBuilderProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
    this.featuresProvider = featuresProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.debugNavigatorProvider = debugNavigatorProvider;
    this.biometricHelperFactoryProvider = biometricHelperFactoryProvider;
    this.defaultLockScreenConfigurationProvider = defaultLockScreenConfigurationProvider;
    this.bugReporterProvider = bugReporterProvider;
  }

  @Override
  public DefaultNavigator get() {
    // Constructor dependencies are requested first, so the navigator exists before the three field
    // dependencies are fetched.
    DefaultNavigator instance = newInstance(sessionHolderProvider.get(), vectorPreferencesProvider.get(), widgetArgsBuilderProvider.get(), spaceStateHandlerProvider.get(), supportedVerificationMethodsProvider.get(), featuresProvider.get(), coroutineScopeProvider.get(), analyticsTrackerProvider.get(), debugNavigatorProvider.get());
    // Until these three lines run, biometricHelperFactory, defaultLockScreenConfiguration and
    // bugReporter are not yet injected, so DefaultNavigator's constructor must not rely on them.
    DefaultNavigator_MembersInjector.injectBiometricHelperFactory(instance, biometricHelperFactoryProvider.get());
    DefaultNavigator_MembersInjector.injectDefaultLockScreenConfiguration(instance, defaultLockScreenConfigurationProvider.get());
    // These are the same three assignments, in the same order, as
    // DefaultNavigator_MembersInjector.injectMembers. A new injected field needs adding in both
    // places.
    DefaultNavigator_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    return instance;
  }

  /**
   * Adapts plain javax.inject providers by wrapping each one. The twelve wraps must stay in the
   * constructor's order.
   */
  public static DefaultNavigator_Factory create(
      Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<WidgetArgsBuilder> widgetArgsBuilderProvider,
      Provider<SpaceManager> spaceStateHandlerProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<VectorFeatures> featuresProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DebugNavigator> debugNavigatorProvider,
      Provider<BiometricHelper.Factory> biometricHelperFactoryProvider,
      Provider<LockScreenConfiguration> defaultLockScreenConfigurationProvider,
      Provider<BugReporter> bugReporterProvider) {
    return new DefaultNavigator_Factory(ProviderAdapter.wrap(sessionHolderProvider), ProviderAdapter.wrap(vectorPreferencesProvider), ProviderAdapter.wrap(widgetArgsBuilderProvider), ProviderAdapter.wrap(spaceStateHandlerProvider), ProviderAdapter.wrap(supportedVerificationMethodsProvider), ProviderAdapter.wrap(featuresProvider), ProviderAdapter.wrap(coroutineScopeProvider), ProviderAdapter.wrap(analyticsTrackerProvider), ProviderAdapter.wrap(debugNavigatorProvider), ProviderAdapter.wrap(biometricHelperFactoryProvider), ProviderAdapter.wrap(defaultLockScreenConfigurationProvider), ProviderAdapter.wrap(bugReporterProvider));
  }

  /**
   * Used when callers already hold Provider2 instances, which are passed through without wrapping.
   */
  public static DefaultNavigator_Factory create(
      Provider2<ActiveSessionHolder> sessionHolderProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider,
      Provider2<WidgetArgsBuilder> widgetArgsBuilderProvider,
      Provider2<SpaceManager> spaceStateHandlerProvider,
      Provider2<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider2<VectorFeatures> featuresProvider, Provider2<CoroutineScope> coroutineScopeProvider,
      Provider2<AnalyticsTracker> analyticsTrackerProvider,
      Provider2<DebugNavigator> debugNavigatorProvider,
      Provider2<BiometricHelper.Factory> biometricHelperFactoryProvider,
      Provider2<LockScreenConfiguration> defaultLockScreenConfigurationProvider,
      Provider2<BugReporter> bugReporterProvider) {
    return new DefaultNavigator_Factory(sessionHolderProvider, vectorPreferencesProvider, widgetArgsBuilderProvider, spaceStateHandlerProvider, supportedVerificationMethodsProvider, featuresProvider, coroutineScopeProvider, analyticsTrackerProvider, debugNavigatorProvider, biometricHelperFactoryProvider, defaultLockScreenConfigurationProvider, bugReporterProvider);
  }

  /**
   * Takes only the nine constructor dependencies. A navigator made here directly gets none of the
   * three injected fields; callers must set those themselves, for example through the
   * MembersInjector.
   */
  public static DefaultNavigator newInstance(ActiveSessionHolder sessionHolder,
      VectorPreferences vectorPreferences, WidgetArgsBuilder widgetArgsBuilder,
      SpaceManager spaceStateHandler,
      SupportedVerificationMethodsProvider supportedVerificationMethodsProvider,
      VectorFeatures features, CoroutineScope coroutineScope, AnalyticsTracker analyticsTracker,
      DebugNavigator debugNavigator) {
    return new DefaultNavigator(sessionHolder, vectorPreferences, widgetArgsBuilder, spaceStateHandler, supportedVerificationMethodsProvider, features, coroutineScope, analyticsTracker, debugNavigator);
  }
}
