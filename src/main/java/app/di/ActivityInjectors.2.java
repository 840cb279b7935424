/*
 * Wires the application's dependency graph: AppComponent keeps one Provider field per app-wide
 * binding, and three initialize methods fill those fields with providers that resolve the binding
 * for a numeric id. The provide methods build short-lived helpers from those shared providers and
 * the application context. The inject methods copy provided objects into the application, the
 * notification receiver, the navigator and the discover bridge, and the getters expose selected
 * bindings. initializeFirstProviders must run before initializeSecondProviders, because the second
 * binds the two DelegateFactory placeholders that the first creates. Any get() on the
 * active-session or Matrix-client provider fails until then.
 */
package app.di;

import android.app.KeyguardManager;
import android.content.SharedPreferences;
import com.google.common.collect.ImmutableSet;

import io.valleria.app.features.rageshake.BugReporter;
import call.CallManager;
import client.MatrixClientHolder;
import io.valleria.app.features.configuration.VectorConfiguration;
import io.valleria.app.core.di.ActiveSessionHolder;
import di.AppSettingsDefaultsFactory;
import di.ComponentBuilderHolder;
import di.ErrorReportFactory;
import di.ProcessInfoFactory;
import io.valleria.core.error.ErrorFormatter;
import features.Features;
import format.EventTextFormatter;
import injection.MainApplication_MembersInjector;
import io.valleria.MainApplication;
import io.valleria.app.AutoRageShaker;
import io.valleria.app.StoreManagerHolder;
import io.valleria.app.core.di.ContextHolder;
import io.valleria.app.core.di.CoreServiceProvider;
import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.core.discover.DiscoverBridgeInjector;
import io.valleria.app.core.notification.UpdateEnableNotificationsSettingOnChangeUseCase;
import io.valleria.app.core.session.clientinfo.MatrixClientInfoReader;
import io.valleria.app.core.session.clientinfo.SetMatrixClientInfoUseCase;
import io.valleria.app.core.session.clientinfo.UpdateMatrixClientInfoUseCase;
import io.valleria.app.features.invite.InvitesAcceptor;
import io.valleria.app.features.navigation.DefaultNavigator;
import io.valleria.app.features.navigation.DefaultNavigator_MembersInjector;
import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.app.features.rageshake.VectorFileLogger;
import io.valleria.app.features.rageshake.VectorUncaughtExceptionHandler;
import io.valleria.app.features.room.VectorRoomDisplayNameFallbackProvider;
import io.valleria.app.features.settings.devices.v2.notification.CanToggleNotificationsViaPusherUseCase;
import io.valleria.app.features.settings.devices.v2.notification.DeleteNotificationSettingsAccountDataUseCase;
import io.valleria.app.features.settings.devices.v2.notification.GetNotificationSettingsAccountDataUseCase;
import io.valleria.app.features.settings.devices.v2.notification.GetNotificationsStatusUseCase;
import io.valleria.app.features.settings.devices.v2.notification.SetNotificationSettingsAccountDataUseCase;
import io.valleria.app.features.settings.devices.v2.notification.UpdateNotificationSettingsAccountDataUseCase;
import io.valleria.app.features.settings.locale.SystemLocaleProvider;
import io.valleria.app.features.settings.notifications.usecase.GetPushRulesOnInvalidStateUseCase;
import io.valleria.app.features.settings.notifications.usecase.UpdatePushRulesIfNeededUseCase;
import io.valleria.app.features.version.VersionProvider;
import io.valleria.app.features.widgets.WidgetArgsBuilder;
import io.valleria.auth.api.session.SessionDefaults;
import io.valleria.core.analytics.AnalyticsService;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.analytics.DecryptionFailureTracker;
import io.valleria.core.notification.NotificationBroadcastReceiver;
import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.notification.NotificationReceiverMembersInjector;
import io.valleria.core.notification.NotificationSink;
import io.valleria.core.notification.SessionNotifier;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.pin.PinManager;
import io.valleria.core.pin.lockscreen.biometrics.BiometricHelper;
import io.valleria.core.pin.lockscreen.crypto.migrations.LegacyPinCodeMigrator;
import io.valleria.core.push.PushEventDispatcher;
import io.valleria.core.push.PushKeyStore;
import io.valleria.core.push.UnifiedPushHelper;
import io.valleria.core.push.UnifiedPushReceiverFieldInjector;
import io.valleria.core.push.UnregisterUnifiedPushUseCase;
import io.valleria.core.push.VectorPushHandler;
import io.valleria.core.push.VectorUnifiedPushMessagingReceiver;
import io.valleria.core.settings.AppSettings;
import io.valleria.core.settings.SettingsStore;
import io.valleria.core.settings.VectorDataStore;
import io.valleria.core.settings.VectorLocale;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.utils.ResourceHelper;
import io.valleria.core.voicebroadcast.listening.usecase.GetLiveVoiceBroadcastChunksUseCase;
import io.valleria.core.voicebroadcast.usecase.GetVoiceBroadcastStateEventLiveUseCase;
import io.valleria.core.voicebroadcast.usecase.VoiceBroadcastUseCase;
import io.valleria.fcm.GoogleFcmHelper;
import io.valleria.lib.core.utils.timer.Clock;
import java.util.Set;

