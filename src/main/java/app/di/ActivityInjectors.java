package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import caching.CacheModule;
import cache.CacheStore;
import clientsetup.ClientConfiguration;
import common.AppInfo;
import common.ContextAccess;
import common.ContextReader;
import common.ContextStore;
import common.StringResources;
import concurrency.DispatcherSource;
import config.ConfigSource;
import diagnostics.CheckGroup;
import diagnostics.DeviceCheck;
import diagnostics.StoreCheck;
import entry.AppEntry;
import flags.FlagSource;
import formatters.EventFormatter;
import formatters.MemberFormatter;
import formatters.VisibilityFormatter;
import gateway.PushGateway;
import io.valleria.app.core.di.AnalyticsModule;
import io.valleria.app.core.di.PushersModule;
import io.valleria.app.core.di.SessionInitializer;
import io.valleria.app.core.notification.NotificationsSettingUpdater;
import io.valleria.app.core.notification.PushRulesUpdater;
import io.valleria.app.core.session.ConfigureAndStartSessionUseCase;
import io.valleria.app.features.analytics.impl.AdjustAnalytics;
import io.valleria.app.features.analytics.impl.SentryAnalytics;
import io.valleria.app.features.configuration.VectorCustomEventTypesProvider;
import io.valleria.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import io.valleria.app.features.settings.devices.v2.notification.CanToggleNotificationsViaAccountDataUseCase;
import io.valleria.app.features.settings.devices.v2.notification.GetNotificationSettingsAccountDataUpdatesUseCase;
import io.valleria.auth.api.session.SessionAuthenticator;
import io.valleria.auth.api.session.SessionHolder;
import io.valleria.core.analytics.ReportedDecryptionFailurePersistence;
import io.valleria.core.analytics.store.AnalyticsStore;
import io.valleria.core.notification.EventFreshnessChecker;
import io.valleria.core.notification.GroupMessageCreator;
import io.valleria.core.notification.NotifiableEventResolver;
import io.valleria.core.notification.NotificationBitmapLoader;
import io.valleria.core.notification.NotificationConfig;
import io.valleria.core.notification.NotificationDisplayer;
import io.valleria.core.notification.NotificationEventCache;
import io.valleria.core.notification.NotificationEventQueue;
import io.valleria.core.notification.NotificationFactory;
import io.valleria.core.notification.NotificationLauncher;
import io.valleria.core.notification.NotificationRenderer;
import io.valleria.core.notification.NotificationUtils;
import io.valleria.core.notification.SummaryMessageCreator;
import io.valleria.core.push.PushersManager;
import io.valleria.core.settings.VectorLocale;
import io.valleria.core.utils.AndroidUtils;
import io.valleria.lib.core.utils.timer.Clock;
import lock.LockSettings;
import login.LoginSettings;
import matrix.MatrixClient;
import matrix.MatrixDefaults;
import modules.AppEntryModule;
import modules.AuthenticatorModule;
import modules.ClientConfigurationModule;
import modules.ContextModule;
import modules.LockSettingsModule;
import modules.LoginSettingsModule;
import modules.ResourcesModule;
import modules.SharedPreferencesModule;
import registry.FeatureRegistry;
import service.SessionService;
import sharing.ShareHelper;
import storage.PreferencesStore;
import text.TextHelper;

public abstract class ActivityInjectors {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private Di.c_2 appModule;

    /**
     * Private, so a Builder can only be obtained through newBuilder().
     */
    private Builder() {}

    public Builder appModule(Di.c_2 appModule) {
      this.appModule = Fi.e_2.b(appModule);
      return this;
    }

