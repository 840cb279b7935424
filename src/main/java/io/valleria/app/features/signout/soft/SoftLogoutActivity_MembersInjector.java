/*
 * Fills the injectable members of a SoftLogoutActivity from seventeen providers. injectMembers()
 * pulls one value from each provider in a fixed order. It passes the first ten to
 * BaseActivityInjector helpers and the next six to PlatformInjector setters, and assigns only the
 * session itself through injectSession(). Instances come from either create() overload, which
 * differ only in the provider type they accept. Every injectMembers() call reads each provider
 * again, so whether objects are shared depends on how each provider is scoped.
 */
package io.valleria.app.features.signout.soft;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.app.features.configuration.VectorConfiguration;
import io.valleria.core.debug.DebugReceiver;
import io.valleria.core.mdm.MdmService;
import io.valleria.core.resources.BuildMeta;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.app.features.rageshake.RageShakeDetector;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;

public final class SoftLogoutActivity_MembersInjector implements MembersInjector<SoftLogoutActivity> {
    /**
     * None of the provider fields cache a value here; each is read once per injectMembers() call.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<PinLocker> pinLockerProvider;

    private final Provider<BuildMeta> buildMetaProvider;

    /**
     * Supplies the value passed to injectFontScalePreferences.
     */
    private final Provider<SettingsProvider> fontScalePreferencesProvider;

    private final Provider<VectorLocale2> vectorLocaleProvider;

    private final Provider<VectorFeatures> vectorFeaturesProvider;

    private final Provider<VectorPreferences> vectorPreferencesProvider;

    private final Provider<MdmService> mdmServiceProvider;

    private final Provider<VectorConfiguration> vectorConfigurationProvider;

    private final Provider<DebugReceiver> debugReceiverProvider;

    private final Provider<SessionListener> sessionListenerProvider;

    private final Provider<BugReporter> bugReporterProvider;

    /**
     * Supplies the RageShakeDetector passed to setRageShake.
     */
    private final Provider<RageShakeDetector> rageShakeProvider;

    private final Provider<Navigator> navigatorProvider;

    /**
     * The same provider type also appears in other injectors; here it feeds
     * setActiveSessionHolder.
     */
    private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

    private final Provider<ErrorFormatter> errorFormatterProvider;

    /**
     * Feeds the only member this class assigns directly, through injectSession.
     */
    private final Provider<Session> sessionProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is created until
     * injectMembers runs. Every parameter has a distinct type, so a call with misordered arguments
     * fails to compile.
     */
    public SoftLogoutActivity_MembersInjector(
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<PinLocker> pinLockerProvider,
            Provider<BuildMeta> buildMetaProvider,
            Provider<SettingsProvider> fontScalePreferencesProvider,
            Provider<VectorLocale2> vectorLocaleProvider,
            Provider<VectorFeatures> vectorFeaturesProvider,
            Provider<VectorPreferences> vectorPreferencesProvider,
            Provider<MdmService> mdmServiceProvider,
            Provider<VectorConfiguration> vectorConfigurationProvider,
            Provider<DebugReceiver> debugReceiverProvider,
            Provider<SessionListener> sessionListenerProvider,
            Provider<BugReporter> bugReporterProvider,
            Provider<RageShakeDetector> rageShakeProvider,
            Provider<Navigator> navigatorProvider,
            Provider<ActiveSessionHolder> activeSessionHolderProvider,
            Provider<ErrorFormatter> errorFormatterProvider,
            Provider<Session> sessionProvider) {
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
        this.sessionProvider = sessionProvider;
    }

    /**
     * Takes dagger Provider values as they are, with no adaptation.
     */
    public static MembersInjector<SoftLogoutActivity> create(
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<PinLocker> pinLockerProvider,
            Provider<BuildMeta> buildMetaProvider,
            Provider<SettingsProvider> fontScalePreferencesProvider,
            Provider<VectorLocale2> vectorLocaleProvider,
            Provider<VectorFeatures> vectorFeaturesProvider,
            Provider<VectorPreferences> vectorPreferencesProvider,
            Provider<MdmService> mdmServiceProvider,
            Provider<VectorConfiguration> vectorConfigurationProvider,
            Provider<DebugReceiver> debugReceiverProvider,
            Provider<SessionListener> sessionListenerProvider,
            Provider<BugReporter> bugReporterProvider,
            Provider<RageShakeDetector> rageShakeProvider,
            Provider<Navigator> navigatorProvider,
            Provider<ActiveSessionHolder> activeSessionHolderProvider,
            Provider<ErrorFormatter> errorFormatterProvider,
            Provider<Session> sessionProvider) {
        // Arguments pass straight through in parameter order, with no wrapping.
        return new SoftLogoutActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, sessionProvider);
    }

    /**
     * Accepts javax.inject providers and adapts each one to dagger Provider first. Otherwise it builds
     * the same injector as the overload above.
     */
    public static MembersInjector<SoftLogoutActivity> create(
            javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
            javax.inject.Provider<PinLocker> pinLockerProvider,
            javax.inject.Provider<BuildMeta> buildMetaProvider,
            javax.inject.Provider<SettingsProvider> fontScalePreferencesProvider,
            javax.inject.Provider<VectorLocale2> vectorLocaleProvider,
            javax.inject.Provider<VectorFeatures> vectorFeaturesProvider,
            javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
            javax.inject.Provider<MdmService> mdmServiceProvider,
            javax.inject.Provider<VectorConfiguration> vectorConfigurationProvider,
            javax.inject.Provider<DebugReceiver> debugReceiverProvider,
            javax.inject.Provider<SessionListener> sessionListenerProvider,
            javax.inject.Provider<BugReporter> bugReporterProvider,
            javax.inject.Provider<RageShakeDetector> rageShakeProvider,
            javax.inject.Provider<Navigator> navigatorProvider,
            javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
            javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
            javax.inject.Provider<Session> sessionProvider) {
        // Each of the seventeen arguments goes through asDaggerProvider in field order before the
        // constructor is called.
        return new SoftLogoutActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(sessionProvider));
    }

    @Override
    public void injectMembers(SoftLogoutActivity instance) {
        // The ten base-activity values come first, each through a static BaseActivityInjector
        // helper. If any get() throws, members set before it stay set and the later ones are left
        // untouched.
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
        // The next six values go through PlatformInjector setters, in this order.
        PlatformInjector.setSessionListener(instance, sessionListenerProvider.get());
        PlatformInjector.setBugReporter(instance, bugReporterProvider.get());
        PlatformInjector.setRageShake(instance, rageShakeProvider.get());
        PlatformInjector.setNavigator(instance, navigatorProvider.get());
        PlatformInjector.setActiveSessionHolder(instance, activeSessionHolderProvider.get());
        PlatformInjector.setErrorFormatter(instance, errorFormatterProvider.get());
        // The session is injected last, after every base-class member has been set.
        injectSession(instance, sessionProvider.get());
    }

    /**
     * Static, so a caller that already holds a Session can set it without building the injector.
     * The direct write requires the session field to be visible within this package.
     */
    public static void injectSession(SoftLogoutActivity instance, Session session) {
        instance.session = session;
    }
}