import keys.AmbientKeyStore;
import kotlinx.coroutines.CoroutineScope;
import lockscreen.CryptoKeyGenerator;
import lockscreen.KeyguardManagerProvider;
import lockscreen.LegacyPinCodeMigratorFactory;
import lockscreen.LegacyPinKeyProvider;
import io.valleria.core.pin.lockscreen.configuration.LockScreenConfiguration;
import lockscreen.PinKeyProvider;
import logs.FileLoggerStore;
import io.valleria.core.mdm.MdmService;
import media.MediaStoreHelper;
import io.valleria.core.resources.BuildMeta;
import meta.DeviceInfo;
import meta.VersionStore;
import modules.AmbientKeyStoreFactory;
import modules.ClientStartupFactory;
import modules.FcmDependencyFactory;
import modules.ReceiverScopeFactory;
import io.valleria.app.features.navigation.Navigator;
import render.AvatarRenderer;
import render.MatrixItemAliasProvider;
import session.SessionPreferences;
import startup.ClientStartup;
import stats.AppUsageTracker;
import text.transform.EmojiCompatFont;
import text.transform.TextTransformSource;
import text.transform.TextTransformer;
import time.RelativeTimeFormatter;
import widgets.WidgetResources;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Dependency wiring of the application component: creates the app-wide singletons and injects
 * receivers, the main application and the bridges.
 */
public abstract class ActivityInjectors {

  /**
   * Root component that owns every app-wide provider; the provider fields are null until the three
   * initialize methods have run, so no provide, inject or getter method may be called before that.
   */
  public static final class AppComponent extends ReceiverInjectorBase {
    /**
     * Read only by provideGoogleFcmHelper and provideUnregisterUnifiedPushUseCase, which take the
     * context from it through ApplicationContextModule_ProvideContextFactory; the other methods
     * use createAppContext instead.
     */
    public final dagger.hilt.android.internal.modules.ApplicationContextModule contextModule;

    /**
     * Always refers to this same object; it is handed to every SwitchingProvider and builder so
     * they can reach the provider fields below.
     */
    public final AppComponent component = this;

    /**
     * The fields are declared with the raw Provider type, so get() returns Object and each caller
     * casts it; a binding of the wrong type fails with ClassCastException at the cast, not here.
     */
    public Provider sessionDefaultsProvider;

    public Provider clockProvider;

    public Provider popupAlertManagerProvider;

    public Provider binding3Provider;

    /**
     * Holds a DelegateFactory placeholder from initializeFirstProviders until
     * initializeSecondProviders sets its delegate; a get() in between throws
     * IllegalStateException.
     */
    public Provider activeSessionHolderProvider;

    public Provider binding8Provider;

    public Provider avatarRendererProvider;

    public Provider coroutineScopeProvider;

    public Provider binding6Provider;

    public Provider buildMetaProvider;

    public Provider binding13Provider;

    public Provider analyticsTrackerProvider;

    public Provider sharedPreferencesProvider;

    /**
     * Same placeholder scheme as activeSessionHolderProvider; it is bound to SwitchingProvider id
     * 0 only in initializeSecondProviders.
     */
    public Provider matrixClientHolderProvider;

    public Provider mdmServiceProvider;

    public Provider callManagerProvider;

    public Provider matrixItemAliasProviderProvider;

    public Provider textTransformerProvider;

    public Provider binding19Provider;

    public Provider binding22Provider;

    public Provider notificationSinkProvider;

    public Provider binding23Provider;

    public Provider notificationDrawerManagerProvider;

    public Provider binding16Provider;

    public Provider binding24Provider;

    public Provider binding25Provider;

    public Provider binding26Provider;

    public Provider decryptionFailureTrackerProvider;

    public Provider binding28Provider;

    public Provider vectorLocaleProvider;

    public Provider emojiCompatFontProvider;

    public Provider vectorFileLoggerProvider;

    public Provider bugReporterProvider;

    public Provider uncaughtExceptionHandlerProvider;

    public Provider storeManagerHolderProvider;

    public Provider pinManagerProvider;

    public Provider pinLockerProvider;

    public Provider invitesAcceptorProvider;

    public Provider autoRageShakerProvider;

    public Provider discoverBridgeProvider;

    public Provider binding44Provider;

    public Provider binding43Provider;

