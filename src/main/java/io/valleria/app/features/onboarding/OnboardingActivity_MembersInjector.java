package io.valleria.app.features.onboarding;

import configuration.VectorConfiguration;

import debug.DebugReceiver;

import di.ActiveSessionHolder;

import error.ErrorFormatter;

import app.ids.Navigator;
import app.ids.VectorFeatures;

import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale;
import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import mdm.MdmService;

import members.MembersInjector;

import providers.Provider2;
import providers.ProviderAdapter;

import rageshake.BugReporter;
import rageshake.RageShake;

import resources.BuildMeta;

import sdk.Matrix;

/**
 * Assigns all eighteen injected fields of OnboardingActivity. Ten belong to the base activity, six
 * to the platform layer and two to OnboardingActivity itself.
 */
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider2<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider2<PinLocker> pinLockerProvider;

  private final Provider2<BuildMeta> buildMetaProvider;

  /**
   * Supplies a SettingsProvider, which ends up in the base activity's font scale preferences
   * field.
   */
  private final Provider2<SettingsProvider> fontScalePreferencesProvider;

  private final Provider2<VectorLocale> vectorLocaleProvider;

  private final Provider2<VectorFeatures> vectorFeaturesProvider;

  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  private final Provider2<MdmService> mdmServiceProvider;

  private final Provider2<VectorConfiguration> vectorConfigurationProvider;

  private final Provider2<DebugReceiver> debugReceiverProvider;

  private final Provider2<SessionListener> sessionListenerProvider;

  private final Provider2<BugReporter> bugReporterProvider;

  private final Provider2<RageShake> rageShakeProvider;

  private final Provider2<Navigator> navigatorProvider;

  private final Provider2<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider2<ErrorFormatter> errorFormatterProvider;

  private final Provider2<Matrix> matrixProvider;

  private final Provider2<OnboardingVariantFactory> onboardingVariantFactoryProvider;

  /**
   * All eighteen parameters are taken positionally, and both create overloads must pass them in
   * this same order.
   */
  public OnboardingActivity_MembersInjector(
      Provider2<AnalyticsTracker> analyticsTrackerProvider, Provider2<PinLocker> pinLockerProvider,
      Provider2<BuildMeta> buildMetaProvider,
      Provider2<SettingsProvider> fontScalePreferencesProvider,
      Provider2<VectorLocale> vectorLocaleProvider, Provider2<VectorFeatures> vectorFeaturesProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider,
      Provider2<MdmService> mdmServiceProvider,
      Provider2<VectorConfiguration> vectorConfigurationProvider,
      Provider2<DebugReceiver> debugReceiverProvider,
      Provider2<SessionListener> sessionListenerProvider, Provider2<BugReporter> bugReporterProvider,
      Provider2<RageShake> rageShakeProvider, Provider2<Navigator> navigatorProvider,
      Provider2<ActiveSessionHolder> activeSessionHolderProvider,
      Provider2<ErrorFormatter> errorFormatterProvider, Provider2<Matrix> matrixProvider,
      Provider2<OnboardingVariantFactory> onboardingVariantFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.pinLockerProvider = pinLockerProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.fontScalePreferencesProvider = fontScalePreferencesProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.mdmServiceProvider = mdmServiceProvider;
    this.vectorConfigurationProvider = vectorConfigurationProvider;
    this.debugReceiverProvider = debugReceiverProvider;
    this.sessionListenerProvider = sessionListenerProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.rageShakeProvider = rageShakeProvider;
    this.navigatorProvider = navigatorProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.matrixProvider = matrixProvider;
    this.onboardingVariantFactoryProvider = onboardingVariantFactoryProvider;
  }

  /**
   * Nothing here is skipped or checked. A provider that throws stops injection partway and leaves
   * the later fields unassigned.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Base activity fields come first, then platform fields, then OnboardingActivity's own. Each
    // provider is asked exactly once per call.
    BaseActivityInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivityInjector.injectPinLocker(instance, pinLockerProvider.get());
    BaseActivityInjector.injectBuildMeta(instance, buildMetaProvider.get());
    BaseActivityInjector.injectFontScalePreferences(instance, fontScalePreferencesProvider.get());
    BaseActivityInjector.injectVectorLocale(instance, vectorLocaleProvider.get());
    BaseActivityInjector.injectVectorFeatures(instance, vectorFeaturesProvider.get());
    BaseActivityInjector.injectVectorPreferences(instance, vectorPreferencesProvider.get());
    BaseActivityInjector.injectMdmService(instance, mdmServiceProvider.get());
    BaseActivityInjector.injectVectorConfiguration(instance, vectorConfigurationProvider.get());
    BaseActivityInjector.injectDebugReceiver(instance, debugReceiverProvider.get());
    // These setters belong to PlatformInjector rather than BaseActivityInjector. Moving a field
    // between base classes means moving its line here as well.
    PlatformInjector.setSessionListener(instance, sessionListenerProvider.get());
    PlatformInjector.setBugReporter(instance, bugReporterProvider.get());
    PlatformInjector.setRageShake(instance, rageShakeProvider.get());
    PlatformInjector.setNavigator(instance, navigatorProvider.get());
    PlatformInjector.setActiveSessionHolder(instance, activeSessionHolderProvider.get());
    PlatformInjector.setErrorFormatter(instance, errorFormatterProvider.get());
    // Only these two fields are assigned by methods of this class; the others go through the
    // shared injectors above.
    injectMatrix(instance, matrixProvider.get());
    injectOnboardingVariantFactory(instance, onboardingVariantFactoryProvider.get());
  }

  /**
   * Wraps every plain javax.inject provider into a Provider2. The eighteen wraps must follow the
   * constructor order.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<PinLocker> pinLockerProvider,
      Provider<BuildMeta> buildMetaProvider,
      Provider<SettingsProvider> fontScalePreferencesProvider,
      Provider<VectorLocale> vectorLocaleProvider, Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<MdmService> mdmServiceProvider,
      Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<DebugReceiver> debugReceiverProvider,
      Provider<SessionListener> sessionListenerProvider, Provider<BugReporter> bugReporterProvider,
      Provider<RageShake> rageShakeProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<Matrix> matrixProvider,
      Provider<OnboardingVariantFactory> onboardingVariantFactoryProvider) {
    return new OnboardingActivity_MembersInjector(ProviderAdapter.wrap(analyticsTrackerProvider), ProviderAdapter.wrap(pinLockerProvider), ProviderAdapter.wrap(buildMetaProvider), ProviderAdapter.wrap(fontScalePreferencesProvider), ProviderAdapter.wrap(vectorLocaleProvider), ProviderAdapter.wrap(vectorFeaturesProvider), ProviderAdapter.wrap(vectorPreferencesProvider), ProviderAdapter.wrap(mdmServiceProvider), ProviderAdapter.wrap(vectorConfigurationProvider), ProviderAdapter.wrap(debugReceiverProvider), ProviderAdapter.wrap(sessionListenerProvider), ProviderAdapter.wrap(bugReporterProvider), ProviderAdapter.wrap(rageShakeProvider), ProviderAdapter.wrap(navigatorProvider), ProviderAdapter.wrap(activeSessionHolderProvider), ProviderAdapter.wrap(errorFormatterProvider), ProviderAdapter.wrap(matrixProvider), ProviderAdapter.wrap(onboardingVariantFactoryProvider));
  }

  /**
   * Used when Provider2 instances are already at hand, and passes them through unchanged.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider2<AnalyticsTracker> analyticsTrackerProvider, Provider2<PinLocker> pinLockerProvider,
      Provider2<BuildMeta> buildMetaProvider,
      Provider2<SettingsProvider> fontScalePreferencesProvider,
      Provider2<VectorLocale> vectorLocaleProvider, Provider2<VectorFeatures> vectorFeaturesProvider,
      Provider2<VectorPreferences> vectorPreferencesProvider,
      Provider2<MdmService> mdmServiceProvider,
      Provider2<VectorConfiguration> vectorConfigurationProvider,
      Provider2<DebugReceiver> debugReceiverProvider,
      Provider2<SessionListener> sessionListenerProvider, Provider2<BugReporter> bugReporterProvider,
      Provider2<RageShake> rageShakeProvider, Provider2<Navigator> navigatorProvider,
      Provider2<ActiveSessionHolder> activeSessionHolderProvider,
      Provider2<ErrorFormatter> errorFormatterProvider, Provider2<Matrix> matrixProvider,
      Provider2<OnboardingVariantFactory> onboardingVariantFactoryProvider) {
    return new OnboardingActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, matrixProvider, onboardingVariantFactoryProvider);
  }

  /**
   * Static so other code can assign the field without constructing an injector. There is no null
   * check, so null is stored as given.
   */
  public static void injectMatrix(OnboardingActivity instance, Matrix matrix) {
    instance.matrix = matrix;
  }

  /**
   * Same direct assignment for the onboarding variant factory; the field must stay visible to this
   * package.
   */
  public static void injectOnboardingVariantFactory(OnboardingActivity instance,
      OnboardingVariantFactory onboardingVariantFactory) {
    instance.onboardingVariantFactory = onboardingVariantFactory;
  }
}
