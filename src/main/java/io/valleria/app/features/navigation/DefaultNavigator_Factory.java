/*
 * Produces DefaultNavigator instances for Dagger in two stages. First, nine dependencies go to the
 * constructor through newInstance. Then the remaining three, the biometric helper factory, the
 * lock screen configuration and the bug reporter, are assigned to fields through the static
 * setters of DefaultNavigator_MembersInjector. Twelve providers are held, one per dependency, and
 * get() reads each of them once per call, so every call yields a new navigator. The two create
 * overloads take the same twelve providers, either as javax.inject providers to wrap or as dagger
 * providers kept unchanged. Calling newInstance on its own performs only the first stage.
 */
package io.valleria.app.features.navigation;

import io.valleria.app.features.debug.DebugNavigator;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.features.VectorFeatures;

import io.valleria.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import io.valleria.app.features.widgets.WidgetArgsBuilder;
import io.valleria.app.SpaceManager;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.pin.lockscreen.biometrics.BiometricHelper;
import io.valleria.core.settings.VectorPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

import io.valleria.core.pin.lockscreen.configuration.LockScreenConfiguration;

import io.valleria.app.features.rageshake.BugReporter;

public final class DefaultNavigator_Factory implements Factory<DefaultNavigator> {
  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<WidgetArgsBuilder> widgetArgsBuilderProvider;

  /**
   * The SpaceManager value read from this provider becomes the constructor's fourth argument,
   * spaceStateHandler.
   */
  private final Provider<SpaceManager> spaceStateHandlerProvider;

  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  private final Provider<VectorFeatures> featuresProvider;

  /**
   * This CoroutineScope is only handed to the navigator's constructor; this factory launches
   * nothing on it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DebugNavigator> debugNavigatorProvider;

  /**
   * This provider and the next two are not used by the constructor; get() hands their values to
   * the member injector after the object exists.
   */
  private final Provider<BiometricHelper.Factory> biometricHelperFactoryProvider;

  private final Provider<LockScreenConfiguration> defaultLockScreenConfigurationProvider;

  private final Provider<BugReporter> bugReporterProvider;

  public DefaultNavigator_Factory(Provider<ActiveSessionHolder> sessionHolderProvider,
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
    // The constructor only stores the twelve providers; none is read until get() runs.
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
    // Stage one reads the first nine providers in constructor order and creates the navigator; if
    // any of them throws, no object is built and the three field providers are never read.
    DefaultNavigator instance = newInstance(sessionHolderProvider.get(), vectorPreferencesProvider.get(), widgetArgsBuilderProvider.get(), spaceStateHandlerProvider.get(), supportedVerificationMethodsProvider.get(), featuresProvider.get(), coroutineScopeProvider.get(), analyticsTrackerProvider.get(), debugNavigatorProvider.get());
    // Stage two writes fields on the finished object, so it has to come after construction, and
    // any code in the DefaultNavigator constructor runs before these three fields are assigned.
    DefaultNavigator_MembersInjector.injectBiometricHelperFactory(instance, biometricHelperFactoryProvider.get());
    DefaultNavigator_MembersInjector.injectDefaultLockScreenConfiguration(instance, defaultLockScreenConfigurationProvider.get());
    DefaultNavigator_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    // The instance is returned only after all three fields are set, so a caller of get() does not
    // receive a navigator with only some of its fields injected.
    return instance;
  }

  /**
   * Wraps each of the twelve javax.inject providers into a dagger provider in constructor order.
   * All twelve types are distinct, so an argument placed in the wrong position fails to compile
   * instead of silently swapping dependencies.
   */
  public static DefaultNavigator_Factory create(
      javax.inject.Provider<ActiveSessionHolder> sessionHolderProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<WidgetArgsBuilder> widgetArgsBuilderProvider,
      javax.inject.Provider<SpaceManager> spaceStateHandlerProvider,
      javax.inject.Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      javax.inject.Provider<VectorFeatures> featuresProvider, javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<DebugNavigator> debugNavigatorProvider,
      javax.inject.Provider<BiometricHelper.Factory> biometricHelperFactoryProvider,
      javax.inject.Provider<LockScreenConfiguration> defaultLockScreenConfigurationProvider,
      javax.inject.Provider<BugReporter> bugReporterProvider) {
    return new DefaultNavigator_Factory(Providers.asDaggerProvider(sessionHolderProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(widgetArgsBuilderProvider), Providers.asDaggerProvider(spaceStateHandlerProvider), Providers.asDaggerProvider(supportedVerificationMethodsProvider), Providers.asDaggerProvider(featuresProvider), Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(debugNavigatorProvider), Providers.asDaggerProvider(biometricHelperFactoryProvider), Providers.asDaggerProvider(defaultLockScreenConfigurationProvider), Providers.asDaggerProvider(bugReporterProvider));
  }

  /**
   * Used when callers already hold dagger Provider instances, which are passed through without wrapping.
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
    return new DefaultNavigator_Factory(sessionHolderProvider, vectorPreferencesProvider, widgetArgsBuilderProvider, spaceStateHandlerProvider, supportedVerificationMethodsProvider, featuresProvider, coroutineScopeProvider, analyticsTrackerProvider, debugNavigatorProvider, biometricHelperFactoryProvider, defaultLockScreenConfigurationProvider, bugReporterProvider);
  }

  /**
   * Performs only the constructor stage; this factory assigns none of the three member fields to a
   * navigator built here.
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