    /**
     * Each call yields a separate AppComponent with its own provider fields. Components built from
     * the same builder share only the module object stored by appModule().
     */
    public ReceiverInjectorBase build() {
      Fi.e_2.a(appModule, Di.c_2.class);
      return new AppComponent(appModule);
    }
  }

  /**
   * Wires the object graph from a single module. Objects held in provider fields are fetched
   * through get(); everything else is constructed anew by the private factory methods on every
   * call.
   */
  public static final class AppComponent extends ReceiverInjectorBase {
    private Fi.f_2 alphaBindingProvider;

    private Fi.f_2 notificationsSettingUpdaterProvider;

    private Fi.f_2 pushRulesUpdaterProvider;

    private Fi.f_2 deltaBindingProvider;

    private Fi.f_2 configSourceProvider;

    private Fi.f_2 vectorLocaleProvider;

    private Fi.f_2 golfBindingProvider;

    private Fi.f_2 hotelBindingProvider;

    private Fi.f_2 indiaBindingProvider;

    private Fi.f_2 julietBindingProvider;

    private Fi.f_2 kiloBindingProvider;

    private Fi.f_2 limaBindingProvider;

    private Fi.f_2 mikeBindingProvider;

    private Fi.f_2 novemberBindingProvider;

    private Fi.f_2 oscarBindingProvider;

    private Fi.f_2 papaBindingProvider;

    private Fi.f_2 quebecBindingProvider;

    private Fi.f_2 romeoBindingProvider;

    private Fi.f_2 sierraBindingProvider;

    private Fi.f_2 tangoBindingProvider;

    private Fi.f_2 uniformBindingProvider;

    private Fi.f_2 victorBindingProvider;

    private Fi.f_2 whiskeyBindingProvider;

    private Fi.f_2 xrayBindingProvider;

    private Fi.f_2 yankeeBindingProvider;

    private Fi.f_2 zuluBindingProvider;

    private Fi.f_2 alphaExtraProvider;

    private Fi.f_2 bravoExtraProvider;

    private Fi.f_2 sessionHolderProvider;

    private Fi.f_2 charlieExtraProvider;

    private Fi.f_2 clockProvider;

    private Fi.f_2 deltaExtraProvider;

    private Fi.f_2 echoProvider;

    private Fi.f_2 echoExtraProvider;

    private Fi.f_2 foxtrotProvider;

    private Fi.f_2 foxtrotExtraProvider;

    private Fi.f_2 matrixClientProvider;

    private Fi.f_2 golfExtraProvider;

    private Fi.f_2 hotelProvider;

    private Fi.f_2 hotelExtraProvider;

    private Fi.f_2 indiaProvider;

    private Fi.f_2 indiaExtraProvider;

    private Fi.f_2 julietProvider;

    private Fi.f_2 kiloProvider;

    private Fi.f_2 appInfoProvider;

    private Fi.f_2 mikeProvider;

    private Fi.f_2 novemberProvider;

    private Fi.f_2 oscarProvider;

    private Fi.f_2 featureRegistryProvider;

    private Fi.f_2 dispatcherSourceProvider;

    private Fi.f_2 sessionServiceProvider;

    private Fi.f_2 flagSourceProvider;

    private Fi.f_2 tangoProvider;

    private Fi.f_2 uniformProvider;

    private Fi.f_2 victorProvider;

    private Fi.f_2 notificationUtilsProvider;

    private Fi.f_2 notificationBitmapLoaderProvider;

    private Fi.f_2 yankeeProvider;

    private Fi.f_2 zuluProvider;

    private final AppComponent selfComponent = this;

    private final Di.c_2 appModule;

    /**
     * The three initializer calls run in this fixed order, after appModule is stored. The factory
     * methods below call get() on provider fields, so none of them may run before the initializer
     * that assigns the fields it reads, or get() is called on null.
     */
    private AppComponent(Di.c_2 appModuleParam) {
      this.appModule = appModuleParam;
      initializeFirstProviders(appModuleParam);
      initializeSecondProviders(appModuleParam);
      initializeThirdProviders(appModuleParam);
    }

    private ShareHelper shareHelper() {
      // Builds a new ContextAccess each time, and calls context() once for it and once more for
      // the last argument.
      return new ShareHelper(contextAccess(), userSettings(), systemUtils(), context());
    }

    private EventFormatter eventFormatter() {
      // The casts on provider results are checked only at run time, so a provider bound to the
      // wrong type fails here with ClassCastException, not at compile time.
      return new EventFormatter((SessionHolder) sessionHolderProvider.get(), visibilityFormatter(), memberFormatter(), userSettings(), stringResources(), (FlagSource) flagSourceProvider.get());
    }

    private NotificationEventQueue notificationEventQueue() {
      // A fresh NotificationEventCache is made on every call, so two queues obtained from this
      // method never share a cache instance.
      return new NotificationEventQueue(eventFreshnessChecker(), new NotificationEventCache());
    }

    private NotifiableEventResolver notifiableEventResolver() {
      // Each call builds a whole new object graph. This one alone creates at least four
      // StringResources: one directly and three through eventFormatter() (its own, plus one each
      // in the visibility and member formatters).
      return new NotifiableEventResolver(stringResources(), eventFormatter(), displayableFormatter(), (Clock) clockProvider.get(),
          (AppInfo) appInfoProvider.get(), (FlagSource) flagSourceProvider.get());
    }

    private NotificationConfig notificationConfig() {
      return new NotificationConfig((AppInfo) appInfoProvider.get());
    }

    private NotificationDisplayer notificationDisplayer() {
      return new NotificationDisplayer(context());
    }

    private NotificationLauncher notificationLauncher() {
      return new NotificationLauncher(context(), (FeatureRegistry) featureRegistryProvider.get());
    }

    private StoreCheck storeCheck() {
      return new StoreCheck(contextStore());
    }

    private NotificationFactory notificationFactory() {
      // The group and summary creators each build their own StringResources, so one factory holds
      // two of them, while both share the object returned by the same NotificationUtils provider
      // call pattern.
      return new NotificationFactory((NotificationUtils) notificationUtilsProvider.get(), groupMessageCreator(), summaryMessageCreator());
    }

    private AdjustAnalytics adjustAnalytics() {
      return new AdjustAnalytics((AppInfo) appInfoProvider.get());
    }

    private NotificationRenderer notificationRenderer() {
      // The displayer, the factory and both message creators are built anew on each call. Only
      // NotificationUtils and NotificationBitmapLoader come through provider fields.
      return new NotificationRenderer(notificationDisplayer(), notificationFactory(), context());
    }

    private AnalyticsStore analyticsStore() {
      return new AnalyticsStore(context());
    }

    private EventFreshnessChecker eventFreshnessChecker() {
      return new EventFreshnessChecker((SessionHolder) sessionHolderProvider.get());
    }

    private AndroidUtils androidUtils() {
      return new AndroidUtils(context());
    }

    private PushersManager pushersManager() {
      // PushersModule.provide() is invoked on every call rather than held in a field, so each
      // PushersManager receives whatever that call returns at that moment.
      return new PushersManager(unifiedPushHelper(), (MatrixClient) matrixClientProvider.get(), contextStore(), stringResources(), contextReader(), pushGateway(), (DispatcherSource) dispatcherSourceProvider.get(),
          PushersModule.provide());
    }

    private AppEntry appEntry() {
      return AppEntryModule.provideAppEntry((FeatureRegistry) featureRegistryProvider.get());
    }

    private LockSettings lockSettings() {
      return LockSettingsModule.provideLockSettings((FeatureRegistry) featureRegistryProvider.get());
    }

    private CacheStore cacheStore() {
      return CacheModule.provideCache(Di.e_2.a(appModule));
    }

    private ReportedDecryptionFailurePersistence reportedDecryptionFailurePersistence() {
      return new ReportedDecryptionFailurePersistence(context());
    }

    private CanToggleNotificationsViaAccountDataUseCase canToggleNotificationsViaAccountDataUseCase() {
      // A new GetNotificationSettingsAccountDataUpdatesUseCase is constructed for each returned
      // use case, so none is shared between callers.
      return new CanToggleNotificationsViaAccountDataUseCase(new GetNotificationSettingsAccountDataUpdatesUseCase());
    }

    private Resources resources() {
      return ResourcesModule.provideResources(context());
    }

    private LoginSettings loginSettings() {
      return LoginSettingsModule.provideLoginSettings((FeatureRegistry) featureRegistryProvider.get());
    }

    private MemberFormatter memberFormatter() {
      return new MemberFormatter(stringResources());
    }

    private ContextAccess contextAccess() {
      return new ContextAccess(context());
    }

    private GroupMessageCreator groupMessageCreator() {
      return new GroupMessageCreator((NotificationBitmapLoader) notificationBitmapLoaderProvider.get(), stringResources(), (NotificationUtils) notificationUtilsProvider.get());
    }

    private ConfigureAndStartSessionUseCase configureAndStartSessionUseCase() {
      // The session service, the notification setting updater and the push rule updater come from
      // provider fields and must already be assigned. The remaining collaborators are built fresh
      // for this use case.
      return new ConfigureAndStartSessionUseCase(Di.e_2.a(appModule), (SessionService) sessionServiceProvider.get(), updateMatrixClientInfoUseCase(), userSettings(),
          (NotificationsSettingUpdater) notificationsSettingUpdaterProvider.get(), updateNotificationSettingsAccountDataUseCase(), (PushRulesUpdater) pushRulesUpdaterProvider.get());
    }

    private VisibilityFormatter visibilityFormatter() {
      return new VisibilityFormatter(stringResources());
    }

    private Context context() {
      // Every Context-backed object in this component gets its Context here from appModule, on
      // every call; this class never caches the result.
      return ContextModule.provideContext(Di.d_2.a(appModule));
    }

    private SentryAnalytics sentryAnalytics() {
      return new SentryAnalytics(context(), AnalyticsModule.provide());
    }

    private CheckGroup checkGroup() {
      // Two separate ContextStore instances result here, one from deviceCheck() and one from
      // storeCheck(), and deviceCheck() also looks up the Context again.
      return new CheckGroup(deviceCheck(), storeCheck());
    }

    private SessionAuthenticator sessionAuthenticator() {
      return AuthenticatorModule.provideAuthenticator((MatrixClient) matrixClientProvider.get());
    }

    private ClientConfiguration clientConfiguration() {
      return ClientConfigurationModule.provideConfiguration(userSettings(), clientConfigurationSource(), MatrixDefaults.create(), (ConfigSource) configSourceProvider.get(), new VectorCustomEventTypesProvider(),
          (DispatcherSource) dispatcherSourceProvider.get(), (VectorLocale) vectorLocaleProvider.get());
    }

    private SessionInitializer sessionInitializer() {
      return new SessionInitializer(appEntry());
    }

    private ContextReader contextReader() {
      return new ContextReader(context());
    }

    private SharedPreferences sharedPreferences() {
      return SharedPreferencesModule.provideSharedPreferences(context());
    }

    private DeviceCheck deviceCheck() {
      return new DeviceCheck(context(), contextStore());
    }

    private PreferencesStore preferencesStore() {
      return new PreferencesStore(sharedPreferences(), userSettings());
    }

    private TextHelper textHelper() {
      return new TextHelper(stringResources());
    }

    private StringResources stringResources() {
      return new StringResources(context());
    }

    private PushGateway pushGateway() {
      return new PushGateway((MatrixClient) matrixClientProvider.get());
    }

    private SummaryMessageCreator summaryMessageCreator() {
      return new SummaryMessageCreator(stringResources(), (NotificationUtils) notificationUtilsProvider.get());
    }

    private ContextStore contextStore() {
      return new ContextStore(context());
    }

    private SupportedVerificationMethodsProvider supportedVerificationMethodsProvider() {
      return new SupportedVerificationMethodsProvider(capabilityChecker());
    }
  }
}