    /**
     * Wrapped in SingleCheck rather than DoubleCheck, so it caches its value without locking, and
     * two threads calling get() at once for the first time may each create a Factory.
     */
    public Provider biometricHelperFactoryProvider;

    public Provider navigatorProvider;

    public Provider binding45Provider;

    public Provider binding46Provider;

    public Provider binding47Provider;

    public Provider binding48Provider;

    public Provider binding49Provider;

    public Provider binding50Provider;

    public Provider binding51Provider;

    public Provider binding52Provider;

    public Provider binding53Provider;

    public Provider binding54Provider;

    public Provider binding55Provider;

    public Provider binding56Provider;

    public Provider binding57Provider;

    public Provider binding58Provider;

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder sessionSubcomponentBuilder() {
      // Returns a new builder on each call; every builder shares this component, and so the same
      // singleton providers.
      return new SessionSubcomponentBuilder(component, null);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder receiverSubcomponentBuilder() {
      // Same as sessionSubcomponentBuilder: a fresh builder each time, tied to this component.
      return new ReceiverSubcomponentBuilder(component, null);
    }

    /**
     * Only creates wrappers: DoubleCheck.provider does not call the wrapped provider, so no
     * binding is resolved while these fields are assigned. Each switching id appears at most once
     * across the three initialize methods.
     */
    public final void initializeFirstProviders(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
      // DoubleCheck caches the first result: the first get() calls SwitchingProvider 2 and stores
      // the object, and a second get() returns that same object without calling it again.
      this.sessionDefaultsProvider = DoubleCheck.provider(new SwitchingProvider(component, 2));
      this.clockProvider = DoubleCheck.provider(new SwitchingProvider(component, 5));
      this.popupAlertManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 4));
      this.binding3Provider = DoubleCheck.provider(new SwitchingProvider(component, 3));
      // A placeholder lets the field hold a Provider object now; the real provider behind it is
      // attached in initializeSecondProviders.
      this.activeSessionHolderProvider = new dagger.internal.DelegateFactory();
      this.binding8Provider = DoubleCheck.provider(new SwitchingProvider(component, 8));
      // Unlike its neighbours, this SwitchingProvider is not passed through DoubleCheck.provider.
      // avatarRendererProvider is the SwitchingProvider object itself.
      this.avatarRendererProvider = new SwitchingProvider(component, 7);
      this.coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider(component, 9));
      this.binding6Provider = DoubleCheck.provider(new SwitchingProvider(component, 6));
      this.buildMetaProvider = DoubleCheck.provider(new SwitchingProvider(component, 12));
      this.binding13Provider = DoubleCheck.provider(new SwitchingProvider(component, 13));
      this.analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider(component, 11));
      this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(component, 14));
      // Second placeholder, later bound to SwitchingProvider id 0.
      this.matrixClientHolderProvider = new dagger.internal.DelegateFactory();
      this.mdmServiceProvider = DoubleCheck.provider(new SwitchingProvider(component, 15));
      this.callManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 10));
      this.matrixItemAliasProviderProvider = DoubleCheck.provider(new SwitchingProvider(component, 17));
      this.textTransformerProvider = DoubleCheck.provider(new SwitchingProvider(component, 18));
      this.binding19Provider = DoubleCheck.provider(new SwitchingProvider(component, 19));
      this.binding22Provider = DoubleCheck.provider(new SwitchingProvider(component, 22));
      this.notificationSinkProvider = DoubleCheck.provider(new SwitchingProvider(component, 21));
      this.binding23Provider = DoubleCheck.provider(new SwitchingProvider(component, 23));
      this.notificationDrawerManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 20));
      this.binding16Provider = DoubleCheck.provider(new SwitchingProvider(component, 16));
      this.binding24Provider = DoubleCheck.provider(new SwitchingProvider(component, 24));
    }

    /**
     * Must run after initializeFirstProviders, since it calls setDelegate on the two
     * DelegateFactory objects created there; if they were still null, setDelegate would fail.
     */
    public final void initializeSecondProviders(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
      this.binding25Provider = DoubleCheck.provider(new SwitchingProvider(component, 25));
      this.binding26Provider = DoubleCheck.provider(new SwitchingProvider(component, 26));
      this.decryptionFailureTrackerProvider = DoubleCheck.provider(new SwitchingProvider(component, 27));
      // Binds the delegate created in initializeFirstProviders.
      dagger.internal.DelegateFactory.setDelegate(activeSessionHolderProvider, DoubleCheck.provider(new SwitchingProvider(component, 1)));
      // From here on, get() on activeSessionHolderProvider resolves through the DoubleCheck set
      // just above, so one ActiveSessionHolder is shared by every caller.
      this.binding28Provider = DoubleCheck.provider(new SwitchingProvider(component, 28));
      this.vectorLocaleProvider = DoubleCheck.provider(new SwitchingProvider(component, 29));
      // DelegateFactory.setDelegate throws IllegalStateException if a delegate is already set, so
      // this method must run once only per component.
      dagger.internal.DelegateFactory.setDelegate(matrixClientHolderProvider, DoubleCheck.provider(new SwitchingProvider(component, 0)));
      this.emojiCompatFontProvider = DoubleCheck.provider(new SwitchingProvider(component, 30));
      this.vectorFileLoggerProvider = DoubleCheck.provider(new SwitchingProvider(component, 33));
      this.bugReporterProvider = DoubleCheck.provider(new SwitchingProvider(component, 32));
      this.uncaughtExceptionHandlerProvider = DoubleCheck.provider(new SwitchingProvider(component, 31));
      this.storeManagerHolderProvider = DoubleCheck.provider(new SwitchingProvider(component, 34));
      this.pinManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 36));
      this.pinLockerProvider = DoubleCheck.provider(new SwitchingProvider(component, 35));
      this.invitesAcceptorProvider = DoubleCheck.provider(new SwitchingProvider(component, 37));
      this.autoRageShakerProvider = DoubleCheck.provider(new SwitchingProvider(component, 38));
      this.discoverBridgeProvider = DoubleCheck.provider(new SwitchingProvider(component, 39));
      // Wrapped by Fi.i_2.a rather than DoubleCheck.provider, as is biometricHelperFactoryProvider below.
      this.binding44Provider =
          dagger.internal.SingleCheck.provider(
              new SwitchingProvider(component, 44));
      // Assigned right after binding44Provider; both read the same component, and neither is
      // resolved until its first get().
      this.binding43Provider = DoubleCheck.provider(new SwitchingProvider(component, 43));
      // Like binding44Provider, uses SingleCheck caching; injectDefaultNavigator reads it and
      // casts the value to BiometricHelper.Factory.
      this.biometricHelperFactoryProvider =
          dagger.internal.SingleCheck.provider(
              new SwitchingProvider(
                  component, 42));
      this.navigatorProvider = DoubleCheck.provider(new SwitchingProvider(component, 41));
      this.binding45Provider = DoubleCheck.provider(new SwitchingProvider(component, 45));
      this.binding46Provider = DoubleCheck.provider(new SwitchingProvider(component, 46));
      this.binding47Provider = DoubleCheck.provider(new SwitchingProvider(component, 47));
    }

    /**
     * Reads no field set by the other initialize methods; it only assigns new DoubleCheck wrappers
     * for ids 48 to 58.
     */
    public final void initializeThirdProviders(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
      this.binding48Provider = DoubleCheck.provider(new SwitchingProvider(component, 48));
      this.binding49Provider = DoubleCheck.provider(new SwitchingProvider(component, 49));
      this.binding50Provider = DoubleCheck.provider(new SwitchingProvider(component, 50));
      this.binding51Provider = DoubleCheck.provider(new SwitchingProvider(component, 51));
      this.binding52Provider = DoubleCheck.provider(new SwitchingProvider(component, 52));
      this.binding53Provider = DoubleCheck.provider(new SwitchingProvider(component, 53));
      this.binding54Provider = DoubleCheck.provider(new SwitchingProvider(component, 54));
      this.binding55Provider = DoubleCheck.provider(new SwitchingProvider(component, 55));
      this.binding56Provider = DoubleCheck.provider(new SwitchingProvider(component, 56));
      this.binding57Provider = DoubleCheck.provider(new SwitchingProvider(component, 57));
      this.binding58Provider = DoubleCheck.provider(new SwitchingProvider(component, 58));
    }

    @Override
    public void injectReceiver(NotificationBroadcastReceiver receiver) {
      // Delegates to injectNotificationReceiver, which sets the receiver's fields.
      injectNotificationReceiver(receiver);
    }

    @Override
    public void inject(VectorUnifiedPushMessagingReceiver receiver) {
      // Delegates to injectPushReceiver.
      injectPushReceiver(receiver);
    }

    @Override
    public void injectApplication(MainApplication application) {
      // Delegates to injectMainApplication, which sets all the application's injected fields.
      injectMainApplication(application);
    }

    public final PushKeyStore providePushKeyStore() {
      // Builds a new PushKeyStore on each call, together with a new GoogleFcmHelper; only the
      // SharedPreferences object is shared.
      return new PushKeyStore(createAppContext(), provideGoogleFcmHelper(), (SharedPreferences) sharedPreferencesProvider.get());
    }

    public final DeleteNotificationSettingsAccountDataUseCase
        provideDeleteNotificationSettingsUseCase() {
      // Each call makes new Get and Set account-data use cases, so no state is shared with the
      // ones built in provideUpdateNotificationSettingsAccountDataUseCase.
      return new DeleteNotificationSettingsAccountDataUseCase(
          new GetNotificationSettingsAccountDataUseCase(),
          new SetNotificationSettingsAccountDataUseCase());
    }

    public final ResourceHelper provideResourceHelper() {
      return new ResourceHelper(createAppContext());
    }

    public final WidgetResources provideWidgetResources() {
      return new WidgetResources(createAppContext());
    }

    public final EventTextFormatter provideEventTextFormatter() {
      // DoubleCheck.lazy defers the binding19 lookup until the formatter first calls get() on the
      // Lazy; the text transformer and alias provider are resolved at once.
      return new EventTextFormatter(createPreferencesStore(), createAppInfo(), provideDeviceInfo(),
          (TextTransformer) textTransformerProvider.get(), createEventTextResources(), DoubleCheck.lazy(binding19Provider),
          (MatrixItemAliasProvider) matrixItemAliasProviderProvider.get());
    }

    public final DeviceInfo provideDeviceInfo() {
      return new DeviceInfo(createAppContext());
    }

    @Override
    public SessionPreferences getSessionPreferences() {
      // A new SessionPreferences on each call, but its ActiveSessionHolder is the shared one, so
      // it first needs initializeSecondProviders.
      return new SessionPreferences((ActiveSessionHolder) activeSessionHolderProvider.get(), createPreferencesStore());
    }

    public final AppUsageTracker provideAppUsageTracker() {
      // Clock, SharedPreferences and BuildMeta come from cached providers, so every tracker built
      // here reads the same preference file and clock.
      return new AppUsageTracker((Clock) clockProvider.get(), (SharedPreferences) sharedPreferencesProvider.get(),
          (BuildMeta) buildMetaProvider.get());
    }

    public final SettingsStore provideSettingsStore() {
      // New store per call over the shared SharedPreferences; two stores built here see each
      // other's writes through that object.
      return new SettingsStore((SharedPreferences) sharedPreferencesProvider.get(), createDeviceUtils());
    }

    public final UpdateMatrixClientInfoUseCase provideUpdateMatrixClientInfoUseCase() {
      // The reader and setter use cases are new each time; only BuildMeta is shared.
      return new UpdateMatrixClientInfoUseCase(createAppNameProvider(), (BuildMeta) buildMetaProvider.get(),
          new MatrixClientInfoReader(), new SetMatrixClientInfoUseCase());
    }

    public final VectorDataStore provideVectorDataStore() {
      return new VectorDataStore(createAppContext());
    }

    public final RelativeTimeFormatter provideRelativeTimeFormatter() {
      // The clock is the shared one, while the locale and date-format helpers are made afresh on
      // each call.
      return new RelativeTimeFormatter(createAppContext(), createLocaleProvider(), createDateFormatProvider(), (Clock) clockProvider.get());
    }

    public final MediaStoreHelper provideMediaStoreHelper() {
      return new MediaStoreHelper(createAppContext());
    }

    public final ClientStartup provideClientStartup() {
      // Resolves the Matrix client holder now, so it throws if called before
      // initializeSecondProviders.
      return ClientStartupFactory.provide((MatrixClientHolder) matrixClientHolderProvider.get());
    }

    public AppSettings provideAppSettings() {
      // Not cached: each call builds a new AppSettings, so injectMainApplication and the
      // notification use cases each get their own instance over the same SharedPreferences.
      return new AppSettings(createAppContext(), (Clock) clockProvider.get(), (BuildMeta) buildMetaProvider.get(),
          AppSettingsDefaultsFactory.provide(), (SharedPreferences) sharedPreferencesProvider.get(), createPreferencesStore());
    }

    public final ContextHolder provideContextHolder() {
      return new ContextHolder(createAppContext());
    }

    public final SystemLocaleProvider provideSystemLocaleProvider() {
      return new SystemLocaleProvider(createAppContext());
    }

    public final VectorRoomDisplayNameFallbackProvider provideRoomDisplayNameFallbackProvider() {
      // Passes the Provider itself, not its value, so the session holder is looked up only when
      // the fallback provider calls get().
      return new VectorRoomDisplayNameFallbackProvider(createAppContext(), activeSessionHolderProvider);
    }

    public final SessionNotifier provideSessionNotifier() {
      // Reads the cached SessionDefaults, built on the first call by SwitchingProvider 2.
      return new SessionNotifier((SessionDefaults) sessionDefaultsProvider.get());
    }

    public final GoogleFcmHelper provideGoogleFcmHelper() {
      // New helper per call; the coroutine scope and SharedPreferences are shared singletons.
      return new GoogleFcmHelper(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), (SharedPreferences) sharedPreferencesProvider.get(),
          (CoroutineScope) coroutineScopeProvider.get(), FcmDependencyFactory.provide());
    }

    public final UpdateNotificationSettingsAccountDataUseCase
        provideUpdateNotificationSettingsAccountDataUseCase() {
      // Builds a fresh AppSettings and UnifiedPushHelper on each call, plus a delete use case that
      // holds its own Get and Set instances, apart from the two passed here.
      return new UpdateNotificationSettingsAccountDataUseCase(provideAppSettings(), provideUnifiedPushHelper(),
          new GetNotificationSettingsAccountDataUseCase(),
          new SetNotificationSettingsAccountDataUseCase(), provideDeleteNotificationSettingsUseCase());
    }

    public final UpdatePushRulesIfNeededUseCase provideUpdatePushRulesUseCase() {
      // Holds a new GetPushRulesOnInvalidStateUseCase each time.
      return new UpdatePushRulesIfNeededUseCase(new GetPushRulesOnInvalidStateUseCase());
    }

    public final UnifiedPushHelper provideUnifiedPushHelper() {
      // One call creates two GoogleFcmHelper objects: one inside providePushKeyStore and one
      // passed directly. The Matrix client holder and MdmService are shared.
      return new UnifiedPushHelper(createAppContext(), providePushKeyStore(), createPreferencesStore(),
          (MatrixClientHolder) matrixClientHolderProvider.get(), provideGoogleFcmHelper(),
          (MdmService) mdmServiceProvider.get(), CoreServiceProvider.provide());
    }

    public final UpdateEnableNotificationsSettingOnChangeUseCase
        provideUpdateNotificationsOnChangeUseCase() {
      // Each call builds its own AppSettings and status use case.
      return new UpdateEnableNotificationsSettingOnChangeUseCase(provideAppSettings(), provideGetNotificationsStatusUseCase());
    }

    public final UnregisterUnifiedPushUseCase provideUnregisterUnifiedPushUseCase() {
      // A worked count: one call makes one AppSettings, two PushKeyStore objects, three
      // GoogleFcmHelper objects and one UnifiedPushHelper, because providePushKeyStore and
      // provideUnifiedPushHelper each build their own.
      return new UnregisterUnifiedPushUseCase(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), provideAppSettings(), providePushKeyStore(), provideUnifiedPushHelper());
    }

    public final GetNotificationsStatusUseCase provideGetNotificationsStatusUseCase() {
      // The pusher use case is built inline; the second dependency comes from
      // createCanToggleNotificationsUseCase.
      return new GetNotificationsStatusUseCase(new CanToggleNotificationsViaPusherUseCase(), createCanToggleNotificationsUseCase());
    }

    public final VectorLocale2 provideLocaleSettingsStore() {
      // Wraps the shared SharedPreferences; provideVectorConfiguration uses it as its locale
      // store.
      return new VectorLocale2((SharedPreferences) sharedPreferencesProvider.get());
    }

    public final VectorConfiguration provideVectorConfiguration() {
      // Calls provideSettingsStore and provideLocaleSettingsStore, so both helper objects are new,
      // while the preference file behind them is shared.
      return new VectorConfiguration(createAppContext(), provideSettingsStore(), provideLocaleSettingsStore());
    }

    public final VoiceBroadcastUseCase provideVoiceBroadcastUseCase() {
      // Calls createSessionManager on each call.
      return new VoiceBroadcastUseCase(createSessionManager());
    }

    public final GetVoiceBroadcastStateEventLiveUseCase provideGetVoiceBroadcastStateEventLiveUseCase() {
      // Calls createSessionManager twice, once here and once inside provideVoiceBroadcastUseCase.
      return new GetVoiceBroadcastStateEventLiveUseCase(createSessionManager(), provideVoiceBroadcastUseCase());
    }

    public final GetLiveVoiceBroadcastChunksUseCase provideLiveVoiceBroadcastChunksUseCase() {
      // Uses the shared ActiveSessionHolder, unlike provideGetVoiceBroadcastStateEventLiveUseCase,
      // which goes through createSessionManager.
      return new GetLiveVoiceBroadcastChunksUseCase((ActiveSessionHolder) activeSessionHolderProvider.get(), provideVoiceBroadcastUseCase());
    }

    public final VersionStore provideVersionStore() {
      return new VersionStore(createAppContext());
    }

    public final VersionProvider provideVersionProvider() {
      // Pairs a new VersionStore with the cached BuildMeta.
      return new VersionProvider(provideVersionStore(), (BuildMeta) buildMetaProvider.get());
    }

    public final WidgetArgsBuilder provideWidgetArgsBuilder() {
      // WidgetResources is new per call, and the session holder is shared.
      return new WidgetArgsBuilder((ActiveSessionHolder) activeSessionHolderProvider.get(), provideWidgetResources());
    }

    public final AmbientKeyStore provideAmbientKeyStore() {
      // Needs the bound Matrix client holder, so it must come after initializeSecondProviders.
      return AmbientKeyStoreFactory.provide((MatrixClientHolder) matrixClientHolderProvider.get());
    }

    public final FileLoggerStore provideFileLoggerStore() {
      return new FileLoggerStore(createAppContext());
    }

    public final KeyguardManager provideKeyguardManager() {
      return KeyguardManagerProvider.provide(createAppContext());
    }

    public final LegacyPinCodeMigrator provideLegacyPinCodeMigrator() {
      // The PIN manager comes from a cached provider, while the key providers and the key
      // generator are fetched from their static methods on each call.
      return LegacyPinCodeMigratorFactory.create(LegacyPinKeyProvider.provide(), createAppContext(),
          (PinManager) pinManagerProvider.get(), CryptoKeyGenerator.provide(), PinKeyProvider.provide());
    }

    public final DefaultNavigator injectDefaultNavigator(DefaultNavigator navigator) {
      // Sets three fields and returns the same navigator object it received, so callers may chain
      // the call.
      DefaultNavigator_MembersInjector.injectBiometricHelperFactory(navigator, (BiometricHelper.Factory) biometricHelperFactoryProvider.get());
      DefaultNavigator_MembersInjector.injectDefaultLockScreenConfiguration(navigator, LockScreenConfiguration.provideDefault());
      DefaultNavigator_MembersInjector.injectBugReporter(navigator, (BugReporter) bugReporterProvider.get());
      return navigator;
    }

    public final DiscoverBridge injectDiscoverBridge(DiscoverBridge bridge) {
      // Only the Matrix client holder is set; the bridge is returned unchanged otherwise.
      DiscoverBridgeInjector.injectMatrixClientHolder(bridge, (MatrixClientHolder) matrixClientHolderProvider.get());
      return bridge;
    }

    public final MainApplication injectMainApplication(MainApplication application) {
      // Each get() here creates its singleton on first use, so the first call of this method
      // builds most of the app-wide objects in the order listed. Values from provide methods are
      // new objects, not cached.
      MainApplication_MembersInjector.injectSessionInitializer(application, createSessionInitializerDependency());
      MainApplication_MembersInjector.injectVectorConfiguration(application, provideVectorConfiguration());
      MainApplication_MembersInjector.injectEmojiCompatFont(application, (EmojiCompatFont) this.emojiCompatFontProvider.get());
      MainApplication_MembersInjector.injectTextTransformSource(application, (TextTransformSource) textTransformerProvider.get());
      MainApplication_MembersInjector.injectVectorUncaughtExceptionHandler(application, (VectorUncaughtExceptionHandler) uncaughtExceptionHandlerProvider.get());
      MainApplication_MembersInjector.injectActiveSessionHolder(application, (ActiveSessionHolder) activeSessionHolderProvider.get());
      MainApplication_MembersInjector.injectNotificationDrawerManager(application, (NotificationDrawerManager) notificationDrawerManagerProvider.get());
      MainApplication_MembersInjector.injectAppSettings(application, provideAppSettings());
      MainApplication_MembersInjector.injectVersionProvider(application, provideVersionProvider());
      MainApplication_MembersInjector.injectNotificationSink(application, (NotificationSink) notificationSinkProvider.get());
      MainApplication_MembersInjector.injectStoreManagerHolder(application, (StoreManagerHolder) this.storeManagerHolderProvider.get());
      MainApplication_MembersInjector.injectPopupAlertManager(application, (PopupAlertManager) popupAlertManagerProvider.get());
      MainApplication_MembersInjector.injectPinLocker(application, (PinLocker) pinLockerProvider.get());
      // Reads callManagerProvider again when injecting the call manager observer; because that
      // provider is DoubleCheck-wrapped, both fields receive the same CallManager.
      MainApplication_MembersInjector.injectCallManager(application, (CallManager) callManagerProvider.get());
      MainApplication_MembersInjector.injectInvitesAcceptor(application, (InvitesAcceptor) invitesAcceptorProvider.get());
      MainApplication_MembersInjector.injectAutoRageShaker(application, (AutoRageShaker) autoRageShakerProvider.get());
      MainApplication_MembersInjector.injectDecryptionFailureTracker(application, (DecryptionFailureTracker) decryptionFailureTrackerProvider.get());
      MainApplication_MembersInjector.injectVectorFileLogger(application, (VectorFileLogger) vectorFileLoggerProvider.get());
      // The analytics tracker binding is cast to AnalyticsService here, so the object that
      // provider returns must implement both types.
      MainApplication_MembersInjector.injectAnalyticsService(application, (AnalyticsService) analyticsTrackerProvider.get());
      MainApplication_MembersInjector.injectErrorReport(application, ErrorReportFactory.provide());
      MainApplication_MembersInjector.injectMatrixClientHolder(application, (MatrixClientHolder) matrixClientHolderProvider.get());
      MainApplication_MembersInjector.injectGoogleFcmHelper(application, provideGoogleFcmHelper());
      MainApplication_MembersInjector.injectBuildMeta(application, (BuildMeta) buildMetaProvider.get());
      MainApplication_MembersInjector.injectProcessInfo(application, ProcessInfoFactory.provide());
      MainApplication_MembersInjector.injectVectorLocale(application, (VectorLocale) vectorLocaleProvider.get());
      MainApplication_MembersInjector.injectCallManagerObserver(application, (CallManager) callManagerProvider.get());
      MainApplication_MembersInjector.injectDiscoverBridge(application, (DiscoverBridge) discoverBridgeProvider.get());
      // The avatar renderer comes from the provider that is not DoubleCheck-wrapped; see its
      // assignment in initializeFirstProviders.
      MainApplication_MembersInjector.injectAvatarRenderer(application, (AvatarRenderer) avatarRendererProvider.get());
      return application;
    }

    public final NotificationBroadcastReceiver injectNotificationReceiver(
        NotificationBroadcastReceiver receiver) {
      // Five fields are injected; the clock, drawer manager, tracker and session holder are shared
      // singletons, and the silencer is created for each injection.
      NotificationReceiverMembersInjector.injectNotificationDrawerManager(receiver, (NotificationDrawerManager) notificationDrawerManagerProvider.get());
      NotificationReceiverMembersInjector.injectActiveSessionHolder(receiver, (ActiveSessionHolder) activeSessionHolderProvider.get());
      NotificationReceiverMembersInjector.injectAnalyticsTracker(receiver, (AnalyticsTracker) analyticsTrackerProvider.get());
      NotificationReceiverMembersInjector.injectClock(receiver, (Clock) clockProvider.get());
      NotificationReceiverMembersInjector.injectNotificationSilencer(receiver, createNotificationSilencer());
      return receiver;
    }

    public final VectorUnifiedPushMessagingReceiver injectPushReceiver(
        VectorUnifiedPushMessagingReceiver receiver) {
      // Sets no fields; the same receiver object is returned.
      return receiver;
    }

    @Override
    public ActiveSessionHolder getStore() {
      // Casts the shared holder; like other session-holder reads, it fails before
      // initializeSecondProviders.
      return (ActiveSessionHolder) activeSessionHolderProvider.get();
    }

    @Override
    public ComponentBuilderHolder getComponentBuilder() {
      // A new holder on each call, bound to this component.
      return new ComponentBuilderHolderImpl(component, null);
    }

    @Override
    public ErrorFormatter getMessageCache() {
      // Builds a new ErrorFormatter on every call rather than reusing one.
      return createErrorFormatter();
    }

    @Override
    public Set getFlags() {
      // ImmutableSet.of() is an immutable empty set, so callers get zero elements, and add() on it
      // throws UnsupportedOperationException.
      return ImmutableSet.of();
    }

    @Override
    public AnalyticsTracker getAnalytics() {
      // Same provider as the one used for the analytics service in injectMainApplication, so both
      // share one instance.
      return (AnalyticsTracker) analyticsTrackerProvider.get();
    }

    @Override
    public AvatarRenderer getAvatarRenderer() {
      // Reads the same provider as injectMainApplication's avatar renderer field.
      return (AvatarRenderer) avatarRendererProvider.get();
    }

    @Override
    public Features getFeatures() {
      // Each call builds a fresh Features object.
      return createFeatures();
    }

    @Override
    public Navigator getNavigator() {
      // The navigator provider is DoubleCheck-wrapped, so every call returns the same Navigator.
      return (Navigator) navigatorProvider.get();
    }

    @Override
    public CallManager getLogger() {
      // Returns the same cached CallManager that injectMainApplication hands to the application
      // twice.
      return (CallManager) callManagerProvider.get();
    }

    /** Provider that stands for one binding of the component, chosen by its switching id. */
    public static final class SwitchingProvider implements Provider {
      /**
       * The component that created this provider; singletonOf returns it.
       */
      public final AppComponent singletonCImpl;

      /**
       * Fixed at construction; each initialize call passes a distinct id for each field.
       */
      public final int switchingId;

      /**
       * Takes no other input, so a provider is fully described by its component and its id.
       */
      public SwitchingProvider(AppComponent singletonCImpl, int switchingId) {
        this.singletonCImpl = singletonCImpl;
        this.switchingId = switchingId;
      }

      /**
       * Static accessor that returns the component stored in the given provider.
       */
      public static AppComponent singletonOf(SwitchingProvider provider) {
        return provider.singletonCImpl;
      }
    }
  }
}
