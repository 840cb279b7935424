package app.di;

import app.sheet.BottomSheetInjector;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Map;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import com.google.common.collect.Maps;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import android.app.Service;
import io.valleria.core.cache.CacheModule;
import io.valleria.core.cache.CacheStore;
import io.valleria.chat.api.ClientConfiguration;
import io.valleria.core.resources.BuildMeta;
import io.valleria.core.resources.ContextAccess;
import io.valleria.core.resources.ContextReader;
import io.valleria.core.resources.ContextStore;
import io.valleria.core.resources.StringProvider;
import io.valleria.app.core.di.DispatcherSource;
import io.valleria.app.features.raw.wellknown.CryptoConfig;
import io.valleria.core.diagnostics.CheckGroup;
import io.valleria.core.diagnostics.DeviceCheck;
import io.valleria.core.diagnostics.StoreCheck;
import io.valleria.app.core.di.AppEntry;
import io.valleria.app.features.VectorFeatures;
import io.valleria.app.features.home.room.detail.timeline.format.EventFormatter;
import io.valleria.app.features.home.room.detail.timeline.format.MemberFormatter;
import io.valleria.app.features.home.room.detail.timeline.format.VisibilityFormatter;
import io.valleria.core.push.PushGateway;
import io.valleria.app.core.di.AnalyticsProvider;
import io.valleria.app.core.di.PushersModule;
import io.valleria.app.core.di.SessionInitializer;
import io.valleria.app.core.notification.NotificationsSettingUpdater;
import io.valleria.app.core.notification.PushRulesUpdater;
import io.valleria.app.core.session.ConfigureAndStartSessionUseCase;
import io.valleria.app.features.analytics.impl.AdjustAnalytics;
import io.valleria.app.features.analytics.impl.SentryAnalytics;
import io.valleria.app.features.configuration.VectorCustomEventTypesProvider;
import io.valleria.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import io.valleria.app.features.crypto.verification.SupportedVerificationMethodsProvider_Factory;
import app.device.CameraAvailability;
import io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;
import io.valleria.app.core.session.clientinfo.MatrixClientInfoReader;
import io.valleria.app.core.session.clientinfo.SetMatrixClientInfoUseCase;
import io.valleria.app.core.session.clientinfo.UpdateMatrixClientInfoUseCase;
import io.valleria.app.features.settings.devices.v2.notification.DeleteNotificationSettingsAccountDataUseCase;
import io.valleria.app.features.settings.devices.v2.notification.GetNotificationSettingsAccountDataUseCase;
import io.valleria.app.features.settings.devices.v2.notification.SetNotificationSettingsAccountDataUseCase;
import io.valleria.app.features.settings.devices.v2.notification.UpdateNotificationSettingsAccountDataUseCase;
import io.valleria.app.features.settings.devices.v2.notification.CanToggleNotificationsViaAccountDataUseCase;
import io.valleria.app.features.settings.devices.v2.notification.GetNotificationSettingsAccountDataUpdatesUseCase;
import io.valleria.auth.api.session.SessionAuthenticator;
import io.valleria.auth.api.session.SessionDefaults;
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
import io.valleria.core.pin.LockSettings;
import io.valleria.app.features.login.LoginSettings;
import io.valleria.chat.api.Matrix;
import io.valleria.chat.api.MatrixDefaults;
import io.valleria.app.core.di.AppEntryModule;
import io.valleria.app.core.di.AuthenticatorModule;
import io.valleria.app.core.di.ClientConfigurationModule;
import io.valleria.app.core.di.ContextModule;
import io.valleria.app.core.di.LockSettingsModule;
import io.valleria.app.core.di.LoginSettingsModule;
import io.valleria.app.core.di.ResourcesModule;
import io.valleria.app.core.di.SharedPreferencesModule;
import io.valleria.app.features.VectorFeaturesModule;
import io.valleria.app.core.di.SessionService;
import io.valleria.app.features.share.ShareHelper;
import io.valleria.core.settings.PreferencesStore;
import io.valleria.core.resources.TextHelper;
import io.valleria.MainApplication;
import io.valleria.MainApplication_MembersInjector;
import io.valleria.app.SpaceManager;
import io.valleria.app.features.debug.DebugNavigator;
import io.valleria.app.features.widgets.WidgetArgsBuilder;
import io.valleria.app.features.widgets.WidgetResources;
import io.valleria.app.SpaceStateHandlerImpl;
import io.valleria.app.AutoRageShaker;
import io.valleria.app.core.di.ActiveSessionHolder;
import io.valleria.app.core.di.CoroutineScopeModule;
import io.valleria.app.core.di.DefaultActiveSessionHolder;
import io.valleria.app.core.di.DispatchersModule;
import io.valleria.app.core.di.StartupModule;
import io.valleria.app.core.di.SessionParamsModule;
import io.valleria.app.core.di.ClockModule;
import io.valleria.app.core.di.VoipConfigProvider;
import io.valleria.app.core.di.CryptoConfigProvider;
import io.valleria.app.core.di.BuildMetaModule;
import io.valleria.app.core.di.MdmModule;
import io.valleria.app.core.di.KeyStoreModule;
import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.core.discover.DiscoverBridgeInjector;
import io.valleria.app.core.discover.DiscoverBridgeProvider;
import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.app.core.wallet.WalletBridgeInjector;
import io.valleria.app.core.wallet.WalletBridgeProvider;
import io.valleria.app.features.MainActivity;
import io.valleria.app.features.MainActivity_GeneratedInjector;
import io.valleria.app.features.MainActivity_MembersInjector;
import io.valleria.app.features.pin.PinActivity;
import io.valleria.app.features.settings.VectorSettingsActivity;
import io.valleria.app.features.settings.VectorSettingsActivity_GeneratedInjector;
import io.valleria.app.features.settings.VectorSettingsDebugFragment;
import io.valleria.app.features.settings.VectorSettingsDebugFragment_GeneratedInjector;
import io.valleria.app.features.settings.VectorSettingsPinFragment;
import io.valleria.app.features.settings.VectorSettingsPinFragment_GeneratedInjector;
import io.valleria.app.features.settings.VectorSettingsPinFragment_MembersInjector;
import io.valleria.app.features.settings.VectorSettingsRootFragment;
import io.valleria.app.features.settings.VectorSettingsRootFragment_GeneratedInjector;
import io.valleria.app.features.settings.VectorSettingsRootFragment_MembersInjector;
import io.valleria.app.features.settings.VectorSettingsSecurityPrivacyFragment;
import io.valleria.app.features.settings.VectorSettingsSecurityPrivacyFragment_GeneratedInjector;
import io.valleria.app.features.analytics.ui.consent.AnalyticsConsentViewModel;
import io.valleria.app.features.analytics.ui.consent.AnalyticsConsentViewModel_Factory;
import io.valleria.app.features.analytics.ui.consent.AnalyticsConsentViewModel_Factory_Impl;
import io.valleria.app.features.analytics.ui.consent.AnalyticsOptInActivity;
import io.valleria.app.features.analytics.ui.consent.AnalyticsOptInActivity_GeneratedInjector;
import io.valleria.app.features.analytics.ui.consent.AnalyticsOptInActivity_MembersInjector;
import io.valleria.app.features.analytics.ui.consent.AnalyticsOptInFragment;
import io.valleria.app.features.analytics.ui.consent.AnalyticsOptInFragment_GeneratedInjector;
import io.valleria.app.features.analytics.ui.consent.AnalyticsOptInFragment_MembersInjector;
import io.valleria.core.base.OrientationLocker;
import io.valleria.app.features.rageshake.BugReportActivity;
import io.valleria.app.features.rageshake.BugReportActivity_GeneratedInjector;
import io.valleria.app.features.rageshake.BugReportViewModel;
import io.valleria.app.features.rageshake.BugReportViewModel_Factory;
import io.valleria.app.features.rageshake.BugReportViewModel_Factory_Impl;
import io.valleria.app.features.pin.PinActivity_GeneratedInjector;
import io.valleria.app.features.pin.PinFragment;
import io.valleria.app.features.pin.PinFragment_GeneratedInjector;
import io.valleria.app.features.pin.PinFragment_MembersInjector;
import io.valleria.app.features.pin.lockscreen.ui.LockScreenFragment;
import io.valleria.app.features.pin.lockscreen.ui.LockScreenFragment_GeneratedInjector;
import io.valleria.app.features.pin.lockscreen.ui.LockScreenViewModel;
import io.valleria.core.pin.PinManager;
import io.valleria.core.platform.VectorBaseActivity2;
import io.valleria.app.features.bindthird.CaDescribeBottomSheet;
import io.valleria.app.features.bindthird.CaDescribeBottomSheet_GeneratedInjector;
import io.valleria.auth.api.session.Session;
import io.valleria.app.features.analytics.impl.DefaultVectorAnalytics;
import io.valleria.app.features.analytics.impl.FirebaseAnalytics;
import io.valleria.app.features.call.CallManager;
import io.valleria.app.features.call.webrtc.DefaultWebRtcCallManager;
import io.valleria.app.features.configuration.VectorConfiguration;
import io.valleria.app.features.crypto.keysrequest.KeyRequestHandler;
import io.valleria.app.features.crypto.verification.IncomingVerificationRequestHandler;
import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.app.features.home.MatrixItemAliasProvider;
import io.valleria.app.features.home.MatrixItemColorProvider;
import io.valleria.app.features.home.ShortcutsHandler;
import io.valleria.app.features.home.UiStateRepository;
import io.valleria.app.features.invite.InvitesAcceptor;
import io.valleria.app.features.navigation.DefaultNavigator;
import io.valleria.app.features.navigation.DefaultNavigator_Factory;
import io.valleria.app.features.navigation.DefaultNavigator_MembersInjector;
import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.navigation.PendingIntentFactory;
import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.app.features.rageshake.BugReporter;
import io.valleria.app.features.rageshake.DefaultBugReporter;
import io.valleria.app.features.rageshake.ProcessInfo;
import io.valleria.app.features.rageshake.RageShakeDetector;
import io.valleria.app.features.rageshake.VectorFileLogger;
import io.valleria.app.features.rageshake.VectorUncaughtExceptionHandler;
import io.valleria.app.features.room.VectorRoomDisplayNameFallbackProvider;
import io.valleria.app.features.settings.locale.SystemLocaleProvider;
import io.valleria.app.features.version.VersionProvider;
import io.valleria.core.analytics.AnalyticsService;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.analytics.DecryptionFailureTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.debug.DebugReceiverModule;
import io.valleria.core.error.ErrorFormatter;
import io.valleria.core.error.DefaultErrorFormatter;
import io.valleria.core.mdm.MdmService;
import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.notification.NotificationSink;
import io.valleria.core.notification.NotificationBroadcastReceiver;
import io.valleria.core.notification.NotificationActionIds;
import io.valleria.core.notification.NotificationReceiverMembersInjector;
import io.valleria.core.notification.PushRuleTriggerListener;
import io.valleria.core.pin.PinCodeStore;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.pin.SharedPrefPinCodeStore;
import io.valleria.core.pin.lockscreen.biometrics.BiometricHelper;
import io.valleria.core.pin.lockscreen.configuration.LockScreenConfiguration;
import io.valleria.core.pin.lockscreen.crypto.KeyStoreCrypto;
import io.valleria.core.pin.lockscreen.crypto.LockScreenKeyRepository;
import io.valleria.core.pin.lockscreen.pincode.PinCodeHelper;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.push.UnifiedPushHelper;
import io.valleria.core.push.PushKeyStore;
import io.valleria.core.push.VectorUnifiedPushMessagingReceiver;
import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.VersionCode;
import io.valleria.core.resources.AppName;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.AppSettings;
import io.valleria.core.settings.AppSettingsDefaults;
import io.valleria.core.settings.FontScalePreferences;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.SettingsStore;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;
import io.valleria.core.utils.DimensionConverter;
import io.valleria.core.date.DateFormatter;
import io.valleria.common.utils.DeviceVersionCheck;
import io.valleria.fcm.GoogleFcmHelper;
import io.valleria.fcm.FcmServiceFieldInjector;
import io.valleria.fcm.FcmServiceInjector;
import io.valleria.fcm.VectorFirebaseMessagingService;
import io.valleria.core.push.PushDispatcher;
import io.valleria.core.push.UnifiedPushReceiverFieldInjector;
import io.valleria.core.push.VectorPushHandler;
import dagger.hilt.internal.GeneratedComponent;
import kotlinx.coroutines.CoroutineScope;
import text.transform.DefaultTextTransformer;
import text.transform.EmojiCompatFont;
import text.transform.EmojiTransform;
import text.transform.LinkTransform;
import text.transform.MentionTransform;
import text.transform.TextTransformer;

import io.valleria.app.features.onboarding.DirectLoginUseCase;
import io.valleria.app.features.onboarding.OnboardingActivity;
import io.valleria.app.features.onboarding.OnboardingActivity_GeneratedInjector;
import io.valleria.app.features.onboarding.OnboardingActivity_MembersInjector;
import io.valleria.app.features.onboarding.OnboardingVariantFactory;
import io.valleria.app.features.onboarding.OnboardingViewModel;
import io.valleria.app.features.onboarding.OnboardingViewModel_Factory;
import io.valleria.app.features.onboarding.OnboardingViewModel_Factory_Impl;
import io.valleria.app.features.onboarding.RegistrationActionHandler;
import io.valleria.app.features.onboarding.RegistrationWizardActionDelegate;
import io.valleria.app.features.onboarding.StartAuthenticationFlowUseCase;
import io.valleria.app.features.onboarding.UriFactory;
import io.valleria.app.features.onboarding.UriFilenameResolver;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthAccountCreatedFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthAccountCreatedFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedRegisterFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedRegisterFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedRegisterFragment_MembersInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthEmailEntryFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthEmailEntryFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthLoginFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthLoginFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordEntryFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordEntryFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordMailConfirmationFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordMailConfirmationFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashFragment_MembersInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthWaitForEmailFragment;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthWaitForEmailFragment_GeneratedInjector;
import io.valleria.app.features.onboarding.ftueauth.FtueAuthWaitForEmailFragment_MembersInjector;
import io.valleria.app.features.onboarding.ftueauth.terms.FtueAuthTermsFragment;
import io.valleria.app.features.onboarding.ftueauth.terms.FtueAuthTermsFragment_GeneratedInjector;
import io.valleria.app.features.login.HomeServerConnectionConfigFactory;
import io.valleria.app.features.login.ReAuthHelper;
import io.valleria.app.features.VectorOverrides;
import io.valleria.core.base.OrientationLocker;
import io.valleria.common.utils.CountGate;
import api.ApiHost;
import api.ApiHose;
import app.state.Theme;
import kotlin.jvm.functions.Function0;

import io.valleria.app.features.spaces.SpaceCreationActivity;
import io.valleria.app.features.spaces.SpaceCreationActivity_GeneratedInjector;
import io.valleria.app.features.spaces.create.ChoosePrivateSpaceTypeFragment;
import io.valleria.app.features.spaces.create.ChoosePrivateSpaceTypeFragment_GeneratedInjector;
import io.valleria.app.features.spaces.create.ChoosePrivateSpaceTypeFragment_MembersInjector;
import io.valleria.app.features.spaces.create.ChooseSpaceTypeFragment;
import io.valleria.app.features.spaces.create.ChooseSpaceTypeFragment_GeneratedInjector;
import io.valleria.app.features.spaces.create.CreateSpaceAdd3pidInvitesFragment;
import io.valleria.app.features.spaces.create.CreateSpaceAdd3pidInvitesFragment_GeneratedInjector;
import io.valleria.app.features.spaces.create.CreateSpaceAdd3pidInvitesFragment_MembersInjector;
import io.valleria.app.features.spaces.create.CreateSpaceDefaultRoomsFragment;
import io.valleria.app.features.spaces.create.CreateSpaceDefaultRoomsFragment_GeneratedInjector;
import io.valleria.app.features.spaces.create.CreateSpaceDefaultRoomsFragment_MembersInjector;
import io.valleria.app.features.spaces.create.CreateSpaceDetailsFragment;
import io.valleria.app.features.spaces.create.CreateSpaceDetailsFragment_GeneratedInjector;
import io.valleria.app.features.spaces.create.CreateSpaceDetailsFragment_MembersInjector;
import io.valleria.app.features.spaces.create.CreateSpaceDoneFragment;
import io.valleria.app.features.spaces.create.CreateSpaceDoneFragment_GeneratedInjector;
import io.valleria.app.features.spaces.create.CreateSpaceBottomSheet;
import io.valleria.app.features.spaces.SpaceExploreActivity;
import io.valleria.app.features.spaces.SpaceExploreActivity_GeneratedInjector;
import io.valleria.app.features.spaces.explore.SpaceDirectoryController;
import io.valleria.app.features.spaces.explore.SpaceDirectoryFragment;
import io.valleria.app.features.spaces.explore.SpaceDirectoryFragment_GeneratedInjector;
import io.valleria.app.features.spaces.explore.SpaceDirectoryFragment_MembersInjector;
import io.valleria.app.features.spaces.explore.SpaceDirectoryViewModel;
import io.valleria.app.features.spaces.explore.SpaceDirectoryViewModel_Factory;
import io.valleria.app.features.spaces.explore.SpaceDirectoryViewModel_Factory_Impl;
import io.valleria.app.features.spaces.leave.SelectChildrenController;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedActivity;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedActivity_GeneratedInjector;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedFragment;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedFragment_GeneratedInjector;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedFragment_MembersInjector;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedViewModel;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedViewModel_Factory;
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedViewModel_Factory_Impl;
import io.valleria.app.features.spaces.invite.SpaceInviteBottomSheet;
import io.valleria.app.features.spaces.invite.SpaceInviteBottomSheet_GeneratedInjector;
import io.valleria.app.features.spaces.invite.SpaceInviteBottomSheet_MembersInjector;
import io.valleria.app.features.spaces.invite.SpaceInviteBottomSheetViewModel;
import io.valleria.app.features.spaces.invite.SpaceInviteBottomSheetViewModel_Factory;
import io.valleria.app.features.spaces.invite.SpaceInviteBottomSheetViewModel_Factory_Impl;
import io.valleria.app.features.spaces.create.CreateSpaceBottomSheet_GeneratedInjector;
import io.valleria.app.features.spaces.create.CreateSpaceDoneFragment_MembersInjector;
import io.valleria.app.features.spaces.create.CreateSpaceViewModel;
import io.valleria.app.features.spaces.create.CreateSpaceViewModelTask_Factory;
import io.valleria.app.features.spaces.create.CreateSpaceViewModel_Factory;
import io.valleria.app.features.spaces.create.CreateSpaceViewModel_Factory_Impl;
import io.valleria.app.features.spaces.create.SpaceAdd3pidEpoxyController;
import io.valleria.app.features.spaces.create.SpaceDefaultRoomEpoxyController;
import io.valleria.app.features.spaces.create.SpaceDetailEpoxyController;
import io.valleria.app.features.roomdirectory.createroom.RoomAliasErrorFormatter;
import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory;

public abstract class ActivityInjectors {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule appModule;

    /**
     * Private, so a Builder can only be obtained through newBuilder().
     */
    private Builder() {}

    public Builder appContextModule(ApplicationContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each call yields a separate AppComponent with its own provider fields. Components built from
     * the same builder share only the module object stored by appContextModule().
     */
    public ReceiverInjectorBase build() {
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      return new AppComponent(appModule);
    }
  }

  /**
   * Marks the constructors that the builders call; the argument is never read.
   */
  public static final class ConstructorMarker {
    private ConstructorMarker() {}
  }

  /**
   * Wires the object graph from a single module. Objects held in provider fields are fetched
   * through get(); everything else is constructed anew by the private factory methods on every
   * call.
   */
  public static final class AppComponent extends ReceiverInjectorBase {
    /** One playback tracker for the app: the timeline's audio items and the player that plays them share it. */
    public final io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker voiceBroadcastPlaybackTracker =
        new io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker();

    /** The user's voice broadcast goes on whatever screen shows it: one recorder, player and helper for the app, which its rooms share. */
    private io.valleria.core.voicebroadcast.recording.VoiceBroadcastRecorder voiceBroadcastRecorder;
    private io.valleria.core.voicebroadcast.listening.VoiceBroadcastPlayer voiceBroadcastPlayer;
    private io.valleria.core.voicebroadcast.VoiceBroadcastHelper voiceBroadcastHelper;

    public synchronized io.valleria.core.voicebroadcast.recording.VoiceBroadcastRecorder voiceBroadcastRecorder() {
      if (voiceBroadcastRecorder == null) voiceBroadcastRecorder = new io.valleria.core.voicebroadcast.recording.MediaVoiceBroadcastRecorder(context());
      return voiceBroadcastRecorder;
    }

    public synchronized io.valleria.core.voicebroadcast.listening.VoiceBroadcastPlayer voiceBroadcastPlayer() {
      if (voiceBroadcastPlayer == null) {
        voiceBroadcastPlayer = new io.valleria.core.voicebroadcast.listening.VoiceBroadcastPlayerImpl(context(),
            (ActiveSessionHolder) activeSessionHolderProvider.get(), voiceBroadcastPlaybackTracker);
      }
      return voiceBroadcastPlayer;
    }

    public synchronized io.valleria.core.voicebroadcast.VoiceBroadcastHelper voiceBroadcastHelper() {
      if (voiceBroadcastHelper == null) {
        ActiveSessionHolder holder = (ActiveSessionHolder) activeSessionHolderProvider.get();
        voiceBroadcastHelper = new io.valleria.core.voicebroadcast.VoiceBroadcastHelper(holder, voiceBroadcastRecorder(), voiceBroadcastPlayer(),
            new io.valleria.core.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase(holder));
      }
      return voiceBroadcastHelper;
    }

    private Provider keyRequestHandlerProvider;

    private Provider notificationsSettingUpdaterProvider;

    private Provider pushRulesUpdaterProvider;

    private Provider incomingVerificationRequestHandlerProvider;

    private Provider configSourceProvider;

    private Provider vectorLocaleProvider;

    private Provider matrixItemColorProviderProvider;

    private Provider firebaseAnalyticsProvider;

    private Provider pushRuleTriggerListenerProvider;

    private Provider sessionListenerProvider;

    private Provider lockScreenKeyRepositoryProvider;

    private Provider keyStoreCryptoFactoryProvider;

    private Provider popupAlertManagerProvider;

    private Provider activeSessionHolderProvider;

    private Provider activeSessionDataSourceProvider;

    private Provider avatarRendererProvider;

    private Provider clockProvider;

    private Provider coroutineScopeProvider;

    private Provider analyticsTrackerProvider;

    private Provider sharedPreferencesProvider;

    private Provider mdmServiceProvider;

    private Provider callManagerProvider;

    private Provider matrixProvider;

    private Provider matrixItemAliasProviderProvider;

    private Provider textTransformerProvider;

    private Provider notificationDrawerManagerProvider;

    private Provider notificationSinkProvider;

    private Provider decryptionFailureTrackerProvider;

    private Provider emojiCompatFontProvider;

    private Provider uncaughtExceptionHandlerProvider;

    private Provider buildMetaProvider;

    private Provider bugReporterProvider;

    private Provider vectorFileLoggerProvider;

    private Provider spaceStateHandlerProvider;

    private Provider vectorFeaturesProvider;

    private Provider dispatcherSourceProvider;

    private Provider sessionServiceProvider;

    private Provider pinLockerProvider;

    private Provider pinCodeStoreProvider;

    private Provider invitesAcceptorProvider;

    private Provider notificationUtilsProvider;

    private Provider notificationBitmapLoaderProvider;

    private Provider autoRageShakerProvider;

    private Provider discoverBridgeProvider;

    private Provider walletBridgeProvider;

    private Provider navigatorProvider;

    private Provider biometricHelperFactoryProvider;

    public Provider emojiDataSourceProvider;

    /** One store for the app, as the room screen takes the action that another screen leaves in it. */
    public Provider roomDetailPendingActionStoreProvider;

    private final AppComponent selfComponent = this;

    /** The password just used to sign in, kept a moment for the new session's first setup. */
    public final ReAuthHelper reAuthHelper = new ReAuthHelper();

    private io.valleria.app.features.auth.PendingAuthHandler pendingAuthHandler;

    /** The interactive-auth stage waiting on the user's password, one for the app. */
    public synchronized io.valleria.app.features.auth.PendingAuthHandler pendingAuthHandler() {
      if (pendingAuthHandler == null) {
        pendingAuthHandler = io.valleria.app.features.auth.PendingAuthHandler_Factory.newInstance((Matrix) matrixProvider.get(),
            (ActiveSessionHolder) activeSessionHolderProvider.get());
      }
      return pendingAuthHandler;
    }

    private final ApplicationContextModule appModule;

    /**
     * The three initializer calls run in this fixed order, after appModule is stored. The factory
     * methods below call get() on provider fields, so none of them may run before the initializer
     * that assigns the fields it reads, or get() is called on null.
     */
    private AppComponent(ApplicationContextModule appModuleParam) {
      this.appModule = appModuleParam;
      initializeFirstProviders(appModuleParam);
      initializeSecondProviders(appModuleParam);
      initializeThirdProviders(appModuleParam);
    }

    private ShareHelper shareHelper() {
      // Builds a new ContextAccess each time, and calls context() once for it and once more for
      // the last argument.
      return new ShareHelper(contextAccess(), vectorPreferences(), androidUtils(), context());
    }

    private EventFormatter eventFormatter() {
      // The casts on provider results are checked only at run time, so a provider bound to the
      // wrong type fails here with ClassCastException, not at compile time.
      return new EventFormatter((SessionDefaults) activeSessionDataSourceProvider.get(), visibilityFormatter(), memberFormatter(), vectorPreferences(), stringProvider(), (VectorFeatures) vectorFeaturesProvider.get());
    }

    private NotificationEventQueue notificationEventQueue() {
      // A fresh NotificationEventCache is made on every call, so two queues obtained from this
      // method never share a cache instance.
      return new NotificationEventQueue(eventFreshnessChecker(), new NotificationEventCache());
    }

    private NotifiableEventResolver notifiableEventResolver() {
      // Each call builds a whole new object graph. This one alone creates at least four
      // StringProviders: one directly and three through eventFormatter() (its own, plus one each
      // in the visibility and member formatters).
      return new NotifiableEventResolver(stringProvider(), eventFormatter(), displayableFormatter(), (Clock) clockProvider.get(),
          (BuildMeta) buildMetaProvider.get(), (VectorFeatures) vectorFeaturesProvider.get());
    }

    private NotificationConfig notificationConfig() {
      return new NotificationConfig((BuildMeta) buildMetaProvider.get());
    }

    private NotificationDisplayer notificationDisplayer() {
      return new NotificationDisplayer(context());
    }

    private NotificationLauncher notificationLauncher() {
      return new NotificationLauncher(context(), (VectorFeatures) vectorFeaturesProvider.get());
    }

    private StoreCheck storeCheck() {
      return new StoreCheck(contextStore());
    }

    private NotificationFactory notificationFactory() {
      // The group and summary creators each build their own StringProvider, so one factory holds
      // two of them, while both share the object returned by the same NotificationUtils provider
      // call pattern.
      return new NotificationFactory((NotificationUtils) notificationUtilsProvider.get(), groupMessageCreator(), summaryMessageCreator());
    }

    private AdjustAnalytics adjustAnalytics() {
      return new AdjustAnalytics((BuildMeta) buildMetaProvider.get());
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
      return new EventFreshnessChecker((SessionDefaults) activeSessionDataSourceProvider.get());
    }

    private AndroidUtils androidUtils() {
      return new AndroidUtils(context());
    }

    private PushersManager pushersManager() {
      // PushersModule.provide() is invoked on every call rather than held in a field, so each
      // PushersManager receives whatever that call returns at that moment.
      return new PushersManager(unifiedPushHelper(), (Matrix) matrixProvider.get(), contextStore(), stringProvider(), contextReader(), pushGateway(), (DispatcherSource) dispatcherSourceProvider.get(),
          PushersModule.provide());
    }

    private AppEntry appEntry() {
      return AppEntryModule.provideAppEntry((VectorFeatures) vectorFeaturesProvider.get());
    }

    private LockSettings lockSettings() {
      return LockSettingsModule.provideLockSettings((VectorFeatures) vectorFeaturesProvider.get());
    }

    private CacheStore cacheStore() {
      return CacheModule.provideCache(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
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
      return app.di2.ResourcesAccessor.getResources(context());
    }

    private LoginSettings loginSettings() {
      return LoginSettingsModule.provideLoginSettings((VectorFeatures) vectorFeaturesProvider.get());
    }

    private MemberFormatter memberFormatter() {
      return new MemberFormatter(stringProvider());
    }

    private ContextAccess contextAccess() {
      return new ContextAccess(context());
    }

    private GroupMessageCreator groupMessageCreator() {
      return new GroupMessageCreator((NotificationBitmapLoader) notificationBitmapLoaderProvider.get(), stringProvider(), (NotificationUtils) notificationUtilsProvider.get());
    }

    private ConfigureAndStartSessionUseCase configureAndStartSessionUseCase() {
      // The session service, the notification setting updater and the push rule updater come from
      // provider fields and must already be assigned. The remaining collaborators are built fresh
      // for this use case.
      return new ConfigureAndStartSessionUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), (SessionService) sessionServiceProvider.get(), updateMatrixClientInfoUseCase(), vectorPreferences(),
          (NotificationsSettingUpdater) notificationsSettingUpdaterProvider.get(), updateNotificationSettingsAccountDataUseCase(), (PushRulesUpdater) pushRulesUpdaterProvider.get());
    }

    private VisibilityFormatter visibilityFormatter() {
      return new VisibilityFormatter(stringProvider());
    }

    private Context context() {
      // Every Context-backed object in this component gets its Context here from appModule, on
      // every call; this class never caches the result.
      return app.di2.ContextAccessor.getContext(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
    }

    private SentryAnalytics sentryAnalytics() {
      return new SentryAnalytics(context(), AnalyticsProvider.provideAnalytics());
    }

    private CheckGroup checkGroup() {
      // Two separate ContextStore instances result here, one from deviceCheck() and one from
      // storeCheck(), and deviceCheck() also looks up the Context again.
      return new CheckGroup(deviceCheck(), storeCheck());
    }

    private SessionAuthenticator sessionAuthenticator() {
      return AuthenticatorModule.provideAuthenticator((Matrix) matrixProvider.get());
    }

    private ClientConfiguration clientConfiguration() {
      return ClientConfigurationModule.provideConfiguration(vectorPreferences(), roomDisplayNameFallbackProvider(), MatrixDefaults.create(), (CryptoConfig) configSourceProvider.get(), new VectorCustomEventTypesProvider(),
          (DispatcherSource) dispatcherSourceProvider.get(), (VectorLocale) vectorLocaleProvider.get());
    }

    private SessionInitializer sessionInitializer() {
      return new SessionInitializer(appEntry());
    }

    private ContextReader contextReader() {
      return new ContextReader(context());
    }

    private SharedPreferences sharedPreferences() {
      return app.di2.SharedPreferencesAccessor.getSharedPreferences(context());
    }

    private DeviceCheck deviceCheck() {
      return new DeviceCheck(context(), contextStore());
    }

    private PreferencesStore preferencesStore() {
      return new PreferencesStore(sharedPreferences(), vectorPreferences());
    }

    private TextHelper textHelper() {
      return new TextHelper(stringProvider());
    }

    private StringProvider stringProvider() {
      return new StringProvider(context());
    }

    private PushGateway pushGateway() {
      return new PushGateway((Matrix) matrixProvider.get());
    }

    private SummaryMessageCreator summaryMessageCreator() {
      return new SummaryMessageCreator(stringProvider(), (NotificationUtils) notificationUtilsProvider.get());
    }

    private ContextStore contextStore() {
      return new ContextStore(context());
    }

    private SupportedVerificationMethodsProvider supportedVerificationMethodsProvider() {
      return SupportedVerificationMethodsProvider_Factory.newInstance(new CameraAvailability(context()));
    }

    private DisplayableEventFormatter displayableFormatter() {
      return new DisplayableEventFormatter(stringProvider());
    }

    public final UpdateMatrixClientInfoUseCase updateMatrixClientInfoUseCase() {
      return new UpdateMatrixClientInfoUseCase(appName(), (BuildMeta) buildMetaProvider.get(),
          new MatrixClientInfoReader(), new SetMatrixClientInfoUseCase());
    }

    public final DeleteNotificationSettingsAccountDataUseCase
        provideDeleteNotificationSettingsUseCase() {
      // Builds its own Get and Set use-case instances, separate from any the caller creates.
      return new DeleteNotificationSettingsAccountDataUseCase(
          new GetNotificationSettingsAccountDataUseCase(),
          new SetNotificationSettingsAccountDataUseCase());
    }

    public final UpdateNotificationSettingsAccountDataUseCase
        updateNotificationSettingsAccountDataUseCase() {
      // Yields two separate Get/Set notification-settings pairs: one built here and another inside
      // provideDeleteNotificationSettingsUseCase.
      return new UpdateNotificationSettingsAccountDataUseCase(provideAppSettings(), unifiedPushHelper(),
          new GetNotificationSettingsAccountDataUseCase(),
          new SetNotificationSettingsAccountDataUseCase(), provideDeleteNotificationSettingsUseCase());
    }

    /** The SDK's sign-in and sign-up service, through the app's Matrix. */
    private org.gallarel.android.sdk.api.auth.AuthenticationService authenticationService() {
      return app.di2.AccountServiceAccessor.getAccountService((Matrix) matrixProvider.get());
    }

    private RegistrationActionHandler registrationActionHandler() {
      return new RegistrationActionHandler(new RegistrationWizardActionDelegate(authenticationService()), authenticationService(),
          new VectorOverrides(), (VectorFeatures) vectorFeaturesProvider.get(), new ApiHost(), stringProvider());
    }

    /** The device's API level, for the classes that branch on it. */
    private CountGate sdkIntGate() {
      return new CountGate() {
        @Override public int get() { return android.os.Build.VERSION.SDK_INT; }
        @Override public boolean isReached(int i) { return CountGate.CountGateDefaults.isReached(this, i); }
        @Override public Object whenReached(int i, Function0 action) { return CountGate.CountGateDefaults.whenReached(this, i, action); }
      };
    }

    public final io.valleria.app.features.login.LoginViewModel_Factory loginViewModelFactory() {
      return new io.valleria.app.features.login.LoginViewModel_Factory(this::context, this::authenticationService,
          () -> (ActiveSessionHolder) activeSessionHolderProvider.get(), HomeServerConnectionConfigFactory::new, () -> reAuthHelper,
          this::stringProvider, () -> app.di2.HomeServerHistoryServiceAccessor.getHomeServerHistoryService((Matrix) matrixProvider.get()), this::configureAndStartSessionUseCase,
          ApiHost::new, () -> (Matrix) matrixProvider.get());
    }

    public final OnboardingViewModel_Factory onboardingViewModelFactory() {
      return new OnboardingViewModel_Factory(this::context, this::authenticationService,
          () -> (ActiveSessionHolder) activeSessionHolderProvider.get(), HomeServerConnectionConfigFactory::new, () -> reAuthHelper,
          this::stringProvider, () -> ((Matrix) matrixProvider.get()).homeServerHistoryService(),
          () -> ((Matrix) matrixProvider.get()).cloudFunctionService(), () -> (VectorFeatures) vectorFeaturesProvider.get(),
          () -> (AnalyticsTracker) analyticsTrackerProvider.get(), () -> new UriFilenameResolver(context()),
          () -> new DirectLoginUseCase(authenticationService(), stringProvider(), new UriFactory()),
          () -> new StartAuthenticationFlowUseCase(authenticationService()), VectorOverrides::new, this::registrationActionHandler,
          this::sdkIntGate, this::configureAndStartSessionUseCase, ApiHost::new, () -> (MdmService) mdmServiceProvider.get(),
          () -> (Matrix) matrixProvider.get(), this::errorFormatter);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on every call, tied to this component.
      return new ActivityRetainedInjectorBuilder(selfComponent, null);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder on every call, tied to this component.
      return new ServiceInjectorBuilder(selfComponent, null);
    }

    /**
     * First of three setup passes, which must run in order because the second binds the two
     * delegate fields created here.
     */
    public final void initializeFirstProviders(ApplicationContextModule module) {
      // A switching id names a binding independently of field position, and creation order does
      // not follow the ids (5 comes before 4 and 3 here). Each field must keep the id it has;
      // clockProvider, for instance, is always 5.
      this.activeSessionDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 2));
      this.clockProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 5));
      this.popupAlertManagerProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 4));
      this.keyRequestHandlerProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 3));
      // Created unbound here. It is bound to switching id 1 only in initializeSecondProviders, and
      // that call is handed this same field object. The field must therefore keep this object
      // between the two passes.
      this.activeSessionHolderProvider = new DelegateFactory();
      this.matrixItemColorProviderProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 8));
      // Unlike its neighbours, this SwitchingProvider is not passed through DoubleCheck.provider.
      // avatarRendererProvider is the SwitchingProvider object itself.
      this.avatarRendererProvider = new SwitchingProvider(selfComponent, 7);
      this.coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 9));
      this.incomingVerificationRequestHandlerProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 6));
      this.buildMetaProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 12));
      this.firebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 13));
      this.analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 11));
      this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 14));
      // Same pattern as activeSessionHolderProvider: created unbound here and bound to switching
      // id 0 in initializeSecondProviders.
      this.matrixProvider = new DelegateFactory();
      this.mdmServiceProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 15));
      this.callManagerProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 10));
      this.matrixItemAliasProviderProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 17));
      this.textTransformerProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 18));
      this.notificationSinkProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 21));
      this.notificationUtilsProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 23));
      this.notificationDrawerManagerProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 20));
      this.pushRuleTriggerListenerProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 16));
      this.sessionListenerProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 24));
    }

    /**
     * Second pass; binds activeSessionHolderProvider and matrixProvider, created in the first
     * pass.
     */
    public final void initializeSecondProviders(ApplicationContextModule module) {
      this.notificationsSettingUpdaterProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 25));
      this.pushRulesUpdaterProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 26));
      this.decryptionFailureTrackerProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 27));
      // Binds the delegate created in initializeFirstProviders.
      DelegateFactory.setDelegate(activeSessionHolderProvider, DoubleCheck.provider(new SwitchingProvider(selfComponent, 1)));
      this.vectorLocaleProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 29));
      // Completes matrixProvider. Both delegate fields have their binding only once this pass has
      // run, so the initialize methods must run first, second, third.
      DelegateFactory.setDelegate(matrixProvider, DoubleCheck.provider(new SwitchingProvider(selfComponent, 0)));
      this.emojiCompatFontProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 30));
      this.vectorFileLoggerProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 33));
      this.bugReporterProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 32));
      this.uncaughtExceptionHandlerProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 31));
      this.spaceStateHandlerProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 34));
      this.pinCodeStoreProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 36));
      this.pinLockerProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 35));
      this.invitesAcceptorProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 37));
      this.autoRageShakerProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 38));
      this.discoverBridgeProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 39));
      this.walletBridgeProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 40));
      // Wrapped by SingleCheck.provider rather than DoubleCheck.provider, as is
      // biometricHelperFactoryProvider below.
      this.keyStoreCryptoFactoryProvider =
          SingleCheck.provider(
              new SwitchingProvider(selfComponent, 44));
      this.lockScreenKeyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 43));
      this.biometricHelperFactoryProvider =
          SingleCheck.provider(
              new SwitchingProvider(
                  selfComponent, 42));
      this.navigatorProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 41));
    }

    /**
     * Third pass; it only assigns further fields and refers to no earlier field directly.
     */
    public final void initializeThirdProviders(ApplicationContextModule module) {
      this.configSourceProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 59));
      this.vectorFeaturesProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 60));
      this.dispatcherSourceProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 61));
      this.sessionServiceProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 62));
      this.notificationBitmapLoaderProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 63));
      this.emojiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 47));
      this.roomDetailPendingActionStoreProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 48));
    }

    @Override
    public void injectReceiver(NotificationBroadcastReceiver receiver) {
      injectNotificationReceiver(receiver);
    }

    @Override
    public void inject(VectorUnifiedPushMessagingReceiver receiver) {
      injectPushReceiver(receiver);
    }

    @Override
    public void injectApplication(MainApplication application) {
      injectMainApplication(application);
    }

    /**
     * Every call builds a new PushKeyStore and GoogleFcmHelper; only the SharedPreferences come
     * from a shared provider.
     */
    public final PushKeyStore providePushKeyStore() {
      return new PushKeyStore(context(), provideGoogleFcmHelper(), (SharedPreferences) sharedPreferencesProvider.get());
    }

    public final VectorPreferences vectorPreferences() {
      return new VectorPreferences(context(), (Clock) clockProvider.get(), (BuildMeta) buildMetaProvider.get(),
          (VectorFeatures) vectorFeaturesProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
    }

    public final WidgetArgsBuilder provideWidgetArgsBuilder() {
      return new WidgetArgsBuilder((ActiveSessionHolder) activeSessionHolderProvider.get(), provideWidgetResources());
    }

    public final WidgetResources provideWidgetResources() {
      return new WidgetResources(context());
    }

    public final SettingsProvider fontScalePreferences() {
      return new FontScalePreferences(context(), (SharedPreferences) sharedPreferencesProvider.get());
    }

    public final ErrorFormatter errorFormatter() {
      return new DefaultErrorFormatter(stringProvider());
    }

    public final UiStateRepository uiStateRepository() {
      return new UiStateRepository((SharedPreferences) sharedPreferencesProvider.get());
    }

    public final ColorProvider colorProvider() {
      return new ColorProvider(context());
    }

    public final DimensionConverter dimensionConverter() {
      return new DimensionConverter(context());
    }

    public final PendingIntentFactory pendingIntentFactory() {
      return new PendingIntentFactory(context(), (Clock) clockProvider.get());
    }

    public final UnifiedPushHelper unifiedPushHelper() {
      // Each call creates its own PushKeyStore plus two GoogleFcmHelper instances: one passed
      // directly and one inside the PushKeyStore.
      return new UnifiedPushHelper(context(), providePushKeyStore(), preferencesStore(),
          (Matrix) matrixProvider.get(), provideGoogleFcmHelper(),
          (MdmService) mdmServiceProvider.get(), vectorPreferences());
    }

    public final VectorPushHandler provideVectorPushHandler() {
      return new VectorPushHandler((NotificationDrawerManager) notificationDrawerManagerProvider.get(),
          notifiableEventResolver(), (ActiveSessionHolder) activeSessionHolderProvider.get(), provideAppSettings());
    }

    public final VectorLocale2 provideLocaleSettingsStore() {
      return new VectorLocale2((SharedPreferences) sharedPreferencesProvider.get());
    }

    public final VectorConfiguration provideVectorConfiguration() {
      return new VectorConfiguration(context(), provideSettingsStore(), provideLocaleSettingsStore());
    }

    public final VersionCode versionCode() {
      return new VersionCode(context());
    }

    public final AppName appName() {
      return new AppName(context());
    }

    public final VersionProvider provideVersionProvider() {
      return new VersionProvider(versionCode(), (BuildMeta) buildMetaProvider.get());
    }

    public final SettingsStore provideSettingsStore() {
      return new SettingsStore((SharedPreferences) sharedPreferencesProvider.get(), androidUtils());
    }

    /**
     * Unlike the other provide methods it is not final, so a subclass can override it. It is
     * called from several methods, and each call builds another AppSettings.
     */
    public AppSettings provideAppSettings() {
      return new AppSettings(context(), (Clock) clockProvider.get(), (BuildMeta) buildMetaProvider.get(),
          AppSettingsDefaults.provide(), (SharedPreferences) sharedPreferencesProvider.get(), preferencesStore());
    }

    public final SystemLocaleProvider provideSystemLocaleProvider() {
      return new SystemLocaleProvider(context());
    }

    public final VectorRoomDisplayNameFallbackProvider roomDisplayNameFallbackProvider() {
      // Receives the provider field itself, not a resolved ActiveSessionHolder, so nothing is
      // resolved from it during this construction.
      return new VectorRoomDisplayNameFallbackProvider(context(), activeSessionHolderProvider);
    }

    public final GoogleFcmHelper provideGoogleFcmHelper() {
      // Takes its context from appModule through the context factory, not from context().
      return new GoogleFcmHelper(ApplicationContextModule_ProvideContextFactory.provideContext(appModule), (SharedPreferences) sharedPreferencesProvider.get(),
          (CoroutineScope) coroutineScopeProvider.get());
    }

    /**
     * Writes into the navigator passed in and returns that same object so the call can be chained.
     */
    public final DefaultNavigator injectDefaultNavigator(DefaultNavigator navigator) {
      DefaultNavigator_MembersInjector.injectBiometricHelperFactory(navigator, (BiometricHelper.Factory) biometricHelperFactoryProvider.get());
      DefaultNavigator_MembersInjector.injectDefaultLockScreenConfiguration(navigator, LockScreenConfiguration.provideDefault());
      DefaultNavigator_MembersInjector.injectBugReporter(navigator, (BugReporter) bugReporterProvider.get());
      return navigator;
    }

    /**
     * Writes into the bridge passed in and returns that same object.
     */
    public final DiscoverBridge injectDiscoverBridge(DiscoverBridge bridge) {
      DiscoverBridgeInjector.injectMatrix(bridge, (Matrix) matrixProvider.get());
      return bridge;
    }

    /**
     * Writes into the bridge passed in and returns that same object.
     */
    public final WalletBridge injectWalletBridge(WalletBridge bridge) {
      WalletBridgeInjector.injectMatrix(bridge, (Matrix) matrixProvider.get());
      WalletBridgeInjector.injectContext(bridge, context());
      return bridge;
    }

    /**
     * Fills every injected field of the application passed in. Provider-backed values are shared
     * with the other consumers; values from the provide methods are built fresh for this call.
     */
    public final MainApplication injectMainApplication(MainApplication application) {
      MainApplication_MembersInjector.injectSessionInitializer(application, sessionInitializer());
      MainApplication_MembersInjector.injectVectorConfiguration(application, provideVectorConfiguration());
      MainApplication_MembersInjector.injectEmojiCompatFont(application, (EmojiCompatFont) this.emojiCompatFontProvider.get());
      // textTransformerProvider gives the TextTransformer that the event formatters share.
      MainApplication_MembersInjector.injectTextTransformSource(application, (TextTransformer) textTransformerProvider.get());
      MainApplication_MembersInjector.injectVectorUncaughtExceptionHandler(application, (VectorUncaughtExceptionHandler) uncaughtExceptionHandlerProvider.get());
      MainApplication_MembersInjector.injectActiveSessionHolder(application, (ActiveSessionHolder) activeSessionHolderProvider.get());
      MainApplication_MembersInjector.injectNotificationDrawerManager(application, (NotificationDrawerManager) notificationDrawerManagerProvider.get());
      MainApplication_MembersInjector.injectAppSettings(application, provideAppSettings());
      MainApplication_MembersInjector.injectVersionProvider(application, provideVersionProvider());
      MainApplication_MembersInjector.injectNotificationSink(application, (NotificationSink) notificationSinkProvider.get());
      MainApplication_MembersInjector.injectStoreManagerHolder(application, (SpaceManager) this.spaceStateHandlerProvider.get());
      MainApplication_MembersInjector.injectPopupAlertManager(application, (PopupAlertManager) popupAlertManagerProvider.get());
      MainApplication_MembersInjector.injectPinLocker(application, (PinLocker) pinLockerProvider.get());
      // The same callManagerProvider also feeds injectCallManagerObserver below and getLogger, so
      // all three draw on one source.
      MainApplication_MembersInjector.injectCallManager(application, (CallManager) callManagerProvider.get());
      MainApplication_MembersInjector.injectInvitesAcceptor(application, (InvitesAcceptor) invitesAcceptorProvider.get());
      MainApplication_MembersInjector.injectAutoRageShaker(application, (AutoRageShaker) autoRageShakerProvider.get());
      MainApplication_MembersInjector.injectDecryptionFailureTracker(application, (DecryptionFailureTracker) decryptionFailureTrackerProvider.get());
      MainApplication_MembersInjector.injectVectorFileLogger(application, (VectorFileLogger) vectorFileLoggerProvider.get());
      // analyticsTrackerProvider is cast to AnalyticsService here and to AnalyticsTracker in
      // injectNotificationReceiver and getAnalytics. The object it yields must implement both, or
      // one of the casts throws ClassCastException.
      MainApplication_MembersInjector.injectAnalyticsService(application, (AnalyticsService) analyticsTrackerProvider.get());
      MainApplication_MembersInjector.injectMatrixClientHolder(application, (Matrix) matrixProvider.get());
      MainApplication_MembersInjector.injectGoogleFcmHelper(application, provideGoogleFcmHelper());
      MainApplication_MembersInjector.injectBuildMeta(application, (BuildMeta) buildMetaProvider.get());
      MainApplication_MembersInjector.injectProcessInfo(application, new ProcessInfo());
      MainApplication_MembersInjector.injectVectorLocale(application, (VectorLocale) vectorLocaleProvider.get());
      MainApplication_MembersInjector.injectDiscoverBridge(application, (DiscoverBridge) discoverBridgeProvider.get());
      MainApplication_MembersInjector.injectWalletBridge(application, (WalletBridge) walletBridgeProvider.get());
      MainApplication_MembersInjector.injectAvatarRenderer(application, (AvatarRenderer) avatarRendererProvider.get());
      return application;
    }

    /**
     * Writes into the receiver passed in and returns it.
     */
    public final NotificationBroadcastReceiver injectNotificationReceiver(
        NotificationBroadcastReceiver receiver) {
      NotificationReceiverMembersInjector.injectDrawerManager(receiver, (NotificationDrawerManager) notificationDrawerManagerProvider.get());
      NotificationReceiverMembersInjector.injectPreferences(receiver, (ActiveSessionHolder) activeSessionHolderProvider.get());
      NotificationReceiverMembersInjector.injectAnalytics(receiver, (AnalyticsTracker) analyticsTrackerProvider.get());
      NotificationReceiverMembersInjector.injectTimer(receiver, (Clock) clockProvider.get());
      NotificationReceiverMembersInjector.injectSession(receiver, new NotificationActionIds((BuildMeta) buildMetaProvider.get()));
      return receiver;
    }

    /**
     * Writes into the receiver passed in and returns it.
     */
    public final VectorUnifiedPushMessagingReceiver injectPushReceiver(
        VectorUnifiedPushMessagingReceiver receiver) {
      UnifiedPushReceiverFieldInjector.setPushersManager(receiver, pushersManager());
      // A new PushDispatcher for every injected receiver.
      UnifiedPushReceiverFieldInjector.setDispatcher(receiver, new PushDispatcher());
      UnifiedPushReceiverFieldInjector.setEventListener(receiver, (ActiveSessionHolder) activeSessionHolderProvider.get());
      UnifiedPushReceiverFieldInjector.setSettingsStore(receiver, vectorPreferences());
      UnifiedPushReceiverFieldInjector.setPushHandler(receiver, provideVectorPushHandler());
      UnifiedPushReceiverFieldInjector.setHelper(receiver, (VectorFeatures) vectorFeaturesProvider.get());
      // This receiver gets one PushKeyStore here and a different one inside the UnifiedPushHelper
      // injected next, each with its own GoogleFcmHelper.
      UnifiedPushReceiverFieldInjector.setPushState(receiver, providePushKeyStore());
      UnifiedPushReceiverFieldInjector.setUnifiedPushHelper(receiver, unifiedPushHelper());
      return receiver;
    }

    @Override
    public ActiveSessionHolder getStore() {
      // Same source as the ActiveSessionHolder injected into MainApplication and into both
      // receivers.
      return (ActiveSessionHolder) activeSessionHolderProvider.get();
    }

    @Override
    public di.ComponentBuilder getComponentBuilder() {
      // Returns a new holder on every call, tied to this component.
      return new ComponentBuilderHolderImpl(selfComponent, null);
    }

    @Override
    public ErrorFormatter getDatabase() {
      return errorFormatter();
    }

    @Override
    public UiStateRepository getMessageCache() {
      return uiStateRepository();
    }

    @Override
    public java.util.Set<Boolean> getFlags() {
      // Always an empty, unmodifiable set.
      return ImmutableSet.of();
    }

    /**
     * The library's form of the same flag, read by the Hilt_ fragments: none is bound, so their
     * getContext() fix stays on.
     */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * The signed-in session, for the view models and screens that open only with one.
     */
    public final Session session() {
      return app.di2.AuthSessionAccessor.getAuthSession((ActiveSessionHolder) activeSessionHolderProvider.get());
    }

    @Override
    public AnalyticsTracker getAnalytics() {
      return (AnalyticsTracker) analyticsTrackerProvider.get();
    }

    @Override
    public AvatarRenderer getAccountManager() {
      return (AvatarRenderer) avatarRendererProvider.get();
    }

    @Override
    public VectorPreferences getPreferences() {
      return vectorPreferences();
    }

    @Override
    public Navigator getPushManager() {
      return (Navigator) navigatorProvider.get();
    }

    @Override
    public CallManager getLogger() {
      return (CallManager) callManagerProvider.get();
    }

    /** Provider that stands for one binding of the component, chosen by its switching id. */
    public static final class SwitchingProvider implements Provider {
      /**
       * Component the binding is resolved against; fixed at construction.
       */
      public final AppComponent singletonCImpl;

      /**
       * Selects which binding this provider stands for; clockProvider, for instance, uses 5.
       */
      public final int switchingId;

      public SwitchingProvider(AppComponent singletonCImpl, int switchingId) {
        this.singletonCImpl = singletonCImpl;
        this.switchingId = switchingId;
      }

      /**
       * Static accessor for the owning component.
       */
      public static AppComponent singletonOf(SwitchingProvider provider) {
        return provider.singletonCImpl;
      }

      /**
       * Builds the binding for this id on every call. This method keeps no instance itself, so
       * any sharing between callers has to come from the provider that wraps it. Each dependency
       * comes back as Object and is cast, so a provider field bound to the wrong case compiles
       * fine. It fails only with ClassCastException when the dependent object is first built.
       */
      @Override
      public Object get() {
        AppComponent component = singletonCImpl;
        // The id alone selects what is built. Renumbering a case silently changes the object type
        // behind every field that was given that id.
        switch (switchingId) {
          case 0:
            return app.di2.ServerContextAccessor.getServerContext(component.context(), component.clientConfiguration());
          // The session holder is wired from the largest set of bindings in this switch. Any
          // binding it reaches must not resolve activeSessionHolderProvider with get() while
          // being built (see case 6 and case 7).
          case 1:
            return new DefaultActiveSessionHolder(
                (SessionDefaults) component.activeSessionDataSourceProvider.get(),
                (KeyRequestHandler) component.keyRequestHandlerProvider.get(),
                (IncomingVerificationRequestHandler) component.incomingVerificationRequestHandlerProvider.get(),
                (CallManager) component.callManagerProvider.get(),
                (PushRuleTriggerListener) component.pushRuleTriggerListenerProvider.get(),
                (SessionListener) component.sessionListenerProvider.get(),
                component.sessionInitializer(), SessionParamsModule.provide(),
                component.cacheStore(), component.context(),
                component.unifiedPushHelper(),
                (CoroutineScope) component.coroutineScopeProvider.get(),
                DispatchersModule.provide(),
                (DecryptionFailureTracker) component.decryptionFailureTrackerProvider.get());
          case 2:
            return new SessionDefaults();
          case 3:
            return new KeyRequestHandler(component.context(),
                (PopupAlertManager) component.popupAlertManagerProvider.get(),
                new DateFormatter(component.context(), (Clock) component.clockProvider.get()));
          case 4:
            return new PopupAlertManager(
                (Clock) component.clockProvider.get(),
                component.stringProvider());
          case 5:
            return app.di2.TimerAccessor.getTimer();
          case 6:
            // The avatar renderer is passed as a provider, not resolved with get(). Building it
            // calls activeSessionHolderProvider.get() (case 7), and the session holder is built
            // from this handler (case 1). Calling get() here would start building the session
            // holder again from inside its own construction.
            return new IncomingVerificationRequestHandler(component.context(),
                component.avatarRendererProvider,
                (PopupAlertManager) component.popupAlertManagerProvider.get(),
                (CoroutineScope) component.coroutineScopeProvider.get(),
                (Clock) component.clockProvider.get());
          case 7:
            return new AvatarRenderer(
                (ActiveSessionHolder) component.activeSessionHolderProvider.get(),
                (MatrixItemColorProvider) component.matrixItemColorProviderProvider.get(),
                component.dimensionConverter(), component.stringProvider());
          case 8:
            return new MatrixItemColorProvider(component.colorProvider());
          case 9:
            return app.di2.CoroutineScopeAccessor.getCoroutineScope();
          case 10:
            return new DefaultWebRtcCallManager(component.context(),
                (SessionDefaults) component.activeSessionDataSourceProvider.get(),
                (AnalyticsTracker) component.analyticsTrackerProvider.get(),
                component.unifiedPushHelper(), VoipConfigProvider.provideVoipConfig());
          case 11:
            return new DefaultVectorAnalytics(component.sentryAnalytics(), component.adjustAnalytics(),
                component.analyticsStore(),
                (FirebaseAnalytics) component.firebaseAnalyticsProvider.get(),
                (CoroutineScope) component.coroutineScopeProvider.get());
          case 12:
            return BuildMetaModule.provide(component.context());
          case 13:
            return new FirebaseAnalytics();
          case 14:
            return app.di2.PreferencesAccessor.getPreferences(component.context());
          case 15:
            return MdmModule.provide(component.context());
          case 16:
            return new PushRuleTriggerListener(component.notifiableEventResolver(),
                (NotificationDrawerManager) component.notificationDrawerManagerProvider.get());
          case 17:
            return new MatrixItemAliasProvider();
          case 18:
            // The three transforms are created fresh for each TextTransformer and passed in the
            // order link, mention, emoji.
            return new DefaultTextTransformer(new LinkTransform(),
                new MentionTransform(), new EmojiTransform());
          case 20:
            return new NotificationDrawerManager(component.context(),
                component.notificationDisplayer(), component.vectorPreferences(),
                (SessionDefaults) component.activeSessionDataSourceProvider.get(),
                component.notificationFactory(), component.notificationRenderer(),
                component.notificationEventQueue(),
                (BuildMeta) component.buildMetaProvider.get());
          case 21:
            return new NotificationSink(component.context(),
                component.stringProvider(), component.vectorPreferences(),
                (Clock) component.clockProvider.get(),
                component.pendingIntentFactory());
          case 23:
            return new NotificationUtils(component.context());
          case 24:
            return new SessionListener(
                (AnalyticsTracker) component.analyticsTrackerProvider.get());
          case 25:
            return new NotificationsSettingUpdater(component.vectorPreferences());
          case 26:
            return new PushRulesUpdater(component.vectorPreferences());
          case 27:
            return new DecryptionFailureTracker(
                (AnalyticsTracker) component.analyticsTrackerProvider.get(),
                (SessionDefaults) component.activeSessionDataSourceProvider.get(),
                component.reportedDecryptionFailurePersistence(),
                (Clock) component.clockProvider.get());
          case 29:
            return new VectorLocale(component.context(),
                (BuildMeta) component.buildMetaProvider.get(),
                (SharedPreferences) component.sharedPreferencesProvider.get());
          case 30:
            return new EmojiCompatFont();
          case 31:
            return new VectorUncaughtExceptionHandler(
                (SharedPreferences) component.sharedPreferencesProvider.get(),
                (BugReporter) component.bugReporterProvider.get(),
                component.provideVersionProvider(), component.versionCode(),
                component.appName());
          case 32:
            return new DefaultBugReporter(component.context(),
                (ActiveSessionHolder) component.activeSessionHolderProvider.get(),
                component.provideVersionProvider(), component.vectorPreferences(),
                (VectorFileLogger) component.vectorFileLoggerProvider.get(),
                component.provideSystemLocaleProvider(),
                (Matrix) component.matrixProvider.get(),
                (BuildMeta) component.buildMetaProvider.get(), new ProcessInfo(),
                new DeviceVersionCheck(), component.provideLocaleSettingsStore());
          case 33:
            return new VectorFileLogger(component.context(),
                component.vectorPreferences());
          case 34:
            return new SpaceStateHandlerImpl(
                (SessionDefaults) component.activeSessionDataSourceProvider.get(),
                (ActiveSessionHolder) component.activeSessionHolderProvider.get(),
                (AnalyticsTracker) component.analyticsTrackerProvider.get(),
                component.vectorPreferences());
          case 35:
            // The pin store comes from pinCodeStoreProvider and is cast to PinCodeStore.
            // createPinCodeHelper casts the same provider's value to PinCodeStore too.
            return new PinLocker((PinCodeStore) component.pinCodeStoreProvider.get(),
                component.vectorPreferences());
          case 36:
            return new SharedPrefPinCodeStore((SharedPreferences) component.sharedPreferencesProvider.get(),
                (LockScreenKeyRepository) component.lockScreenKeyRepositoryProvider.get());
          case 37:
            return new InvitesAcceptor(
                (SessionDefaults) component.activeSessionDataSourceProvider.get(),
                new io.valleria.core.notification.InviteNotifier());
          case 38:
            return new AutoRageShaker(
                (SessionDefaults) component.activeSessionDataSourceProvider.get(),
                (ActiveSessionHolder) component.activeSessionHolderProvider.get(),
                (BugReporter) component.bugReporterProvider.get(),
                component.vectorPreferences());
          case 39:
            {
              // Only a second name for component. Both names refer to the same instance within
              // this case.
              AppComponent appComponent = component;
              // The bridge is created first and then passed through injectDiscoverBridge. The
              // object returned from that call is the one handed to the caller.
              return appComponent.injectDiscoverBridge(
                  DiscoverBridgeProvider.createDiscoverBridge(
                      appComponent.context(),
                      (VectorLocale) component.vectorLocaleProvider.get()));
            }
          case 40:
            // The bridge is created with no dependencies. Everything it needs from the
            // component has to arrive through injectWalletBridge.
            return component.injectWalletBridge(WalletBridgeProvider.createWalletBridge());
          case 41:
            {
              AppComponent appComponent = component;
              // The navigator is created first and then passed through injectDefaultNavigator,
              // whose result is what callers receive. appComponent and component are the same
              // object here, so the mixed use of the two names changes nothing.
              return appComponent.injectDefaultNavigator(
                  DefaultNavigator_Factory.newInstance(
                      (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get(),
                      component.vectorPreferences(), component.provideWidgetArgsBuilder(),
                      (SpaceManager) component.spaceStateHandlerProvider.get(),
                      component.supportedVerificationMethodsProvider(),
                      (VectorFeatures) component.vectorFeaturesProvider.get(),
                      (CoroutineScope) component.coroutineScopeProvider.get(),
                      (AnalyticsTracker) component.analyticsTrackerProvider.get(),
                      new DebugNavigator()));
            }
          case 42:
            // The factory looks up its dependencies through SwitchingProvider.this each time
            // create() runs, not when the factory is made. The caller supplies the configuration
            // at run time. The anonymous class keeps a reference to this provider and, through
            // it, to the component.
            return new BiometricHelper.Factory() {
              @Override
              public BiometricHelper create(LockScreenConfiguration configuration) {
                return new BiometricHelper(configuration,
                    SwitchingProvider.singletonOf(SwitchingProvider.this).context(),
                    (LockScreenKeyRepository) SwitchingProvider.singletonOf(SwitchingProvider.this).lockScreenKeyRepositoryProvider.get());
              }
            };
          case 43:
            // Needs the KeyStoreCrypto factory from keyStoreCryptoFactoryProvider (a factory as
            // built in case 44). It is fetched once here, and the repository gets that instance.
            return new LockScreenKeyRepository(
                KeyStoreModule.provideBaseName(),
                (KeyStoreCrypto.Factory) component.keyStoreCryptoFactoryProvider.get());
          case 44:
            // Like case 42, this returns a factory rather than a KeyStoreCrypto. The key alias
            // and the authentication flag are chosen per call by the caller. The context is
            // fetched from the component on each create().
            return new KeyStoreCrypto.Factory() {
              @Override
              public KeyStoreCrypto create(String keyAlias, boolean authenticationRequired) {
                return new KeyStoreCrypto(keyAlias, authenticationRequired,
                    SwitchingProvider.singletonOf(SwitchingProvider.this).context(),
                    KeyStoreModule.provideKeyStore());
              }
            };
          case 59:
            return CryptoConfigProvider.provideCryptoConfig();
          case 60:
            return app.di2.BaseHolderModelAccessor.getBaseHolderModel();
          case 61:
            return app.di2.CoroutineDispatchersAccessor.getCoroutineDispatchers();
          case 62:
            return new SessionService(component.context());
          case 63:
            return new NotificationBitmapLoader(component.context());
          case 47:
            return new io.valleria.app.features.reactions.data.EmojiDataSource(
                (CoroutineScope) component.coroutineScopeProvider.get(), component.context().getResources());
          case 48:
            return new io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore();
          default:
            // An id with no case fails here on the first get(), not when the provider is made.
            // Every id registered for this provider must have a case.
            throw new AssertionError(switchingId);
        }
      }
    }

    /** The spaces screens' view models and the objects they share. */
    public final CreateSpaceViewModel_Factory createSpaceViewModelFactory() {
      return new CreateSpaceViewModel_Factory(this::session, this::stringProvider,
          new CreateSpaceViewModelTask_Factory(this::session, this::vectorPreferences, () -> app.di2.RawServiceAccessor.getRawService((Matrix) matrixProvider.get())),
          this::errorFormatter, () -> (AnalyticsTracker) analyticsTrackerProvider.get());
    }

    public final AvatarRenderer spacesAvatarRenderer() {
      return (AvatarRenderer) avatarRendererProvider.get();
    }
  }

  /**
   * Holds the retained-lifecycle binding and hands itself to each activity component it builds.
   */
  public static final class SessionComponentImpl extends RetainedComponentBase {
    public Provider provider;
    public final SessionComponentImpl self = this;
    public final AppComponent appComponent;

    /**
     * The marker argument is ignored and this overload only forwards to the constructor below.
     */
    public SessionComponentImpl(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder, ConstructorMarker marker) {
      this(appComponent, savedStateHandleHolder);
    }

    public SessionComponentImpl(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
      this.appComponent = appComponent;
      // The provider field is null until this runs. provideSession() and builder() must not be
      // reached before construction finishes.
      initialize(savedStateHandleHolder);
    }

    @Override
    public ActivityComponentBuilder builder() {
      // Passing self ties every activity component built here to this component, so they share its
      // retained lifecycle provider.
      return new ActivityInjectors.ActivityInjectorBuilder(appComponent, self, null);
    }

    @Override
    public ActivityRetainedLifecycle provideSession() {
      // Repeated calls return the same ActivityRetainedLifecycle, because the provider is wrapped
      // in DoubleCheck in initialize().
      return (ActivityRetainedLifecycle) provider.get();
    }

    public final void initialize(SavedStateHandleHolder savedStateHandleHolder) {
      // DoubleCheck memoizes under a lock, so one lifecycle object exists per SessionComponentImpl
      // even when first requested from several threads.
      provider = DoubleCheck.provider(new SwitchingProvider(appComponent, self, 0));
    }

    public static final class SwitchingProvider implements Provider {
      public final AppComponent appComponent;
      public final SessionComponentImpl sessionComponentImpl;
      public final int id;

      public SwitchingProvider(AppComponent appComponent, SessionComponentImpl sessionComponentImpl, int id) {
        this.appComponent = appComponent;
        this.sessionComponentImpl = sessionComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Zero is the only id this switch serves. Any other value is a wiring error and fails fast
        // instead of returning null.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Members injector for the app's Android services. Every dependency comes from appComponent, and
   * each inject method fills the fields of an instance that already exists.
   */
  public static final class ServiceInjectorImpl extends ServiceInjectorBase {
    public final ServiceInjectorImpl self = this;
    public final AppComponent appComponent;

    /**
     * The marker argument is never read. This overload only delegates, so both constructors build
     * the same object.
     */
    public ServiceInjectorImpl(AppComponent appComponent, Service service, ConstructorMarker marker) {
      this(appComponent, service);
    }

    /**
     * The service argument is not stored, so nothing here depends on which service instance the
     * injector was created for.
     */
    public ServiceInjectorImpl(AppComponent appComponent, Service service) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(VectorFirebaseMessagingService vectorFirebaseMessagingService) {
      injectVectorFirebaseMessagingService2(vectorFirebaseMessagingService);
    }

    /**
     * The push dispatcher is constructed here with no arguments, so every injected messaging
     * service gets its own instance.
     */
    @Override
    public void injectLocationSharingAndroidService(io.valleria.app.features.location.live.tracking.LocationSharingAndroidService service) {
      io.valleria.app.features.location.live.tracking.LocationSharingAndroidService_MembersInjector.injectLiveLocationNotificationBuilder(service,
          new io.valleria.app.features.location.live.tracking.LiveLocationNotificationBuilder(appComponent.context(), appComponent.stringProvider(),
              (Clock) appComponent.clockProvider.get(), new NotificationActionIds((BuildMeta) appComponent.buildMetaProvider.get())));
      io.valleria.app.features.location.live.tracking.LocationSharingAndroidService_MembersInjector.injectLocationTracker(service,
          new io.valleria.app.features.location.LocationTracker(appComponent.context(), (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get(), (BuildMeta) appComponent.buildMetaProvider.get()));
      io.valleria.app.features.location.live.tracking.LocationSharingAndroidService_MembersInjector.injectActiveSessionHolder(service, (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get());
      io.valleria.app.features.location.live.tracking.LocationSharingAndroidService_MembersInjector.injectGetLiveLocationShareSummaryUseCase(service,
          new io.valleria.app.features.location.live.GetLiveLocationShareSummaryUseCase(appComponent.session()));
      io.valleria.app.features.location.live.tracking.LocationSharingAndroidService_MembersInjector.injectCheckIfEventIsRedactedUseCase(service,
          new io.valleria.app.features.redaction.CheckIfEventIsRedactedUseCase(appComponent.session()));
    }

    @Override
    public void inject(io.valleria.app.core.services.CallAndroidService callAndroidService) {
      app.bluetooth.CallServiceInjector.injectNotifier(callAndroidService, (NotificationUtils) appComponent.notificationUtilsProvider.get());
      app.bluetooth.CallServiceInjector.injectCallManager(callAndroidService, (CallManager) appComponent.callManagerProvider.get());
      app.bluetooth.CallServiceInjector.injectAvatarRenderer(callAndroidService, (AvatarRenderer) appComponent.avatarRendererProvider.get());
      app.bluetooth.CallServiceInjector.injectPopupAlertManager(callAndroidService, (PopupAlertManager) appComponent.popupAlertManagerProvider.get());
    }

    @Override
    public void inject(io.valleria.app.core.services.VectorSyncAndroidService vectorSyncAndroidService) {
      app.bluetooth.VectorSyncInjector.injectNotifier(vectorSyncAndroidService, (NotificationUtils) appComponent.notificationUtilsProvider.get());
      app.bluetooth.VectorSyncInjector.injectSettings(vectorSyncAndroidService, appComponent.provideAppSettings());
      app.bluetooth.VectorSyncInjector.injectTimer(vectorSyncAndroidService, (Clock) appComponent.clockProvider.get());
    }

    @Override
    public void injectScreenCaptureAndroidService(io.valleria.app.features.call.webrtc.ScreenCaptureAndroidService service) {
      io.valleria.app.features.call.webrtc.ScreenCaptureAndroidService_MembersInjector.injectNotificationUtils(service, (NotificationUtils) appComponent.notificationUtilsProvider.get());
      io.valleria.app.features.call.webrtc.ScreenCaptureAndroidService_MembersInjector.injectClock(service, (Clock) appComponent.clockProvider.get());
    }

    @Override
    public void injectStartAppAndroidService(io.valleria.app.features.start.StartAppAndroidService startAppAndroidService) {
      io.valleria.app.features.start.StartAppAndroidService_MembersInjector.injectGlobalScope(startAppAndroidService, (CoroutineScope) appComponent.coroutineScopeProvider.get());
      io.valleria.app.features.start.StartAppAndroidService_MembersInjector.injectNotificationUtils(startAppAndroidService, (NotificationUtils) appComponent.notificationUtilsProvider.get());
      io.valleria.app.features.start.StartAppAndroidService_MembersInjector.injectActiveSessionHolder(startAppAndroidService, (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get());
    }

    public final VectorFirebaseMessagingService injectVectorFirebaseMessagingService2(VectorFirebaseMessagingService vectorFirebaseMessagingService) {
      FcmServiceFieldInjector.setPushProvider(vectorFirebaseMessagingService, appComponent.provideGoogleFcmHelper());
      FcmServiceFieldInjector.setSettingsStore(vectorFirebaseMessagingService, appComponent.vectorPreferences());
      FcmServiceFieldInjector.setActiveSessionHolder(vectorFirebaseMessagingService, (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get());
      FcmServiceFieldInjector.setPushersManager(vectorFirebaseMessagingService, appComponent.pushersManager());
      FcmServiceFieldInjector.setPushConfig(vectorFirebaseMessagingService, new PushDispatcher());
      FcmServiceFieldInjector.setPushHandler(vectorFirebaseMessagingService, appComponent.provideVectorPushHandler());
      FcmServiceFieldInjector.setUnifiedPushHelper(vectorFirebaseMessagingService, appComponent.unifiedPushHelper());
      FcmServiceFieldInjector.setNotifier(vectorFirebaseMessagingService, (MdmService) appComponent.mdmServiceProvider.get());
      FcmServiceFieldInjector.setStringProvider(vectorFirebaseMessagingService, appComponent.stringProvider());
      return vectorFirebaseMessagingService;
    }
  }

  public static final class ServiceInjectorBuilder implements ServiceComponentBuilder {
    /**
     * Stays null until service(...) is called. build() hands it to Preconditions with
     * Service.class before constructing, so service(...) must come first.
     */
    public Service service;
    public final AppComponent applicationComponent;

    public ServiceInjectorBuilder(AppComponent applicationComponent, ConstructorMarker marker) {
      this(applicationComponent);
    }

    public ServiceInjectorBuilder(AppComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceInjectorImpl(applicationComponent, service, null);
    }

    @Override
    public ServiceInjectorBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  public static final class ActivityInjectorBuilder implements ActivityComponentBuilder {
    /**
     * Set through activity(...) before build(). activity(...) is declared before build() here,
     * but only the call order matters.
     */
    public Activity activity;
    public final AppComponent applicationComponent;
    public final SessionComponentImpl activityRetainedInjector;

    public ActivityInjectorBuilder(AppComponent applicationComponent, SessionComponentImpl activityRetainedInjector,
        ConstructorMarker marker) {
      this(applicationComponent, activityRetainedInjector);
    }

    public ActivityInjectorBuilder(AppComponent applicationComponent, SessionComponentImpl activityRetainedInjector) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedInjector = activityRetainedInjector;
    }

    @Override
    public ActivityInjectorBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every ActivityComponentImpl built here shares the one activity-retained injector given at
      // construction. Only the activity differs between builds.
      return new ActivityComponentImpl(applicationComponent, activityRetainedInjector, activity, null);
    }
  }

  public static final class ActivityRetainedInjectorBuilder implements ActivityRetainedComponentBuilder {
    /**
     * Must be set through savedStateHandleHolder(...) before build(). Each build() creates a new
     * SessionComponentImpl around the holder stored at that moment.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public final AppComponent applicationComponent;

    public ActivityRetainedInjectorBuilder(AppComponent applicationComponent, ConstructorMarker marker) {
      this(applicationComponent);
    }

    public ActivityRetainedInjectorBuilder(AppComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // null fills the trailing argument, as in the other builders.
      return new SessionComponentImpl(applicationComponent, savedStateHandleHolder, null);
    }

    @Override
    public ActivityRetainedInjectorBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  public static final class ComponentBuilderHolderImpl implements di.ComponentBuilder {
    public final AppComponent applicationComponent;

    public ComponentBuilderHolderImpl(AppComponent applicationComponent, ConstructorMarker marker) {
      this(applicationComponent);
    }

    public ComponentBuilderHolderImpl(AppComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ViewModelComponent build() {
      // Needs no input. Every build() returns a new ViewModelComponent, with null for the trailing
      // argument.
      return new ViewModelComponent(applicationComponent, null);
    }
  }

  public static final class ViewModelInjectorBuilder implements ViewModelComponentBuilder {
    /**
     * Both this and viewModelLifecycle must be set, through savedStateHandle(...) and
     * viewModelLifecycle(...) in either order, before build().
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;
    public final AppComponent applicationComponent;

    public ViewModelInjectorBuilder(AppComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
      // Each required field is passed to Preconditions together with its class before the
      // ViewModelComponent is constructed, following the same pattern as the other builders.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      ViewModelComponent component = new ViewModelComponent(applicationComponent, null);
      component.savedStateHandle = savedStateHandle;
      return component;
    }

    @Override
    public ViewModelInjectorBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelInjectorBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Component for view-model scoped bindings. App-wide bindings are read from appComponent
   * rather than held here. Its maps list the view models that are in the build.
   */
  public static final class ViewModelComponent extends ViewModelInjectorBase
      implements dagger.hilt.android.components.ViewModelComponent {
    /**
     * The parent component. All app-wide bindings used by this component are reached through it.
     */
    public final AppComponent appComponent;

    /**
     * The view model's saved state, for Hilt view models; null in the components that
     * HiltMavericksViewModelFactory builds.
     */
    public SavedStateHandle savedStateHandle;

    /**
     * The marker is never read. It only gives this overload a signature distinct from the
     * one-argument constructor.
     */
    public ViewModelComponent(AppComponent appComponent, ConstructorMarker marker) {
      this(appComponent);
    }

    public ViewModelComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Maps each Mavericks view model class to its generated assisted factory, X_Factory_Impl over
     * X_Factory, whose providers read the bindings when a view model is made. A view model comes
     * in with one put:
     * .put(XViewModel.class, new XViewModel_Factory_Impl(new XViewModel_Factory(appComponent::session, appComponent::stringProvider)))
     */
    @Override
    public Map<Object, Object> getFactories() {
      RoomDetailWiring room = new RoomDetailWiring(appComponent);
      return ImmutableMap.<Object, Object>builder()
          .put(AnalyticsConsentViewModel.class, new AnalyticsConsentViewModel_Factory_Impl(
              new AnalyticsConsentViewModel_Factory(appComponent.analyticsTrackerProvider)))
          .put(io.valleria.app.features.analytics.accountdata.AnalyticsAccountDataViewModel.class,
              new io.valleria.app.features.analytics.accountdata.AnalyticsAccountDataViewModel_Factory_Impl(
              new io.valleria.app.features.analytics.accountdata.AnalyticsAccountDataViewModel_Factory(appComponent::session, appComponent.analyticsTrackerProvider)))
          .put(io.valleria.app.features.start.StartAppViewModel.class, new io.valleria.app.features.start.StartAppViewModel_Factory_Impl(
              new io.valleria.app.features.start.StartAppViewModel_Factory(appComponent.activeSessionHolderProvider, () -> coroutines.CoroutineDispatchers.Companion.getDEFAULT())))
          .put(BugReportViewModel.class, new BugReportViewModel_Factory_Impl(
              new BugReportViewModel_Factory(appComponent.activeSessionHolderProvider)))
          .put(OnboardingViewModel.class, new OnboardingViewModel_Factory_Impl(appComponent.onboardingViewModelFactory()))
          .put(io.valleria.app.features.login.LoginViewModel.class, new io.valleria.app.features.login.LoginViewModel_Factory_Impl(appComponent.loginViewModelFactory()))
          .put(io.valleria.app.features.signout.soft.SoftLogoutViewModel.class, new io.valleria.app.features.signout.soft.SoftLogoutViewModel_Factory_Impl(
              new io.valleria.app.features.signout.soft.SoftLogoutViewModel_Factory(appComponent::session, () -> (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get(), appComponent::authenticationService)))
          .put(io.valleria.app.features.auth.ReAuthViewModel.class, new io.valleria.app.features.auth.ReAuthViewModel_Factory_Impl(
              new io.valleria.app.features.auth.ReAuthViewModel_Factory(appComponent::session, () -> (Matrix) appComponent.matrixProvider.get())))
          .put(io.valleria.app.features.workers.signout.SignoutCheckViewModel.class, new io.valleria.app.features.workers.signout.SignoutCheckViewModel_Factory_Impl(
              new io.valleria.app.features.workers.signout.SignoutCheckViewModel_Factory(appComponent::session, () -> new io.valleria.app.features.crypto.keys.KeysExporter(
                  appComponent.session(), appComponent.context(), coroutines.CoroutineDispatchers.Companion.getDEFAULT()))))
          .put(CreateSpaceViewModel.class, new CreateSpaceViewModel_Factory_Impl(appComponent.createSpaceViewModelFactory()))
          .put(io.valleria.app.features.bindthird.BindThirdViewModel.class, new io.valleria.app.features.bindthird.BindThirdViewModel_Factory_Impl(
              new io.valleria.app.features.bindthird.BindThirdViewModel_Factory(appComponent::session, appComponent::stringProvider)))
          .put(io.valleria.app.features.bindthird.network.NetworkListViewModel.class, new io.valleria.app.features.bindthird.network.NetworkListViewModel_Factory_Impl(
              new io.valleria.app.features.bindthird.network.NetworkListViewModel_Factory(appComponent::session, appComponent::stringProvider)))
          .put(io.valleria.app.features.wallet.SelectUserToTransferViewModel.class, new io.valleria.app.features.wallet.SelectUserToTransferViewModel_Factory_Impl(
              new io.valleria.app.features.wallet.SelectUserToTransferViewModel_Factory(appComponent::session, appComponent::stringProvider)))
          .put(io.valleria.app.features.bindthird.currency.CurrenciesViewModel.class, new io.valleria.app.features.bindthird.currency.CurrenciesViewModel_Factory_Impl(
              new io.valleria.app.features.bindthird.currency.CurrenciesViewModel_Factory(appComponent::session)))
          .put(SpaceLeaveAdvancedViewModel.class, new SpaceLeaveAdvancedViewModel_Factory_Impl(
              new SpaceLeaveAdvancedViewModel_Factory(appComponent::session, () -> (SpaceManager) appComponent.spaceStateHandlerProvider.get())))
          .put(SpaceDirectoryViewModel.class, new SpaceDirectoryViewModel_Factory_Impl(new SpaceDirectoryViewModel_Factory(appComponent::session,
              () -> (AnalyticsTracker) appComponent.analyticsTrackerProvider.get(), appComponent::errorFormatter)))
          .put(io.valleria.app.features.spaces.preview.SpacePreviewViewModel.class, new io.valleria.app.features.spaces.preview.SpacePreviewViewModel_Factory_Impl(
              new io.valleria.app.features.spaces.preview.SpacePreviewViewModel_Factory(appComponent::errorFormatter, appComponent::session)))
          .put(SpaceInviteBottomSheetViewModel.class, new SpaceInviteBottomSheetViewModel_Factory_Impl(
              new SpaceInviteBottomSheetViewModel_Factory(appComponent::session, appComponent::errorFormatter)))
          .put(io.valleria.app.features.matrixto.MatrixToBottomSheetViewModel.class, new io.valleria.app.features.matrixto.MatrixToBottomSheetViewModel_Factory_Impl(
              new io.valleria.app.features.matrixto.MatrixToBottomSheetViewModel_Factory(appComponent::session, appComponent::stringProvider,
                  () -> new io.valleria.app.features.createdirect.DirectRoomHelper(((Matrix) appComponent.matrixProvider.get()).rawService(), appComponent.session(),
                      (AnalyticsTracker) appComponent.analyticsTrackerProvider.get(), appComponent.vectorPreferences()),
                  appComponent::errorFormatter, () -> (AnalyticsTracker) appComponent.analyticsTrackerProvider.get())))
          .put(io.valleria.app.features.spaces.SpaceMenuViewModel.class, new io.valleria.app.features.spaces.SpaceMenuViewModel_Factory_Impl(
              new io.valleria.app.features.spaces.SpaceMenuViewModel_Factory(appComponent::session, () -> appComponent.spaceStateHandlerProvider.get(),
                  () -> new RoomProfileWiring(appComponent).shortcutCreator())))
          .put(io.valleria.app.features.spaces.share.ShareSpaceViewModel.class, new io.valleria.app.features.spaces.share.ShareSpaceViewModel_Factory_Impl(
              new io.valleria.app.features.spaces.share.ShareSpaceViewModel_Factory(appComponent::session)))
          .put(io.valleria.app.features.spaces.search.SearchSpaceViewModel.class, new io.valleria.app.features.spaces.search.SearchSpaceViewModel_Factory_Impl(
              new io.valleria.app.features.spaces.search.SearchSpaceViewModel_Factory(appComponent::stringProvider)))
          .put(io.valleria.app.features.spaces.banner.SpaceBannerEditViewModel.class, new io.valleria.app.features.spaces.banner.SpaceBannerEditViewModel_Factory_Impl(
              new io.valleria.app.features.spaces.banner.SpaceBannerEditViewModel_Factory(appComponent::session)))
          .put(io.valleria.app.features.spaces.manage.SpaceManageSharedViewModel.class, new io.valleria.app.features.spaces.manage.SpaceManageSharedViewModel_Factory_Impl(
              new io.valleria.app.features.spaces.manage.SpaceManageSharedViewModel_Factory(appComponent::session)))
          .put(io.valleria.app.features.spaces.manage.SpaceManageRoomsViewModel.class, new io.valleria.app.features.spaces.manage.SpaceManageRoomsViewModel_Factory_Impl(
              new io.valleria.app.features.spaces.manage.SpaceManageRoomsViewModel_Factory(appComponent::session)))
          .put(io.valleria.app.features.spaces.manage.SpaceAddRoomsViewModel.class, (io.valleria.app.features.spaces.manage.SpaceAddRoomsViewModel.Factory) state ->
              new io.valleria.app.features.spaces.manage.SpaceAddRoomsViewModel(state, appComponent.session()))
          .put(io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppViewModel.class, new io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppViewModel_Factory_Impl(
              new io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppViewModel_Factory(appComponent::session, appComponent::errorFormatter)))
          .put(io.valleria.app.features.spaces.manage.agents.SpaceAiAgentsViewModel.class, new io.valleria.app.features.spaces.manage.agents.SpaceAiAgentsViewModel_Factory_Impl(
              new io.valleria.app.features.spaces.manage.agents.SpaceAiAgentsViewModel_Factory(appComponent::session, appComponent::errorFormatter, appComponent::stringProvider)))
          .put(io.valleria.app.features.widgets.WidgetViewModel.class, new io.valleria.app.features.widgets.WidgetViewModel_Factory_Impl(
              new io.valleria.app.features.widgets.WidgetViewModel_Factory(() -> new io.valleria.app.features.widgets.WidgetPostAPIHandler_Factory_Impl(
                  new io.valleria.app.features.widgets.WidgetPostAPIHandler_Factory(appComponent::stringProvider, appComponent::session)),
                  appComponent::stringProvider, appComponent::session)))
          .put(io.valleria.app.features.settings.devtools.KeyRequestViewModel.class, new io.valleria.app.features.settings.devtools.KeyRequestViewModel_Factory_Impl(
              new io.valleria.app.features.settings.devtools.KeyRequestViewModel_Factory(appComponent::session)))
          .put(io.valleria.app.features.workers.signout.ServerBackupStatusViewModel.class, new io.valleria.app.features.workers.signout.ServerBackupStatusViewModel_Factory_Impl(
              new io.valleria.app.features.workers.signout.ServerBackupStatusViewModel_Factory(appComponent::session,
                  () -> (SharedPreferences) appComponent.sharedPreferencesProvider.get())))
          .put(io.valleria.app.features.widgets.permissions.RoomWidgetPermissionViewModel.class,
              new io.valleria.app.features.widgets.permissions.RoomWidgetPermissionViewModel_Factory_Impl(
                  new io.valleria.app.features.widgets.permissions.RoomWidgetPermissionViewModel_Factory(appComponent::session)))
          .put(io.valleria.app.features.settings_v2.RootSettingsViewModel.class,
              (io.valleria.app.features.settings_v2.RootSettingsViewModel.Factory) new SettingsWiring(appComponent)::createRootSettingsViewModel)
          .put(io.valleria.app.features.settings.locale.LocalePickerViewModel.class,
              (io.valleria.app.features.settings.locale.LocalePickerViewModel.Factory) new SettingsWiring(appComponent)::createLocalePickerViewModel)
          .put(io.valleria.app.features.settings.notifications.VectorSettingsNotificationViewModel.class,
              new SettingsWiring(appComponent).notificationViewModelFactory())
          .put(io.valleria.app.features.settings.notifications.VectorSettingsPushRuleNotificationViewModel.class,
              new io.valleria.app.features.settings.notifications.VectorSettingsPushRuleNotificationViewModel_Factory_Impl(
                  new io.valleria.app.features.settings.notifications.VectorSettingsPushRuleNotificationViewModel_Factory(appComponent::session,
                      io.valleria.app.features.settings.notifications.usecase.GetPushRulesOnInvalidStateUseCase_Factory.create())))
          .put(io.valleria.app.features.discovery.DiscoverySettingsViewModel.class,
              new io.valleria.app.features.discovery.DiscoverySettingsViewModel_Factory_Impl(
                  new io.valleria.app.features.discovery.DiscoverySettingsViewModel_Factory(appComponent::session, appComponent::stringProvider)))
          .put(io.valleria.app.features.discovery.change.SetIdentityServerViewModel.class,
              new io.valleria.app.features.discovery.change.SetIdentityServerViewModel_Factory_Impl(
                  new io.valleria.app.features.discovery.change.SetIdentityServerViewModel_Factory(appComponent::session, appComponent::stringProvider)))
          .put(io.valleria.app.features.terms.ReviewTermsViewModel.class,
              new io.valleria.app.features.terms.ReviewTermsViewModel_Factory_Impl(
                  new io.valleria.app.features.terms.ReviewTermsViewModel_Factory(appComponent::session)))
          .put(io.valleria.app.features.settings.ignored.IgnoredUsersViewModel.class,
              (io.valleria.app.features.settings.ignored.IgnoredUsersViewModel.Factory) state -> new io.valleria.app.features.settings.ignored.IgnoredUsersViewModel(
                  state, appComponent.session()))
          .put(io.valleria.app.features.settings.devices.DevicesViewModel.class,
              new io.valleria.app.features.settings.devices.DevicesViewModel_Factory_Impl(new SettingsWiring(appComponent).devicesViewModelFactory()))
          .put(io.valleria.app.features.settings.devices.v2.DevicesViewModel.class,
              new io.valleria.app.features.settings.devices.v2.DevicesViewModel_Factory_Impl(new SettingsWiring(appComponent).devicesV2ViewModelFactory()))
          .put(io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsViewModel.class,
              new io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsViewModel_Factory_Impl(new SettingsWiring(appComponent).otherSessionsViewModelFactory()))
          .put(io.valleria.app.features.settings.threepids.ThreePidsSettingsViewModel.class,
              new io.valleria.app.features.settings.threepids.ThreePidsSettingsViewModel_Factory_Impl(
                  new io.valleria.app.features.settings.threepids.ThreePidsSettingsViewModel_Factory(appComponent::session, appComponent::stringProvider,
                      appComponent::pendingAuthHandler)))
          .put(io.valleria.app.features.settings.labs.VectorSettingsLabsViewModel.class,
              new io.valleria.app.features.settings.labs.VectorSettingsLabsViewModel_Factory_Impl(
                  new io.valleria.app.features.settings.labs.VectorSettingsLabsViewModel_Factory(
                      () -> (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get(), appComponent::updateMatrixClientInfoUseCase,
                      () -> new io.valleria.app.core.session.clientinfo.DeleteMatrixClientInfoUseCase(
                          (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get(), new SetMatrixClientInfoUseCase()))))
          .put(io.valleria.app.features.settings.homeserver.HomeserverSettingsViewModel.class,
              new io.valleria.app.features.settings.homeserver.HomeserverSettingsViewModel_Factory_Impl(
                  new io.valleria.app.features.settings.homeserver.HomeserverSettingsViewModel_Factory(appComponent::session)))
          .put(io.valleria.app.features.settings.devtools.AccountDataViewModel.class,
              new io.valleria.app.features.settings.devtools.AccountDataViewModel_Factory_Impl(
                  new io.valleria.app.features.settings.devtools.AccountDataViewModel_Factory(appComponent::session)))
          .put(io.valleria.app.features.settings.devtools.KeyRequestListViewModel.class,
              new io.valleria.app.features.settings.devtools.KeyRequestListViewModel_Factory_Impl(
                  new io.valleria.app.features.settings.devtools.KeyRequestListViewModel_Factory(appComponent::session)))
          .put(io.valleria.app.features.settings.devtools.GossipingEventsPaperTrailViewModel.class,
              new io.valleria.app.features.settings.devtools.GossipingEventsPaperTrailViewModel_Factory_Impl(
                  new io.valleria.app.features.settings.devtools.GossipingEventsPaperTrailViewModel_Factory(appComponent::session)))
          .put(io.valleria.app.features.settings.legals.LegalsViewModel.class,
              new io.valleria.app.features.settings.legals.LegalsViewModel_Factory_Impl(
                  new io.valleria.app.features.settings.legals.LegalsViewModel_Factory(appComponent::session, appComponent::stringProvider)))
          .put(io.valleria.app.features.settings.devices.v2.overview.SessionOverviewViewModel.class, new io.valleria.app.features.settings.devices.v2.overview.SessionOverviewViewModel_Factory_Impl(
              new SessionOverviewWiring(appComponent).sessionOverviewViewModelFactory()))
          .put(io.valleria.app.features.settings.devices.v2.details.SessionDetailsViewModel.class, new io.valleria.app.features.settings.devices.v2.details.SessionDetailsViewModel_Factory_Impl(
              new io.valleria.app.features.settings.devices.v2.details.SessionDetailsViewModel_Factory(new SessionOverviewWiring(appComponent)::getDeviceFullInfoUseCase,
                  () -> new io.valleria.core.utils.ClipboardHelper(appComponent.context()))))
          .put(io.valleria.app.features.settings.devices.v2.rename.RenameSessionViewModel.class, new io.valleria.app.features.settings.devices.v2.rename.RenameSessionViewModel_Factory_Impl(
              new io.valleria.app.features.settings.devices.v2.rename.RenameSessionViewModel_Factory(new SessionOverviewWiring(appComponent)::getDeviceFullInfoUseCase,
                  () -> io.valleria.app.features.settings.devices.v2.rename.RenameSessionUseCase_Factory.newInstance((ActiveSessionHolder) appComponent.activeSessionHolderProvider.get(),
                      io.valleria.app.features.settings.devices.v2.RefreshDevicesUseCase_Factory.newInstance((ActiveSessionHolder) appComponent.activeSessionHolderProvider.get())))))
          .put(io.valleria.app.features.settings.devices.v2.more.SessionLearnMoreViewModel.class, new io.valleria.app.features.settings.devices.v2.more.SessionLearnMoreViewModel_Factory_Impl(
              io.valleria.app.features.settings.devices.v2.more.SessionLearnMoreViewModel_Factory.create()))
          .put(io.valleria.app.features.settings.font.FontScaleSettingViewModel.class,
              new io.valleria.app.features.settings.font.FontScaleSettingViewModel_Factory_Impl(
                  new io.valleria.app.features.settings.font.FontScaleSettingViewModel_Factory(appComponent::provideVectorConfiguration,
                      appComponent::fontScalePreferences)))
          .put(io.valleria.app.features.settings.push.PushGatewaysViewModel.class,
              new io.valleria.app.features.settings.push.PushGatewaysViewModel_Factory_Impl(
                  new io.valleria.app.features.settings.push.PushGatewaysViewModel_Factory(appComponent::session)))
          .put(io.valleria.app.features.settings.crosssigning.CrossSigningSettingsViewModel.class,
              new io.valleria.app.features.settings.crosssigning.CrossSigningSettingsViewModel_Factory_Impl(
                  new io.valleria.app.features.settings.crosssigning.CrossSigningSettingsViewModel_Factory(appComponent::session,
                      () -> appComponent.reAuthHelper, appComponent::stringProvider, appComponent::pendingAuthHandler)))
          .put(io.valleria.app.features.settings.account.deactivation.DeactivateAccountViewModel.class,
              new io.valleria.app.features.settings.account.deactivation.DeactivateAccountViewModel_Factory_Impl(
                  new io.valleria.app.features.settings.account.deactivation.DeactivateAccountViewModel_Factory(appComponent::session,
                      appComponent::pendingAuthHandler, appComponent::getAnalytics)))
          .put(io.valleria.app.features.home.HomeActivityViewModel.class,
              (io.valleria.app.features.home.HomeActivityViewModel.Factory) new HomeWiring(appComponent)::createHomeActivityViewModel)
          .put(io.valleria.app.features.home.NewHomeDetailViewModel.class,
              (io.valleria.app.features.home.NewHomeDetailViewModel.Factory) new HomeWiring(appComponent)::createNewHomeDetailViewModel)
          .put(io.valleria.app.features.home.HomeDetailViewModel.class, new io.valleria.app.features.home.HomeDetailViewModel_Factory_Impl(
              new io.valleria.app.features.home.HomeDetailViewModel_Factory(appComponent::session, appComponent::uiStateRepository,
                  () -> new io.valleria.core.settings.VectorDataStore(appComponent.context()),
                  () -> (io.valleria.app.features.call.CallManager) appComponent.callManagerProvider.get(),
                  () -> new io.valleria.app.features.createdirect.DirectRoomHelper(((Matrix) appComponent.matrixProvider.get()).rawService(), appComponent.session(),
                      (AnalyticsTracker) appComponent.analyticsTrackerProvider.get(), appComponent.vectorPreferences()),
                  () -> (SpaceManager) appComponent.spaceStateHandlerProvider.get(), io.valleria.core.notification.InviteNotifier::new,
                  io.valleria.app.features.VectorOverrides::new)))
          .put(io.valleria.app.features.home.space.SpaceHomeViewModel.class, new io.valleria.app.features.home.space.SpaceHomeViewModel_Factory_Impl(
              new io.valleria.app.features.home.space.SpaceHomeViewModel_Factory(() -> (SpaceManager) appComponent.spaceStateHandlerProvider.get(), appComponent::session)))
          .put(io.valleria.app.features.spaces.people.SpacePeopleViewModel.class, new io.valleria.app.features.spaces.people.SpacePeopleViewModel_Factory_Impl(
              new io.valleria.app.features.spaces.people.SpacePeopleViewModel_Factory(() -> ((Matrix) appComponent.matrixProvider.get()).rawService(),
                  appComponent::session, () -> (AnalyticsTracker) appComponent.analyticsTrackerProvider.get())))
          .put(io.valleria.app.features.spaces.SpaceListViewModel.class,
              (io.valleria.app.features.spaces.SpaceListViewModel.Factory) new HomeWiring(appComponent)::createSpaceListViewModel)
          .put(io.valleria.app.features.home.room.list.RoomListViewModel.class,
              (io.valleria.app.features.home.room.list.RoomListViewModel.Factory) new HomeWiring(appComponent)::createRoomListViewModel)
          .put(io.valleria.app.features.home.UserAccountDataViewModel.class,
              (io.valleria.app.features.home.UserAccountDataViewModel.Factory) state -> new io.valleria.app.features.home.UserAccountDataViewModel(state,
                  appComponent.session(), (io.valleria.app.features.home.MatrixItemColorProvider) appComponent.matrixItemColorProviderProvider.get(),
                  (io.valleria.app.features.home.MatrixItemAliasProvider) appComponent.matrixItemAliasProviderProvider.get()))
          .put(io.valleria.app.features.home.room.list.home.invites.InvitesViewModel.class, new io.valleria.app.features.home.room.list.home.invites.InvitesViewModel_Factory_Impl(
              new io.valleria.app.features.home.room.list.home.invites.InvitesViewModel_Factory(appComponent::session, appComponent::stringProvider,
                  () -> new io.valleria.core.resources.DrawableProvider(appComponent.context()))))
          .put(io.valleria.app.features.home.room.list.home.release.ReleaseNotesViewModel.class, new io.valleria.app.features.home.room.list.home.release.ReleaseNotesViewModel_Factory_Impl(io.valleria.app.features.home.room.list.home.release.ReleaseNotesViewModel_Factory.create()))
          .put(io.valleria.app.features.home.room.list.home.HomeRoomListViewModel.class, new io.valleria.app.features.home.room.list.home.HomeRoomListViewModel_Factory_Impl(
              new io.valleria.app.features.home.room.list.home.HomeRoomListViewModel_Factory(appComponent::session,
                  () -> new io.valleria.app.features.home.room.list.home.HomeLayoutPreferencesStore(appComponent.context()), appComponent::stringProvider,
                  () -> new io.valleria.core.resources.DrawableProvider(appComponent.context()), () -> (AnalyticsTracker) appComponent.analyticsTrackerProvider.get())))
          .put(io.valleria.app.features.home.room.list.home.apps.AppListViewModel.class, new io.valleria.app.features.home.room.list.home.apps.AppListViewModel_Factory_Impl(
              new io.valleria.app.features.home.room.list.home.apps.AppListViewModel_Factory(appComponent::session, appComponent::stringProvider)))
          .put(io.valleria.app.features.home.room.list.home.posts.PostsViewModel.class, new io.valleria.app.features.home.room.list.home.posts.PostsViewModel_Factory_Impl(
              new io.valleria.app.features.home.room.list.home.posts.PostsViewModel_Factory(appComponent::session, () -> (BuildMeta) appComponent.buildMetaProvider.get(),
                  () -> new io.valleria.app.features.createdirect.DirectRoomHelper(((Matrix) appComponent.matrixProvider.get()).rawService(), appComponent.session(),
                      (AnalyticsTracker) appComponent.analyticsTrackerProvider.get(), appComponent.vectorPreferences()))))
          .put(io.valleria.app.features.home.me.MeViewModel.class, new io.valleria.app.features.home.me.MeViewModel_Factory_Impl(
              new io.valleria.app.features.home.me.MeViewModel_Factory(appComponent::session, appComponent::stringProvider)))
          .put(io.valleria.app.features.home.room.detail.TimelineViewModel.class,
              (io.valleria.app.features.home.room.detail.TimelineViewModel.Factory) room::createTimelineViewModel)
          .put(io.valleria.app.features.home.room.detail.composer.MessageComposerViewModel.class,
              (io.valleria.app.features.home.room.detail.composer.MessageComposerViewModel.Factory) room::createMessageComposerViewModel)
          .put(io.valleria.app.features.home.room.detail.composer.link.SetLinkViewModel.class,
              new io.valleria.app.features.home.room.detail.composer.link.SetLinkViewModel_Factory_Impl(
                  io.valleria.app.features.home.room.detail.composer.link.SetLinkViewModel_Factory.create()))
          .put(io.valleria.app.features.home.room.detail.timeline.action.MessageActionsViewModel.class,
              (io.valleria.app.features.home.room.detail.timeline.action.MessageActionsViewModel.Factory) room::createMessageActionsViewModel)
          .put(io.valleria.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel.class,
              new io.valleria.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel_Factory_Impl(
                  new io.valleria.app.features.home.room.detail.timeline.reactions.ViewReactionsViewModel_Factory(appComponent::session, room::dateFormatter)))
          .put(io.valleria.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel.class,
              new io.valleria.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel_Factory_Impl(
                  new io.valleria.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel_Factory(appComponent::session)))
          .put(io.valleria.app.features.roomdirectory.createroom.CreateRoomViewModel.class,
              (io.valleria.app.features.roomdirectory.createroom.CreateRoomViewModel.Factory) new ProfileWiring(appComponent)::createCreateRoomViewModel)
          .put(io.valleria.app.features.roomdirectory.RoomDirectoryViewModel.class,
              (io.valleria.app.features.roomdirectory.RoomDirectoryViewModel.Factory) new ProfileWiring(appComponent)::createRoomDirectoryViewModel)
          .put(io.valleria.app.features.roomdirectory.picker.RoomDirectoryPickerViewModel.class,
              new io.valleria.app.features.roomdirectory.picker.RoomDirectoryPickerViewModel_Factory_Impl(
                  new io.valleria.app.features.roomdirectory.picker.RoomDirectoryPickerViewModel_Factory(appComponent::session, appComponent::uiStateRepository,
                      appComponent::stringProvider, new ProfileWiring(appComponent)::createRoomDirectoryListCreator)))
          .put(io.valleria.app.features.userdirectory.UserListViewModel.class,
              (io.valleria.app.features.userdirectory.UserListViewModel.Factory) new ProfileWiring(appComponent)::createUserListViewModel)
          .put(io.valleria.app.features.contactsbook.ContactsBookViewModel.class, new io.valleria.app.features.contactsbook.ContactsBookViewModel_Factory_Impl(
              new io.valleria.app.features.contactsbook.ContactsBookViewModel_Factory(() -> new contacts.ContactsDataSource(appComponent.context()),
                  appComponent::stringProvider, appComponent::session)))
          .put(io.valleria.app.features.createdirect.CreateDirectRoomViewModel.class,
              (io.valleria.app.features.createdirect.CreateDirectRoomViewModel.Factory) new ProfileWiring(appComponent)::createCreateDirectRoomViewModel)
          .put(io.valleria.app.features.home.room.detail.upgrade.MigrateRoomViewModel.class,
              (io.valleria.app.features.home.room.detail.upgrade.MigrateRoomViewModel.Factory)
              new io.valleria.app.features.home.room.detail.upgrade.MigrateRoomViewModel_Factory_Impl(
                  new io.valleria.app.features.home.room.detail.upgrade.MigrateRoomViewModel_Factory(appComponent::session,
                      () -> io.valleria.app.features.home.room.detail.upgrade.UpgradeRoomViewModelTask_Factory.newInstance(appComponent.session(), appComponent.stringProvider()))))
          .put(io.valleria.app.features.roomprofile.RoomProfileViewModel.class,
              (io.valleria.app.features.roomprofile.RoomProfileViewModel.Factory) new RoomProfileWiring(appComponent)::createRoomProfileViewModel)
          .put(io.valleria.app.features.roomprofile.members.RoomMemberListViewModel.class,
              (io.valleria.app.features.roomprofile.members.RoomMemberListViewModel.Factory) new RoomProfileWiring(appComponent)::createRoomMemberListViewModel)
          .put(io.valleria.app.features.roomprofile.banned.RoomBannedMemberListViewModel.class,
              (io.valleria.app.features.roomprofile.banned.RoomBannedMemberListViewModel.Factory) new RoomProfileWiring(appComponent)::createRoomBannedMemberListViewModel)
          .put(io.valleria.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel.class,
              (io.valleria.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel.Factory) state -> io.valleria.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel_Factory.newInstance(state, appComponent.session()))
          .put(io.valleria.app.features.settings.devices.DeviceVerificationInfoBottomSheetViewModel.class,
              new io.valleria.app.features.settings.devices.DeviceVerificationInfoBottomSheetViewModel_Factory_Impl(
                  new io.valleria.app.features.settings.devices.DeviceVerificationInfoBottomSheetViewModel_Factory(appComponent::session)))
          .put(io.valleria.app.features.room.RequireActiveMembershipViewModel.class,
              (io.valleria.app.features.room.RequireActiveMembershipViewModel.Factory) state -> io.valleria.app.features.room.RequireActiveMembershipViewModel_Factory.newInstance(
                  state, appComponent.stringProvider(), appComponent.session()))
          .put(io.valleria.app.features.qrcode.QrCodeScannerViewModel.class, new io.valleria.app.features.qrcode.QrCodeScannerViewModel_Factory_Impl(
              io.valleria.app.features.qrcode.QrCodeScannerViewModel_Factory.create()))
          .put(io.valleria.app.features.login.qr.QrCodeLoginViewModel.class, new io.valleria.app.features.login.qr.QrCodeLoginViewModel_Factory_Impl(
              new io.valleria.app.features.login.qr.QrCodeLoginViewModel_Factory(appComponent::authenticationService,
                  () -> (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get(), appComponent::configureAndStartSessionUseCase)))
          .put(io.valleria.app.features.attachments.AttachmentTypeSelectorViewModel.class,
              new io.valleria.app.features.attachments.AttachmentTypeSelectorViewModel_Factory_Impl(new io.valleria.app.features.attachments.AttachmentTypeSelectorViewModel_Factory(
                  appComponent.vectorFeaturesProvider, appComponent::vectorPreferences)))
          .put(io.valleria.app.features.usercode.UserCodeSharedViewModel.class, new io.valleria.app.features.usercode.UserCodeSharedViewModel_Factory_Impl(
              io.valleria.app.features.usercode.UserCodeSharedViewModel_Factory.create(appComponent::session, appComponent::stringProvider,
                  () -> new io.valleria.app.features.createdirect.DirectRoomHelper(((Matrix) appComponent.matrixProvider.get()).rawService(), appComponent.session(),
                      (AnalyticsTracker) appComponent.analyticsTrackerProvider.get(), appComponent.vectorPreferences()))))
          .put(io.valleria.app.features.roommemberprofile.RoomMemberProfileViewModel.class,
              (io.valleria.app.features.roommemberprofile.RoomMemberProfileViewModel.Factory) new RoomProfileWiring(appComponent)::createRoomMemberProfileViewModel)
          .put(io.valleria.app.features.roomdirectory.roompreview.RoomPreviewViewModel.class,
              (io.valleria.app.features.roomdirectory.roompreview.RoomPreviewViewModel.Factory) state -> io.valleria.app.features.roomdirectory.roompreview.RoomPreviewViewModel_Factory.newInstance(
                  state, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get(), appComponent.session()))
          .put(io.valleria.app.features.roomprofile.uploads.RoomUploadsViewModel.class,
              (io.valleria.app.features.roomprofile.uploads.RoomUploadsViewModel.Factory) state -> new io.valleria.app.features.roomprofile.uploads.RoomUploadsViewModel(state, appComponent.session()))
          .put(io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel.class,
              (io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel.Factory) new RoomProfileWiring(appComponent)::createRoomJoinRuleChooseRestrictedViewModel)
          .put(io.valleria.app.features.roomprofile.settings.RoomSettingsViewModel.class,
              (io.valleria.app.features.roomprofile.settings.RoomSettingsViewModel.Factory) new RoomProfileWiring(appComponent)::createRoomSettingsViewModel)
          .put(io.valleria.app.features.roomprofile.alias.RoomAliasViewModel.class,
              (io.valleria.app.features.roomprofile.alias.RoomAliasViewModel.Factory) new RoomProfileWiring(appComponent)::createRoomAliasViewModel)
          .put(io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheetViewModel.class,
              (io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheetViewModel.Factory) new RoomProfileWiring(appComponent)::createRoomAliasBottomSheetViewModel)
          .put(io.valleria.app.features.roomprofile.permissions.RoomPermissionsViewModel.class,
              (io.valleria.app.features.roomprofile.permissions.RoomPermissionsViewModel.Factory) new RoomProfileWiring(appComponent)::createRoomPermissionsViewModel)
          .put(io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsViewModel.class,
              (io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsViewModel.Factory) new RoomProfileWiring(appComponent)::createRoomNotificationSettingsViewModel)
          .put(io.valleria.app.features.invite.InviteUsersToRoomViewModel.class,
              (io.valleria.app.features.invite.InviteUsersToRoomViewModel.Factory) new ProfileWiring(appComponent)::createInviteUsersToRoomViewModel)
          .put(io.valleria.app.features.home.room.detail.search.SearchViewModel.class, new io.valleria.app.features.home.room.detail.search.SearchViewModel_Factory_Impl(
              io.valleria.app.features.home.room.detail.search.SearchViewModel_Factory.create(appComponent::session)))
          .put(io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListViewModel.class,
              new io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListViewModel_Factory_Impl(
                  io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListViewModel_Factory.create(appComponent.analyticsTrackerProvider, appComponent::session)))
          .put(io.valleria.app.features.poll.create.CreatePollViewModel.class, new io.valleria.app.features.poll.create.CreatePollViewModel_Factory_Impl(
              io.valleria.app.features.poll.create.CreatePollViewModel_Factory.create(appComponent::session)))
          .put(io.valleria.app.features.location.LocationSharingViewModel.class, new io.valleria.app.features.location.LocationSharingViewModel_Factory_Impl(
              io.valleria.app.features.location.LocationSharingViewModel_Factory.create(
                  io.valleria.app.features.location.LocationTracker_Factory.create(appComponent::context, appComponent.activeSessionHolderProvider, appComponent.buildMetaProvider),
                  () -> new io.valleria.app.features.home.room.detail.location.LocationPinProvider(appComponent.context()), appComponent::session,
                  () -> new io.valleria.app.features.location.domain.usecase.CompareLocationsUseCase(appComponent.session()), appComponent::vectorPreferences)))
          .put(io.valleria.app.features.location.preview.LocationPreviewViewModel.class, new io.valleria.app.features.location.preview.LocationPreviewViewModel_Factory_Impl(
              new io.valleria.app.features.location.preview.LocationPreviewViewModel_Factory(appComponent::session,
                  () -> new io.valleria.app.features.home.room.detail.location.LocationPinProvider(appComponent.context()),
                  io.valleria.app.features.location.LocationTracker_Factory.create(appComponent::context, appComponent.activeSessionHolderProvider, appComponent.buildMetaProvider))))
          .put(io.valleria.app.features.systemnotification.SystemNotificationViewModel.class, new io.valleria.app.features.systemnotification.SystemNotificationViewModel_Factory_Impl(
              io.valleria.app.features.systemnotification.SystemNotificationViewModel_Factory.create(appComponent::session,
                  () -> (NotificationDrawerManager) appComponent.notificationDrawerManagerProvider.get())))
          .put(io.valleria.app.features.location.live.map.LiveLocationMapViewModel.class, new io.valleria.app.features.location.live.map.LiveLocationMapViewModel_Factory_Impl(
              new io.valleria.app.features.location.live.map.LiveLocationMapViewModel_Factory(appComponent::session,
                  () -> new io.valleria.app.features.location.live.map.GetListOfUserLiveLocationUseCase(appComponent.session(),
                      new io.valleria.app.features.location.live.map.UserLiveLocationViewStateMapper(
                          new io.valleria.app.features.home.room.detail.location.LocationPinProvider(appComponent.context()), (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get())),
                  () -> new io.valleria.app.features.location.live.tracking.LocationSharingServiceConnection(appComponent.context(), (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get()),
                  () -> new io.valleria.app.features.location.live.StopLiveLocationShareUseCase((ActiveSessionHolder) appComponent.activeSessionHolderProvider.get()),
                  io.valleria.app.features.location.LocationTracker_Factory.create(appComponent::context, appComponent.activeSessionHolderProvider, appComponent.buildMetaProvider))))
          .put(io.valleria.app.features.media.VectorAttachmentViewerViewModel.class, new io.valleria.app.features.media.VectorAttachmentViewerViewModel_Factory_Impl(
              io.valleria.app.features.media.VectorAttachmentViewerViewModel_Factory.create(appComponent::session, () -> new RoomDetailWiring(appComponent).downloadMediaUseCase())))
          .put(io.valleria.app.features.share.IncomingShareViewModel.class, new io.valleria.app.features.share.IncomingShareViewModel_Factory_Impl(
              io.valleria.app.features.share.IncomingShareViewModel_Factory.create(appComponent::session,
                  () -> new io.valleria.app.features.home.room.list.BreadcrumbsRoomComparator(new io.valleria.app.features.home.room.list.ChronologicalRoomComparator()))))
          .put(io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsViewModel.class, new io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsViewModel_Factory_Impl(
              new io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsViewModel_Factory(appComponent::session)))
          .put(io.valleria.app.features.reactions.EmojiSearchResultViewModel.class,
              (io.valleria.app.features.reactions.EmojiSearchResultViewModel.Factory) state -> new io.valleria.app.features.reactions.EmojiSearchResultViewModel(
                  state, (io.valleria.app.features.reactions.data.EmojiDataSource) appComponent.emojiDataSourceProvider.get()))
          .put(io.valleria.app.features.crypto.verification.user.UserVerificationViewModel.class,
              new io.valleria.app.features.crypto.verification.user.UserVerificationViewModel_Factory_Impl(
                  new io.valleria.app.features.crypto.verification.user.UserVerificationViewModel_Factory(appComponent::session,
                      appComponent::supportedVerificationMethodsProvider, appComponent::stringProvider, appComponent.matrixProvider::get)))
          .put(io.valleria.app.features.crypto.verification.self.SelfVerificationViewModel.class,
              new io.valleria.app.features.crypto.verification.self.SelfVerificationViewModel_Factory_Impl(
                  new io.valleria.app.features.crypto.verification.self.SelfVerificationViewModel_Factory(appComponent::session,
                      appComponent::supportedVerificationMethodsProvider, () -> ((Matrix) appComponent.matrixProvider.get()).rawService(),
                      appComponent::stringProvider, () -> (Matrix) appComponent.matrixProvider.get())))
          .put(io.valleria.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel.class, new io.valleria.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel_Factory_Impl(
              io.valleria.app.features.crypto.keysbackup.settings.KeysBackupSettingsViewModel_Factory.create(appComponent::session)))
          .put(io.valleria.app.features.crypto.recover.BootstrapSharedViewModel.class, new io.valleria.app.features.crypto.recover.BootstrapSharedViewModel_Factory_Impl(
              new io.valleria.app.features.crypto.recover.BootstrapSharedViewModel_Factory(appComponent::stringProvider, appComponent::errorFormatter, appComponent::session,
                  () -> ((Matrix) appComponent.matrixProvider.get()).rawService(),
                  new io.valleria.app.features.crypto.recover.BootstrapCrossSigningTask_Factory(appComponent::session, appComponent::stringProvider),
                  new io.valleria.app.features.crypto.recover.BackupToQuadSMigrationTask_Factory(appComponent::session, appComponent::stringProvider), appComponent::pendingAuthHandler)))
          .put(io.valleria.app.features.crypto.quads.SharedSecureStorageViewModel.class, new io.valleria.app.features.crypto.quads.SharedSecureStorageViewModel_Factory_Impl(
              new io.valleria.app.features.crypto.quads.SharedSecureStorageViewModel_Factory(appComponent::stringProvider, appComponent::session, () -> (Matrix) appComponent.matrixProvider.get())))
          .put(io.valleria.app.features.call.VectorCallViewModel.class, new io.valleria.app.features.call.VectorCallViewModel_Factory_Impl(
              new io.valleria.app.features.call.VectorCallViewModel_Factory(appComponent::session, appComponent.callManagerProvider,
                  () -> io.valleria.app.features.call.CallProximityManager_Factory.newInstance(appComponent.context(), appComponent.stringProvider()),
                  () -> io.valleria.app.features.call.dialpad.DialPadLookup_Factory.newInstance(appComponent.session(), (CallManager) appComponent.callManagerProvider.get(),
                      new io.valleria.app.features.createdirect.DirectRoomHelper(((Matrix) appComponent.matrixProvider.get()).rawService(), appComponent.session(),
                          (AnalyticsTracker) appComponent.analyticsTrackerProvider.get(), appComponent.vectorPreferences())),
                  () -> new io.valleria.app.features.createdirect.DirectRoomHelper(((Matrix) appComponent.matrixProvider.get()).rawService(), appComponent.session(),
                      (AnalyticsTracker) appComponent.analyticsTrackerProvider.get(), appComponent.vectorPreferences()))))
          .put(io.valleria.app.features.call.transfer.CallTransferViewModel.class, new io.valleria.app.features.call.transfer.CallTransferViewModel_Factory_Impl(
              new io.valleria.app.features.call.transfer.CallTransferViewModel_Factory(appComponent.callManagerProvider)))
          .put(io.valleria.app.features.call.conference.JitsiCallViewModel.class, new io.valleria.app.features.call.conference.JitsiCallViewModel_Factory_Impl(
              new io.valleria.app.features.call.conference.JitsiCallViewModel_Factory(appComponent::session, () -> new RoomDetailWiring(appComponent).jitsiService())))
          .put(io.valleria.app.features.devtools.RoomDevToolViewModel.class, new io.valleria.app.features.devtools.RoomDevToolViewModel_Factory_Impl(
              new io.valleria.app.features.devtools.RoomDevToolViewModel_Factory(appComponent::errorFormatter, appComponent::stringProvider, appComponent::session)))
          .put(io.valleria.app.features.roomprofile.polls.RoomPollsViewModel.class,
              (io.valleria.app.features.roomprofile.polls.RoomPollsViewModel.Factory) new PollsWiring(appComponent)::createRoomPollsViewModel)
          .put(io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailViewModel.class,
              (io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailViewModel.Factory) new PollsWiring(appComponent)::createRoomPollDetailViewModel)
          .build();
    }

    /**
     * The Hilt view models (androidx ViewModels that Hilt's factory makes) by class, each a
     * provider: .put(XViewModel.class, () -> new XViewModel(appComponent.session())). Activities and
     * fragments ask Hilt's factory for these classes; any other class is made by the default
     * factory.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<Class<?>, javax.inject.Provider<ViewModel>>builder()
          .put(LockScreenViewModel.class, () -> new LockScreenViewModel(new PinCodeHelper(
              (LockScreenKeyRepository) appComponent.lockScreenKeyRepositoryProvider.get(),
              (PinCodeStore) appComponent.pinCodeStoreProvider.get())))
          .put(io.valleria.app.features.home.HomeSharedActionViewModel.class,
              () -> new io.valleria.app.features.home.HomeSharedActionViewModel(appComponent.session()))
          .put(io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreSharedViewModel.class,
              () -> io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreSharedViewModel_Factory.newInstance(
                  appComponent.stringProvider(), appComponent.session()))
          .put(io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyViewModel.class,
              () -> io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyViewModel_Factory.newInstance(
                  appComponent.stringProvider()))
          .put(io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromPassphraseViewModel.class,
              () -> io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromPassphraseViewModel_Factory.newInstance(appComponent.stringProvider()))
          .put(io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupSharedViewModel.class,
              () -> io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupSharedViewModel_Factory.newInstance((Clock) appComponent.clockProvider.get()))
          .put(io.valleria.app.features.call.SharedKnownCallsViewModel.class,
              () -> io.valleria.app.features.call.SharedKnownCallsViewModel_Factory.newInstance((CallManager) appComponent.callManagerProvider.get()))
          .put(io.valleria.app.features.bindthird.network.NetworkListSharedActionViewModel.class,
              () -> new io.valleria.app.features.bindthird.network.NetworkListSharedActionViewModel())
          .put(io.valleria.app.features.roomprofile.RoomProfileSharedActionViewModel.class,
              () -> new io.valleria.app.features.roomprofile.RoomProfileSharedActionViewModel())
          .put(io.valleria.app.features.spaces.SimpleSpaceListSharedActionViewModel.class,
              () -> io.valleria.app.features.spaces.SimpleSpaceListSharedActionViewModel_Factory.newInstance())
          .put(io.valleria.app.features.spaces.SpacePreviewSharedActionViewModel.class,
              () -> io.valleria.app.features.spaces.SpacePreviewSharedActionViewModel_Factory.newInstance())
          .put(io.valleria.app.features.spaces.people.SpacePeopleSharedActionViewModel.class,
              () -> io.valleria.app.features.spaces.people.SpacePeopleSharedActionViewModel_Factory.newInstance())
          .put(io.valleria.app.features.reactions.EmojiChooserViewModel.class,
              () -> io.valleria.app.features.reactions.EmojiChooserViewModel_Factory.newInstance(
                  (io.valleria.app.features.reactions.data.EmojiDataSource) appComponent.emojiDataSourceProvider.get()))
          .build();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }
  }

  /**
   * This is one instance per activity. It holds the app-wide component, the session-level
   * moduleImpl and the Activity it was created for.
   */
  public static final class ActivityComponentImpl extends ActivityInjectorBase implements ActivityComponent, SpaceCreationActivity_GeneratedInjector, SpaceLeaveAdvancedActivity_GeneratedInjector, SpaceExploreActivity_GeneratedInjector, MainActivity_GeneratedInjector,
      io.valleria.app.features.spaces.banner.SpaceBannerEditActivity_GeneratedInjector,
      io.valleria.app.features.spaces.search.SpaceSearchActivity_GeneratedInjector,
      io.valleria.app.features.spaces.SpacePreviewActivity_GeneratedInjector,
      io.valleria.app.features.spaces.people.SpacePeopleActivity_GeneratedInjector,
      io.valleria.app.features.spaces.manage.SpaceManageActivity_GeneratedInjector,
      PinActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      io.valleria.app.features.home.HomeActivity_GeneratedInjector,
      io.valleria.app.features.home.room.filtered.FilteredRoomsActivity_GeneratedInjector,
      io.valleria.app.features.home.room.list.home.invites.InvitesActivity_GeneratedInjector,
      io.valleria.app.features.home.room.list.home.release.ReleaseNotesActivity_GeneratedInjector,
      io.valleria.app.features.home.room.detail.RoomDetailActivity_GeneratedInjector,
      io.valleria.app.features.webview.VectorWebViewActivity_GeneratedInjector,
      io.valleria.app.features.widgets.WidgetActivity_GeneratedInjector,
      io.valleria.app.features.bindthird.BindThirdActivity_GeneratedInjector,
      BugReportActivity_GeneratedInjector, AnalyticsOptInActivity_GeneratedInjector,
      io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreActivity_GeneratedInjector,
      io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity_GeneratedInjector,
      io.valleria.app.features.crypto.keysbackup.settings.KeysBackupManageActivity_GeneratedInjector,
      io.valleria.app.features.crypto.quads.SharedSecureStorageActivity_GeneratedInjector,
      io.valleria.app.features.devtools.RoomDevToolActivity_GeneratedInjector,
      io.valleria.core.notification.NotificationTapComponent,
      io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity_GeneratedInjector,
      io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailActivity_GeneratedInjector,
      VectorSettingsActivity_GeneratedInjector,
      io.valleria.app.features.settings.font.FontScaleSettingActivity_GeneratedInjector,
      io.valleria.app.features.settings.devices.v2.overview.SessionOverviewActivity_GeneratedInjector, io.valleria.app.features.settings.devices.v2.details.SessionDetailsActivity_GeneratedInjector,
      io.valleria.app.features.settings.devices.v2.rename.RenameSessionActivity_GeneratedInjector,
      io.valleria.app.features.settings_v2.RootSettingsActivity_GeneratedInjector,
      io.valleria.app.features.roomdirectory.createroom.CreateRoomActivity_GeneratedInjector,
      io.valleria.app.features.roomdirectory.RoomDirectoryActivity_GeneratedInjector,
      io.valleria.app.features.roomdirectory.roompreview.RoomPreviewActivity_GeneratedInjector,
      io.valleria.app.features.createdirect.CreateDirectRoomActivity_GeneratedInjector,
      io.valleria.app.features.invite.InviteUsersToRoomActivity_GeneratedInjector,
      io.valleria.app.features.wallet.SelectUserToTransferActivity_GeneratedInjector,
      io.valleria.app.features.roomprofile.RoomProfileActivity_GeneratedInjector,
      io.valleria.app.features.roommemberprofile.RoomMemberProfileActivity_GeneratedInjector,
      io.valleria.app.features.roommemberprofile.RoomMemberProfileNoFoundActivity_GeneratedInjector,
      io.valleria.app.features.usercode.UserCodeActivity_GeneratedInjector,
      io.valleria.app.features.qrcode.QrCodeScannerActivity_GeneratedInjector,
      io.valleria.app.features.login.qr.QrCodeLoginActivity_GeneratedInjector,
      io.valleria.app.features.link.LinkHandlerActivity_GeneratedInjector,
      io.valleria.app.features.poll.create.CreatePollActivity_GeneratedInjector,
      io.valleria.app.features.location.LocationSharingActivity_GeneratedInjector,
      io.valleria.app.features.location.live.map.LiveLocationMapViewActivity_GeneratedInjector,
      io.valleria.app.features.systemnotification.SystemNotificationActivity_GeneratedInjector,
      io.valleria.app.features.share.IncomingShareActivity_GeneratedInjector,
      io.valleria.app.features.attachments.preview.AttachmentsPreviewActivity_GeneratedInjector,
      io.valleria.app.features.reactions.EmojiReactionPickerActivity_GeneratedInjector,
      io.valleria.app.features.login.LoginActivity_GeneratedInjector,
      io.valleria.app.features.login.SSORedirectRouterActivity_GeneratedInjector,
      io.valleria.app.features.signout.soft.SoftLogoutActivity_GeneratedInjector,
      io.valleria.app.features.signout.hard.SignedOutActivity_GeneratedInjector,
      io.valleria.app.features.auth.ReAuthActivity_GeneratedInjector,
      io.valleria.app.features.terms.ReviewTermsActivity_GeneratedInjector,
      io.valleria.app.features.home.room.threads.ThreadsActivity_GeneratedInjector,
      io.valleria.app.features.home.room.detail.search.SearchActivity_GeneratedInjector,
      io.valleria.app.features.media.BigImageViewerActivity_GeneratedInjector,
      io.valleria.app.features.media.VectorAttachmentViewerActivity_GeneratedInjector,
      io.valleria.app.features.call.VectorCallActivity_GeneratedInjector,
      io.valleria.app.features.call.transfer.CallTransferActivity_GeneratedInjector,
      io.valleria.app.features.call.dialpad.PstnDialActivity_GeneratedInjector,
      io.valleria.app.features.call.conference.VectorJitsiActivity_GeneratedInjector,
      io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsActivity_GeneratedInjector,
      io.valleria.app.features.home.expo.WalletActivity_GeneratedInjector,
      io.valleria.app.features.home.expo.DiscoverRouterActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.internal.GeneratedComponent,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint {
    public Provider fragmentActivityProvider;
    /**
     * The builders for views and fragments receive this reference, so child components resolve
     * bindings through this same activity component.
     */
    public final ActivityComponentImpl self = this;
    public final AppComponent appComponent;
    public final SessionComponentImpl moduleImpl;
    public final Activity activity;

    public ActivityComponentImpl(AppComponent appComponent, SessionComponentImpl moduleImpl, Activity activity, ConstructorMarker marker) {
      this(appComponent, moduleImpl, activity);
    }

    public ActivityComponentImpl(AppComponent appComponent, SessionComponentImpl moduleImpl, Activity activity) {
      this.appComponent = appComponent;
      this.moduleImpl = moduleImpl;
      this.activity = activity;
      initialize(activity);
    }

    public final void initialize(Activity activity) {
      // The hosting screen as a FragmentActivity, resolved once per activity component.
      fragmentActivityProvider = DoubleCheck.provider(
          () -> dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activity));
    }

    public final RageShakeDetector createRageShakeDetector() {
      // The FragmentActivity comes from fragmentActivityProvider at call time, not from the
      // activity field. The cast fails at runtime if that provider yields a plain Activity.
      return new RageShakeDetector((FragmentActivity) fragmentActivityProvider.get(), (BugReporter) appComponent.bugReporterProvider.get(),
          (Navigator) appComponent.navigatorProvider.get(),
          (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get(), appComponent.vectorPreferences());
    }

    /**
     * Pairs the lock-screen key repository with the pin-code store, each fetched from its
     * app-level provider. A new helper is returned on every call.
     */
    public final PinCodeHelper createPinCodeHelper() {
      return new PinCodeHelper((LockScreenKeyRepository) appComponent.lockScreenKeyRepositoryProvider.get(),
          (PinCodeStore) appComponent.pinCodeStoreProvider.get());
    }

    public final ShortcutsHandler createShortcutsHandler() {
      return new ShortcutsHandler(appComponent.context(),
          (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get(),
          (PinCodeStore) appComponent.pinCodeStoreProvider.get());
    }

    /**
     * This applies the shared members and then the MainActivity-specific ones. The analytics
     * provider is used twice here, under two different casts.
     */
    public final MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectPinLocker(instance,
          (PinLocker) appComponent.pinLockerProvider.get());
      BaseActivityInjector.injectBuildMeta(instance,
          (BuildMeta) appComponent.buildMetaProvider.get());
      BaseActivityInjector.injectFontScalePreferences(instance,
          appComponent.fontScalePreferences());
      BaseActivityInjector.injectVectorLocale(instance, appComponent.provideLocaleSettingsStore());
      BaseActivityInjector.injectVectorFeatures(instance, (VectorFeatures) appComponent.vectorFeaturesProvider.get());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.vectorPreferences());
      BaseActivityInjector.injectMdmService(instance,
          (MdmService) appComponent.mdmServiceProvider.get());
      BaseActivityInjector.injectVectorConfiguration(instance,
          appComponent.provideVectorConfiguration());
      BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverModule.provideDebugReceiver());
      PlatformInjector.setSessionListener(instance,
          (SessionListener) appComponent.sessionListenerProvider.get());
      PlatformInjector.setBugReporter(instance,
          (BugReporter) appComponent.bugReporterProvider.get());
      PlatformInjector.setRageShake(instance, createRageShakeDetector());
      PlatformInjector.setNavigator(instance,
          (Navigator) appComponent.navigatorProvider.get());
      PlatformInjector.setActiveSessionHolder(instance,
          (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get());
      PlatformInjector.setErrorFormatter(instance, appComponent.errorFormatter());
      // MainActivity takes nine members beyond the shared block. Seven come from appComponent
      // providers or accessors, and the shortcuts handler and pin code helper are created per
      // injection.
      MainActivity_MembersInjector.injectSpaceStateHandler(instance,
          (SpaceManager) appComponent.spaceStateHandlerProvider.get());
      MainActivity_MembersInjector.injectMatrix(instance,
          (Matrix) appComponent.matrixProvider.get());
      MainActivity_MembersInjector.injectNotificationDrawerManager(instance,
          (NotificationDrawerManager) appComponent.notificationDrawerManagerProvider.get());
      MainActivity_MembersInjector.injectUiStateRepository(instance, appComponent.uiStateRepository());
      MainActivity_MembersInjector.injectShortcutsHandler(instance,
          createShortcutsHandler());
      MainActivity_MembersInjector.injectPinCodeHelper(instance, createPinCodeHelper());
      MainActivity_MembersInjector.injectPopupAlertManager(instance,
          (PopupAlertManager) appComponent.popupAlertManagerProvider.get());
      // The same analytics provider also feeds injectAnalyticsTracker above, cast there to
      // AnalyticsTracker and here to AnalyticsService. So the object it returns must implement
      // both types, or one of the two casts throws ClassCastException and MainActivity
      // injection fails halfway through.
      MainActivity_MembersInjector.injectVectorAnalytics(instance,
          (AnalyticsService) appComponent.analyticsTrackerProvider.get());
      MainActivity_MembersInjector.injectLockScreenKeyRepository(instance,
          (LockScreenKeyRepository) appComponent.lockScreenKeyRepositoryProvider.get());
      return instance;
    }

    /** The activity's view models made from the view-model component's Hilt map (ViewModelStoreProvider). */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getViewModelStore() {
      return new io.valleria.app.core.di.ViewModelFactory(new ViewModelComponent(appComponent).getHiltViewModelMap());
    }

    /**
     * Hilt's factory makes the classes of the view-model component's Hilt map; the default
     * factory makes the others.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          Maps.toMap(new ViewModelComponent(appComponent).getHiltViewModelMap().keySet(), key -> Boolean.TRUE),
          new ViewModelInjectorBuilder(appComponent));
    }

    /**
     * Each Hilt fragment of this activity gets its own fragment component through a new builder.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentInjectorBuilder(appComponent, moduleImpl, self);
    }

    /**
     * Hilt views of this activity that are not inside a Hilt fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewInjectorBuilder(appComponent, moduleImpl, self);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      injectMainActivity2(activity);
    }

    /**
     * The members that every screen on VectorBaseActivity2 takes, as MainActivity takes them.
     */
    public final <T extends VectorBaseActivity2<?>> T injectScreenMembers(T instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) appComponent.pinLockerProvider.get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) appComponent.buildMetaProvider.get());
      BaseActivityInjector.injectFontScalePreferences(instance, appComponent.fontScalePreferences());
      BaseActivityInjector.injectVectorLocale(instance, appComponent.provideLocaleSettingsStore());
      BaseActivityInjector.injectVectorFeatures(instance, (VectorFeatures) appComponent.vectorFeaturesProvider.get());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.vectorPreferences());
      BaseActivityInjector.injectMdmService(instance, (MdmService) appComponent.mdmServiceProvider.get());
      BaseActivityInjector.injectVectorConfiguration(instance, appComponent.provideVectorConfiguration());
      BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverModule.provideDebugReceiver());
      PlatformInjector.setSessionListener(instance, (SessionListener) appComponent.sessionListenerProvider.get());
      PlatformInjector.setBugReporter(instance, (BugReporter) appComponent.bugReporterProvider.get());
      PlatformInjector.setRageShake(instance, createRageShakeDetector());
      PlatformInjector.setNavigator(instance, (Navigator) appComponent.navigatorProvider.get());
      PlatformInjector.setActiveSessionHolder(instance,
          (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get());
      PlatformInjector.setErrorFormatter(instance, appComponent.errorFormatter());
      return instance;
    }

    @Override
    public void injectPinActivity(PinActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectVectorWebViewActivity(io.valleria.app.features.webview.VectorWebViewActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectWidgetActivity(io.valleria.app.features.widgets.WidgetActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectBugReportActivity(BugReportActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectKeysBackupRestoreActivity(io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectKeysBackupSetupActivity(io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity activity) {
      injectScreenMembers(activity);
      io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity_MembersInjector.injectKeysExporter(activity,
          new io.valleria.app.features.crypto.keys.KeysExporter(appComponent.session(), appComponent.context(), coroutines.CoroutineDispatchers.Companion.getDEFAULT()));
    }

    @Override
    public void injectKeysBackupManageActivity(io.valleria.app.features.crypto.keysbackup.settings.KeysBackupManageActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectSharedSecureStorageActivity(io.valleria.app.features.crypto.quads.SharedSecureStorageActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectRoomDevToolActivity(io.valleria.app.features.devtools.RoomDevToolActivity activity) {
      injectScreenMembers(activity);
      io.valleria.app.features.devtools.RoomDevToolActivity_MembersInjector.injectColorProvider(activity, appComponent.colorProvider());
    }

    @Override
    public void injectRoomJoinRuleActivity(io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectRoomPollDetailActivity(io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectRootSettingsActivity(io.valleria.app.features.settings_v2.RootSettingsActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectFontScaleSettingActivity(io.valleria.app.features.settings.font.FontScaleSettingActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectSessionOverviewActivity(io.valleria.app.features.settings.devices.v2.overview.SessionOverviewActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectSessionDetailsActivity(io.valleria.app.features.settings.devices.v2.details.SessionDetailsActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectRenameSessionActivity(io.valleria.app.features.settings.devices.v2.rename.RenameSessionActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectVectorSettingsActivity(VectorSettingsActivity activity) {
      injectScreenMembers(activity);
      io.valleria.app.features.settings.VectorSettingsActivity_MembersInjector.injectSession(activity, appComponent.session());
    }

    @Override
    public void injectAnalyticsOptInActivity(AnalyticsOptInActivity activity) {
      injectScreenMembers(activity);
      AnalyticsOptInActivity_MembersInjector.injectOrientationLocker(activity, new OrientationLocker());
    }

    @Override
    public void injectHomeActivity(io.valleria.app.features.home.HomeActivity activity) {
      new HomeWiring(appComponent).injectHomeActivity(this, activity);
    }

    @Override
    public void injectCreateRoomActivity(io.valleria.app.features.roomdirectory.createroom.CreateRoomActivity activity) {
      new ProfileWiring(appComponent).injectActivity(this, activity);
    }

    @Override
    public void injectRoomDirectoryActivity(io.valleria.app.features.roomdirectory.RoomDirectoryActivity activity) {
      new ProfileWiring(appComponent).injectRoomDirectoryActivity(this, activity);
    }

    @Override
    public void injectRoomPreviewActivity(io.valleria.app.features.roomdirectory.roompreview.RoomPreviewActivity activity) {
      new ProfileWiring(appComponent).injectActivity(this, activity);
    }

    @Override
    public void injectCreateDirectRoomActivity(io.valleria.app.features.createdirect.CreateDirectRoomActivity activity) {
      new ProfileWiring(appComponent).injectActivity(this, activity);
    }

    @Override
    public void injectInviteUsersToRoomActivity(io.valleria.app.features.invite.InviteUsersToRoomActivity activity) {
      new ProfileWiring(appComponent).injectActivity(this, activity);
    }

    @Override
    public void injectSelectUserToTransferActivity(io.valleria.app.features.wallet.SelectUserToTransferActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectLinkHandlerActivity(io.valleria.app.features.link.LinkHandlerActivity activity) {
      new ProfileWiring(appComponent).injectActivity(this, activity);
      io.valleria.app.features.link.LinkHandlerActivity_MembersInjector.injectPermalinkHandler(activity, new HomeWiring(appComponent).permalinkHandler());
    }

    @Override
    public void injectRoomMemberProfileActivity(io.valleria.app.features.roommemberprofile.RoomMemberProfileActivity activity) {
      new ProfileWiring(appComponent).injectActivity(this, activity);
    }

    @Override
    public void injectRoomMemberProfileNoFoundActivity(io.valleria.app.features.roommemberprofile.RoomMemberProfileNoFoundActivity activity) {
      new ProfileWiring(appComponent).injectActivity(this, activity);
    }

    @Override
    public void injectUserCodeActivity(io.valleria.app.features.usercode.UserCodeActivity activity) {
      new ProfileWiring(appComponent).injectActivity(this, activity);
    }

    @Override
    public void injectQrCodeScannerActivity(io.valleria.app.features.qrcode.QrCodeScannerActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectQrCodeLoginActivity(io.valleria.app.features.login.qr.QrCodeLoginActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectRoomProfileActivity(io.valleria.app.features.roomprofile.RoomProfileActivity activity) {
      new ProfileWiring(appComponent).injectActivity(this, activity);
      io.valleria.app.features.roomprofile.RoomProfileActivity_MembersInjector.injectRoomDetailPendingActionStore(activity,
          (io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore) appComponent.roomDetailPendingActionStoreProvider.get());
    }

    @Override
    public void injectFilteredRoomsActivity(io.valleria.app.features.home.room.filtered.FilteredRoomsActivity activity) {
      new HomeWiring(appComponent).injectActivityBase(this, activity);
    }

    @Override
    public void injectInvitesActivity(io.valleria.app.features.home.room.list.home.invites.InvitesActivity activity) {
      new HomeWiring(appComponent).injectActivityBase(this, activity);
    }

    @Override
    public void injectReleaseNotesActivity(io.valleria.app.features.home.room.list.home.release.ReleaseNotesActivity activity) {
      injectScreenMembers(activity);
      io.valleria.app.features.home.room.list.home.release.ReleaseNotesActivity_MembersInjector.injectOrientationLocker(activity, new OrientationLocker());
      io.valleria.app.features.home.room.list.home.release.ReleaseNotesActivity_MembersInjector.injectReleaseNotesPreferencesStore(activity, new io.valleria.app.features.home.room.list.home.release.ReleaseNotesPreferencesStore(appComponent.context()));
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectPinLocker(activity, (PinLocker) appComponent.pinLockerProvider.get());
      BaseActivityInjector.injectBuildMeta(activity, (BuildMeta) appComponent.buildMetaProvider.get());
      BaseActivityInjector.injectFontScalePreferences(activity, appComponent.fontScalePreferences());
      BaseActivityInjector.injectVectorLocale(activity, appComponent.provideLocaleSettingsStore());
      BaseActivityInjector.injectVectorFeatures(activity, (VectorFeatures) appComponent.vectorFeaturesProvider.get());
      BaseActivityInjector.injectVectorPreferences(activity, appComponent.vectorPreferences());
      BaseActivityInjector.injectMdmService(activity, (MdmService) appComponent.mdmServiceProvider.get());
      BaseActivityInjector.injectVectorConfiguration(activity, appComponent.provideVectorConfiguration());
      BaseActivityInjector.injectDebugReceiver(activity, DebugReceiverModule.provideDebugReceiver());
      PlatformInjector.setSessionListener(activity, (SessionListener) appComponent.sessionListenerProvider.get());
      PlatformInjector.setBugReporter(activity, (BugReporter) appComponent.bugReporterProvider.get());
      PlatformInjector.setRageShake(activity, createRageShakeDetector());
      PlatformInjector.setNavigator(activity, (Navigator) appComponent.navigatorProvider.get());
      PlatformInjector.setActiveSessionHolder(activity, (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get());
      PlatformInjector.setErrorFormatter(activity, appComponent.errorFormatter());
      OnboardingActivity_MembersInjector.injectMatrix(activity, (Matrix) appComponent.matrixProvider.get());
      OnboardingActivity_MembersInjector.injectOnboardingVariantFactory(activity,
          new OnboardingVariantFactory((VectorFeatures) appComponent.vectorFeaturesProvider.get(), new OrientationLocker()));
    }

    @Override
    public void injectLoginActivity(io.valleria.app.features.login.LoginActivity activity) {
      new HomeWiring(appComponent).injectActivityBase(this, activity);
    }

    @Override
    public void injectSSORedirectRouterActivity(io.valleria.app.features.login.SSORedirectRouterActivity activity) {
      io.valleria.app.features.login.SSORedirectRouterActivity_MembersInjector.injectNavigator(activity, (Navigator) appComponent.navigatorProvider.get());
    }

    /** The screen of a soft logout: the members of every activity, and the session signed out. */
    @Override
    public void injectSoftLogoutActivity(io.valleria.app.features.signout.soft.SoftLogoutActivity activity) {
      new HomeWiring(appComponent).injectActivityBase(this, activity);
      io.valleria.app.features.signout.soft.SoftLogoutActivity_MembersInjector.injectSession(activity, appComponent.session());
    }

    @Override
    public void injectSignedOutActivity(io.valleria.app.features.signout.hard.SignedOutActivity activity) {
      new HomeWiring(appComponent).injectActivityBase(this, activity);
    }

    /** The re-authentication screen: the members of every activity, and the SDK's authentication service. */
    @Override
    public void injectReAuthActivity(io.valleria.app.features.auth.ReAuthActivity activity) {
      new HomeWiring(appComponent).injectActivityBase(this, activity);
      io.valleria.app.features.auth.ReAuthActivity_MembersInjector.injectAuthenticationService(activity, appComponent.authenticationService());
    }

    @Override
    public void injectReviewTermsActivity(io.valleria.app.features.terms.ReviewTermsActivity activity) {
      new HomeWiring(appComponent).injectActivityBase(this, activity);
    }

    @Override
    public void injectTapActivity(io.valleria.core.notification.NotificationMessageTapTrampolineActivity instance) {
      injectNotificationMessageTapTrampolineActivity(instance);
    }

    /** The trampoline of a tapped notification gets only its intent helper and the notification action ids. */
    private io.valleria.core.notification.NotificationMessageTapTrampolineActivity injectNotificationMessageTapTrampolineActivity(
        io.valleria.core.notification.NotificationMessageTapTrampolineActivity instance) {
      io.valleria.core.notification.NotificationTapMembersInjector.injectIntentHelper(instance,
          new io.valleria.app.features.navigation.DefaultIntentHelper(new NotificationActionIds((BuildMeta) appComponent.buildMetaProvider.get())));
      io.valleria.core.notification.NotificationTapMembersInjector.injectSession(instance,
          new NotificationActionIds((BuildMeta) appComponent.buildMetaProvider.get()));
      return instance;
    }

    /** The room's activity: the members of every activity, and the playback tracker of its audio. */
    @Override
    public void injectRoomDetailActivity(io.valleria.app.features.home.room.detail.RoomDetailActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) appComponent.pinLockerProvider.get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) appComponent.buildMetaProvider.get());
      BaseActivityInjector.injectFontScalePreferences(instance, appComponent.fontScalePreferences());
      BaseActivityInjector.injectVectorLocale(instance, appComponent.provideLocaleSettingsStore());
      BaseActivityInjector.injectVectorFeatures(instance, (VectorFeatures) appComponent.vectorFeaturesProvider.get());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.vectorPreferences());
      BaseActivityInjector.injectMdmService(instance, (MdmService) appComponent.mdmServiceProvider.get());
      BaseActivityInjector.injectVectorConfiguration(instance, appComponent.provideVectorConfiguration());
      BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverModule.provideDebugReceiver());
      PlatformInjector.setSessionListener(instance, (SessionListener) appComponent.sessionListenerProvider.get());
      PlatformInjector.setBugReporter(instance, (BugReporter) appComponent.bugReporterProvider.get());
      PlatformInjector.setRageShake(instance, createRageShakeDetector());
      PlatformInjector.setNavigator(instance, (Navigator) appComponent.navigatorProvider.get());
      PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get());
      PlatformInjector.setErrorFormatter(instance, appComponent.errorFormatter());
      io.valleria.app.features.home.room.detail.RoomDetailActivity_MembersInjector.injectPlaybackTracker(instance, appComponent.voiceBroadcastPlaybackTracker);
    }

    @Override
    public void injectSpaceCreationActivity(SpaceCreationActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectBindThirdActivity(io.valleria.app.features.bindthird.BindThirdActivity activity) {
      injectScreenMembers(activity);
      io.valleria.app.features.bindthird.BindThirdActivity_MembersInjector.injectMatrix(activity, (Matrix) appComponent.matrixProvider.get());
      io.valleria.app.features.bindthird.BindThirdActivity_MembersInjector.injectDiscoverBridge(activity,
          (io.valleria.app.core.discover.DiscoverBridge) appComponent.discoverBridgeProvider.get());
      io.valleria.app.features.bindthird.BindThirdActivity_MembersInjector.injectWalletBridge(activity, (WalletBridge) appComponent.walletBridgeProvider.get());
    }

    @Override
    public void injectSpaceLeaveAdvancedActivity(SpaceLeaveAdvancedActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectSpaceExploreActivity(SpaceExploreActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectSpacePreviewActivity(io.valleria.app.features.spaces.SpacePreviewActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectSpacePeopleActivity(io.valleria.app.features.spaces.people.SpacePeopleActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectSpaceBannerEditActivity(io.valleria.app.features.spaces.banner.SpaceBannerEditActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectSpaceManageActivity(io.valleria.app.features.spaces.manage.SpaceManageActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectSpaceSearchActivity(io.valleria.app.features.spaces.search.SpaceSearchActivity activity) {
      injectScreenMembers(activity);
      io.valleria.app.features.spaces.search.SpaceSearchActivity_MembersInjector.injectPermalinkHandler(activity, new HomeWiring(appComponent).permalinkHandler());
    }

    @Override
    public void injectCreatePollActivity(io.valleria.app.features.poll.create.CreatePollActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectLocationSharingActivity(io.valleria.app.features.location.LocationSharingActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectSystemNotificationActivity(io.valleria.app.features.systemnotification.SystemNotificationActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectLiveLocationMapViewActivity(io.valleria.app.features.location.live.map.LiveLocationMapViewActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectIncomingShareActivity(io.valleria.app.features.share.IncomingShareActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectAttachmentsPreviewActivity(io.valleria.app.features.attachments.preview.AttachmentsPreviewActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectEmojiReactionPickerActivity(io.valleria.app.features.reactions.EmojiReactionPickerActivity activity) {
      injectScreenMembers(activity);
      io.valleria.app.features.reactions.EmojiReactionPickerActivity_MembersInjector.injectEmojiCompatFontProvider(
          activity, (EmojiCompatFont) appComponent.emojiCompatFontProvider.get());
      io.valleria.app.features.reactions.EmojiReactionPickerActivity_MembersInjector.injectEmojiDataSource(
          activity, (io.valleria.app.features.reactions.data.EmojiDataSource) appComponent.emojiDataSourceProvider.get());
    }

    @Override
    public void injectWalletActivity(io.valleria.app.features.home.expo.WalletActivity activity) {}

    @Override
    public void injectDiscoverRouterActivity(io.valleria.app.features.home.expo.DiscoverRouterActivity activity) {
      injectScreenMembers(activity);
      io.valleria.app.features.home.expo.DiscoverRouterActivity_MembersInjector.injectDiscoverBridge(activity, (DiscoverBridge) appComponent.discoverBridgeProvider.get());
    }

    @Override
    public void injectBigImageViewerActivity(io.valleria.app.features.media.BigImageViewerActivity activity) {
      injectScreenMembers(activity);
      io.valleria.app.features.media.BigImageViewerActivity_MembersInjector.injectImageContentRenderer(activity,
          new RoomDetailWiring(appComponent).imageContentRenderer());
    }

    @Override
    public void injectVectorCallActivity(io.valleria.app.features.call.VectorCallActivity activity) {
      injectScreenMembers(activity);
      io.valleria.app.features.call.VectorCallActivity_MembersInjector.injectCallManager(activity, (CallManager) appComponent.callManagerProvider.get());
      io.valleria.app.features.call.VectorCallActivity_MembersInjector.injectAvatarRenderer(activity, (AvatarRenderer) appComponent.avatarRendererProvider.get());
      io.valleria.app.features.call.VectorCallActivity_MembersInjector.injectScreenCaptureServiceConnection(activity,
          io.valleria.app.features.call.webrtc.ScreenCaptureServiceConnection_Factory.newInstance(appComponent.context()));
    }

    @Override
    public void injectCallTransferActivity(io.valleria.app.features.call.transfer.CallTransferActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectPstnDialActivity(io.valleria.app.features.call.dialpad.PstnDialActivity activity) {
      injectScreenMembers(activity);
      io.valleria.app.features.call.dialpad.PstnDialActivity_MembersInjector.injectCallManager(activity, (CallManager) appComponent.callManagerProvider.get());
      io.valleria.app.features.call.dialpad.PstnDialActivity_MembersInjector.injectDirectRoomHelper(activity, new io.valleria.app.features.createdirect.DirectRoomHelper(
          ((Matrix) appComponent.matrixProvider.get()).rawService(), appComponent.session(), (AnalyticsTracker) appComponent.analyticsTrackerProvider.get(), appComponent.vectorPreferences()));
      io.valleria.app.features.call.dialpad.PstnDialActivity_MembersInjector.injectSession(activity, appComponent.session());
    }

    @Override
    public void injectVectorJitsiActivity(io.valleria.app.features.call.conference.VectorJitsiActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectOtherSessionsActivity(io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsActivity activity) {
      injectScreenMembers(activity);
    }

    @Override
    public void injectVectorAttachmentViewerActivity(io.valleria.app.features.media.VectorAttachmentViewerActivity activity) {
      RoomDetailWiring wiring = new RoomDetailWiring(appComponent);
      io.valleria.app.features.media.VectorAttachmentViewerActivity_MembersInjector.injectActiveSessionHolder(activity, (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get());
      io.valleria.app.features.media.VectorAttachmentViewerActivity_MembersInjector.injectDataSourceFactory(activity, wiring.attachmentProviderFactory());
      io.valleria.app.features.media.VectorAttachmentViewerActivity_MembersInjector.injectImageContentRenderer(activity, wiring.imageContentRenderer());
    }

    @Override
    public void injectThreadsActivity(io.valleria.app.features.home.room.threads.ThreadsActivity activity) {
      injectScreenMembers((io.valleria.core.platform.VectorBaseActivity2<?>) activity);
      io.valleria.app.features.home.room.threads.ThreadsActivity_MembersInjector.injectAvatarRenderer(activity,
          (io.valleria.app.features.home.AvatarRenderer) appComponent.avatarRendererProvider.get());
    }

    @Override
    public void injectSearchActivity(io.valleria.app.features.home.room.detail.search.SearchActivity activity) {
      injectScreenMembers((io.valleria.core.platform.VectorBaseActivity2<?>) activity);
    }
  }

  /**
   * One per Hilt fragment or bottom sheet. A screen comes in with its X_GeneratedInjector in the
   * implements list and its injectX method, which writes the members through X_MembersInjector.
   * View models: the activity's Hilt factories, and the Mavericks factories of the view-model
   * component.
   */
  public static final class FragmentInjector extends FragmentInjectorBase implements FragmentComponent, GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      io.valleria.app.features.settings_v2.RootSettingsFragment_GeneratedInjector,
      io.valleria.app.features.settings_v2.account.AccountSettingsFragment_GeneratedInjector,
      io.valleria.app.features.settings_v2.cache.CacheSettingsFragment_GeneratedInjector,
      io.valleria.app.features.settings_v2.help.HelpSettingsFragment_GeneratedInjector,
      io.valleria.app.features.settings_v2.language.LanguageSettingsFragment_GeneratedInjector,
      io.valleria.app.features.settings_v2.legals.LegalsSettingsFragment_GeneratedInjector,
      io.valleria.app.features.settings_v2.notifications.NotificationsSettingsFragment_GeneratedInjector,
      io.valleria.app.features.settings_v2.security.SecurityPrivacySettingsFragment_GeneratedInjector,
      io.valleria.app.features.settings_v2.theme.ThemeSettingsFragment_GeneratedInjector,
      io.valleria.app.features.discovery.DiscoverySettingsFragment_GeneratedInjector,
      io.valleria.app.features.discovery.change.SetIdentityServerFragment_GeneratedInjector,
      io.valleria.app.features.terms.ReviewTermsFragment_GeneratedInjector,
      io.valleria.app.features.settings.account.deactivation.DeactivateAccountFragment_GeneratedInjector,
      io.valleria.app.features.settings.ignored.VectorSettingsIgnoredUsersFragment_GeneratedInjector,
      io.valleria.app.features.settings.devices.VectorSettingsDevicesFragment_GeneratedInjector,
      io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment_GeneratedInjector,
      io.valleria.app.features.settings.threepids.ThreePidsSettingsFragment_GeneratedInjector,
      io.valleria.app.features.settings.push.PushRulesFragment_GeneratedInjector,
      io.valleria.app.features.settings.push.PushGatewaysFragment_GeneratedInjector,
      io.valleria.app.features.settings.crosssigning.CrossSigningSettingsFragment_GeneratedInjector,
      io.valleria.app.features.settings.notifications.troubleshoot.VectorSettingsNotificationsTroubleshootFragment_GeneratedInjector,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      CaDescribeBottomSheet_GeneratedInjector,
      io.valleria.app.features.bindthird.BindCaFragment_GeneratedInjector,
      io.valleria.app.features.bindthird.BindTwitterFragment_GeneratedInjector,
      io.valleria.app.features.bindthird.network.NetworkListFragment_GeneratedInjector,
      io.valleria.app.features.bindthird.network.SelectNetworkBottomSheet_GeneratedInjector,
      io.valleria.app.features.bindthird.currency.CurrenciesListFragment_GeneratedInjector,
      io.valleria.app.features.bindthird.currency.SelectCurrencyBottomSheet_GeneratedInjector,
      io.valleria.app.features.shareapp.ShareAppBottomSheet_GeneratedInjector,
      io.valleria.app.features.roomdirectory.createroom.CreateRoomFragment_GeneratedInjector,
      io.valleria.app.features.roomdirectory.PublicRoomsFragment_GeneratedInjector,
      io.valleria.app.features.roomdirectory.picker.RoomDirectoryPickerFragment_GeneratedInjector,
      io.valleria.app.features.userdirectory.UserListFragment_GeneratedInjector,
      io.valleria.app.features.contactsbook.ContactsBookFragment_GeneratedInjector,
      io.valleria.app.features.poll.create.CreatePollFragment_GeneratedInjector,
      io.valleria.app.features.location.LocationSharingFragment_GeneratedInjector,
      io.valleria.app.features.location.live.duration.ChooseLiveDurationBottomSheet_GeneratedInjector,
      io.valleria.app.features.call.CallControlsBottomSheet_GeneratedInjector,
      io.valleria.app.features.attachments.AttachmentTypeSelectorBottomSheet_GeneratedInjector,
      io.valleria.app.features.call.dialpad.CallDialPadBottomSheet_GeneratedInjector,
      io.valleria.app.features.location.preview.LocationPreviewFragment_GeneratedInjector,
      io.valleria.app.features.location.live.map.LiveLocationMapViewFragment_GeneratedInjector,
      io.valleria.app.features.systemnotification.SystemNotificationFragment_GeneratedInjector,
      io.valleria.app.features.spaces.AssetVerificationBottomSheet_GeneratedInjector,
      io.valleria.app.features.spaces.WalletTypeSelectBottomSheet_GeneratedInjector,
      io.valleria.app.features.spaces.InviteRoomSpaceChooserBottomSheet_GeneratedInjector,
      io.valleria.app.features.share.IncomingShareFragment_GeneratedInjector,
      io.valleria.app.features.attachments.preview.AttachmentsPreviewFragment_GeneratedInjector,
      io.valleria.app.features.reactions.EmojiChooserFragment_GeneratedInjector,
      io.valleria.app.features.reactions.EmojiSearchResultFragment_GeneratedInjector,
      CreateSpaceDoneFragment_GeneratedInjector,
      CreateSpaceBottomSheet_GeneratedInjector,
      SpaceInviteBottomSheet_GeneratedInjector,
      io.valleria.app.features.matrixto.MatrixToBottomSheet_GeneratedInjector,
      io.valleria.app.features.matrixto.MatrixToUserFragment_GeneratedInjector,
      io.valleria.app.features.matrixto.MatrixToRoomSpaceFragment_GeneratedInjector,
      SpaceLeaveAdvancedFragment_GeneratedInjector,
      SpaceDirectoryFragment_GeneratedInjector,
      io.valleria.app.features.spaces.preview.SpacePreviewFragment_GeneratedInjector,
      io.valleria.app.features.spaces.banner.SpaceBannerEditFragment_GeneratedInjector,
      io.valleria.app.features.spaces.search.SearchSpaceInputFragment_GeneratedInjector,
      io.valleria.app.features.spaces.share.ShareSpaceBottomSheet_GeneratedInjector,
      io.valleria.app.features.spaces.share.ShareSpaceQrCodeBottomSheet_GeneratedInjector,
      io.valleria.app.features.roomprofile.share.ShareRoomQrCodeBottomSheet_GeneratedInjector,
      io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet_GeneratedInjector,
      io.valleria.app.features.spaces.people.SpacePeopleFragment_GeneratedInjector,
      io.valleria.app.features.spaces.manage.SpaceSettingsFragment_GeneratedInjector,
      io.valleria.app.features.spaces.manage.SpaceManageRoomsFragment_GeneratedInjector,
      io.valleria.app.features.spaces.manage.SpaceAddRoomFragment_GeneratedInjector,
      io.valleria.app.features.spaces.manage.agents.SpaceAiAgentsFragment_GeneratedInjector,
      io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppFragment_GeneratedInjector,
      io.valleria.app.features.spaces.manage.agents.SpaceAddAiAgentBottomSheet_GeneratedInjector,
      io.valleria.app.features.spaces.manage.agents.SpaceAgentDetailBottomSheet_GeneratedInjector,
      io.valleria.app.features.spaces.manage.agents.AgentSkillsBottomSheet_GeneratedInjector,
      CreateSpaceAdd3pidInvitesFragment_GeneratedInjector,
      CreateSpaceDefaultRoomsFragment_GeneratedInjector,
      CreateSpaceDetailsFragment_GeneratedInjector,
      ChoosePrivateSpaceTypeFragment_GeneratedInjector,
      ChooseSpaceTypeFragment_GeneratedInjector,
      PinFragment_GeneratedInjector, LockScreenFragment_GeneratedInjector,
      AnalyticsOptInFragment_GeneratedInjector,
      io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyFragment_GeneratedInjector,
      io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreSuccessFragment_GeneratedInjector,
      io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromPassphraseFragment_GeneratedInjector,
      io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupStep1Fragment_GeneratedInjector,
      io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupStep2Fragment_GeneratedInjector,
      io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupStep3Fragment_GeneratedInjector,
      io.valleria.app.features.crypto.keysbackup.settings.KeysBackupSettingsFragment_GeneratedInjector,
      io.valleria.app.features.crypto.recover.BootstrapBottomSheet_GeneratedInjector,
      io.valleria.app.features.crypto.quads.SharedSecuredStoragePassphraseFragment_GeneratedInjector,
      io.valleria.app.features.crypto.quads.SharedSecuredStorageKeyFragment_GeneratedInjector,
      io.valleria.app.features.crypto.quads.SharedSecuredStorageResetAllFragment_GeneratedInjector,
      io.valleria.app.features.devtools.RoomDevToolFragment_GeneratedInjector, io.valleria.app.features.devtools.RoomDevToolStateEventListFragment_GeneratedInjector,
      io.valleria.app.features.devtools.RoomDevToolEditFragment_GeneratedInjector, io.valleria.app.features.devtools.RoomDevToolSendFormFragment_GeneratedInjector,
      io.valleria.app.features.roomprofile.polls.RoomPollsFragment_GeneratedInjector,
      io.valleria.app.features.roomprofile.polls.active.RoomActivePollsFragment_GeneratedInjector,
      io.valleria.app.features.roomprofile.polls.ended.RoomEndedPollsFragment_GeneratedInjector,
      io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailFragment_GeneratedInjector,
      io.valleria.app.features.crypto.recover.BootstrapWaitingFragment_GeneratedInjector,
      io.valleria.app.features.crypto.recover.BootstrapMigrateBackupFragment_GeneratedInjector,
      io.valleria.app.features.crypto.recover.BootstrapSetupRecoveryKeyFragment_GeneratedInjector,
      io.valleria.app.features.crypto.recover.BootstrapEnterPassphraseFragment_GeneratedInjector,
      io.valleria.app.features.crypto.recover.BootstrapConfirmPassphraseFragment_GeneratedInjector,
      io.valleria.app.features.crypto.recover.BootstrapReAuthFragment_GeneratedInjector,
      io.valleria.app.features.crypto.recover.BootstrapSaveRecoveryKeyFragment_GeneratedInjector,
      io.valleria.app.features.crypto.recover.BootstrapConclusionFragment_GeneratedInjector,
      io.valleria.app.features.crypto.recover.BootstrapErrorFragment_GeneratedInjector,
      VectorSettingsRootFragment_GeneratedInjector, VectorSettingsSecurityPrivacyFragment_GeneratedInjector,
      io.valleria.app.features.settings.VectorSettingsGeneralFragment_GeneratedInjector,
      io.valleria.app.features.settings.VectorSettingsPreferencesFragment_GeneratedInjector,
      io.valleria.app.features.settings.font.FontScaleSettingFragment_GeneratedInjector,
      io.valleria.app.features.settings.devices.v2.overview.SessionOverviewFragment_GeneratedInjector, io.valleria.app.features.settings.devices.v2.details.SessionDetailsFragment_GeneratedInjector,
      io.valleria.app.features.settings.devices.v2.rename.RenameSessionFragment_GeneratedInjector, io.valleria.app.features.settings.devices.v2.more.SessionLearnMoreBottomSheet_GeneratedInjector,
      io.valleria.app.features.settings.locale.LocalePickerFragment_GeneratedInjector,
      io.valleria.app.features.settings.VectorSettingsAdvancedSettingsFragment_GeneratedInjector,
      io.valleria.app.features.settings.VectorSettingsVoiceVideoFragment_GeneratedInjector,
      io.valleria.app.features.settings.labs.VectorSettingsLabsFragment_GeneratedInjector,
      io.valleria.app.features.settings.homeserver.HomeserverSettingsFragment_GeneratedInjector,
      io.valleria.app.features.settings.devtools.AccountDataFragment_GeneratedInjector,
      io.valleria.app.features.settings.devtools.KeyRequestsFragment_GeneratedInjector,
      io.valleria.app.features.settings.devtools.IncomingKeyRequestListFragment_GeneratedInjector,
      io.valleria.app.features.settings.devtools.OutgoingKeyRequestListFragment_GeneratedInjector,
      io.valleria.app.features.settings.devtools.GossipingEventsPaperTrailFragment_GeneratedInjector,
      io.valleria.app.features.settings.notifications.VectorSettingsNotificationFragment_GeneratedInjector,
      io.valleria.app.features.settings.notifications.advanced.VectorSettingsAdvancedNotificationPreferenceFragment_GeneratedInjector,
      io.valleria.app.features.settings.VectorSettingsHelpAboutFragment_GeneratedInjector,
      io.valleria.app.features.settings.legals.LegalsFragment_GeneratedInjector,
      VectorSettingsPinFragment_GeneratedInjector, VectorSettingsDebugFragment_GeneratedInjector,
      FtueAuthSplashFragment_GeneratedInjector, FtueAuthLoginFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.hosts.HostProviderBottomSheet_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.region.RegionProtocolBottomSheet_GeneratedInjector,
      io.valleria.app.features.signout.soft.SoftLogoutFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthChooseDisplayNameFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthChooseProfilePictureFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthUseCaseFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthPersonalizationCompleteFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordSuccessFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedServerSelectionFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthGenericTextInputFormFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthLegacyStyleCaptchaFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthLegacyWaitForEmailFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordBreakerFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordEmailEntryFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthServerSelectionFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthServerUrlFormFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthSignUpSignInSelectionFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment_GeneratedInjector,
      FtueAuthCombinedRegisterFragment_GeneratedInjector, FtueAuthTermsFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.terms.FtueAuthLegacyStyleTermsFragment_GeneratedInjector,
      FtueAuthEmailEntryFragment_GeneratedInjector, FtueAuthWaitForEmailFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthCaptchaFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthWebFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthPhoneEntryFragment_GeneratedInjector,
      io.valleria.app.features.onboarding.ftueauth.FtueAuthPhoneConfirmationFragment_GeneratedInjector,
      FtueAuthResetPasswordFragment_GeneratedInjector, FtueAuthResetPasswordMailConfirmationFragment_GeneratedInjector,
      FtueAuthResetPasswordEntryFragment_GeneratedInjector, FtueAuthAccountCreatedFragment_GeneratedInjector,
      io.valleria.app.features.login.LoginServerSelectionFragment_GeneratedInjector,
      io.valleria.app.features.login.LoginSplashFragment_GeneratedInjector,
      io.valleria.app.features.login.LoginServerUrlFormFragment_GeneratedInjector,
      io.valleria.app.features.login.LoginSignUpSignInSelectionFragment_GeneratedInjector,
      io.valleria.app.features.login.LoginWebFragment_GeneratedInjector,
      io.valleria.app.features.login.LoginFragment_GeneratedInjector,
      io.valleria.app.features.login.LoginResetPasswordFragment_GeneratedInjector,
      io.valleria.app.features.login.LoginResetPasswordMailConfirmationFragment_GeneratedInjector,
      io.valleria.app.features.login.LoginResetPasswordSuccessFragment_GeneratedInjector,
      io.valleria.app.features.login.LoginCaptchaFragment_GeneratedInjector,
      io.valleria.app.features.login.LoginGenericTextInputFormFragment_GeneratedInjector,
      io.valleria.app.features.login.LoginWaitForEmailFragment_GeneratedInjector,
      io.valleria.app.features.login.terms.LoginTermsFragment_GeneratedInjector,
      io.valleria.app.features.home.room.list.RoomListFragment_GeneratedInjector,
      io.valleria.app.features.home.room.list.home.invites.InvitesFragment_GeneratedInjector,
      io.valleria.app.features.home.room.list.home.HomeRoomListFragment_GeneratedInjector,
      io.valleria.app.features.home.room.list.home.release.ReleaseNotesFragment_GeneratedInjector,
      io.valleria.app.features.home.room.list.home.NewChatBottomSheet_GeneratedInjector,
      io.valleria.app.features.home.room.list.home.layout.HomeLayoutSettingBottomDialogFragment_GeneratedInjector,
      io.valleria.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet_GeneratedInjector,
      io.valleria.app.features.home.room.list.home.apps.AppBottomSheet_GeneratedInjector,
      io.valleria.app.features.home.me.MeFragment_GeneratedInjector,
      io.valleria.app.features.home.NewHomeDetailFragment_GeneratedInjector,
      io.valleria.app.features.home.HomeDetailFragment_GeneratedInjector,
      io.valleria.app.features.home.space.SpaceHomeFragment_GeneratedInjector,
      io.valleria.app.features.spaces.SimpleSpaceListFragment_GeneratedInjector,
      io.valleria.app.features.spaces.SpaceListFragment_GeneratedInjector,
      io.valleria.app.features.home.expo.DiscoverHomeFragment_GeneratedInjector,
      io.valleria.app.features.home.LoadingFragment_GeneratedInjector,
      io.valleria.app.features.home.HomeDrawerFragment_GeneratedInjector,
      io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsFragment_GeneratedInjector,
      io.valleria.app.features.home.room.detail.TimelineFragment_GeneratedInjector,
      io.valleria.app.features.home.room.detail.composer.MessageComposerFragment_GeneratedInjector,
      io.valleria.app.features.home.room.detail.composer.voice.VoiceRecorderFragment_GeneratedInjector,
      io.valleria.app.features.home.room.detail.composer.link.SetLinkFragment_GeneratedInjector,
      io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsFragment_GeneratedInjector,
      io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterBottomSheet_GeneratedInjector,
      io.valleria.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet_GeneratedInjector,
      io.valleria.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet_GeneratedInjector,
      io.valleria.app.features.home.room.detail.timeline.readreceipts.DisplayReadReceiptsBottomSheet_GeneratedInjector,
      io.valleria.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet_GeneratedInjector,
      io.valleria.app.features.home.room.threads.list.views.ThreadListFragment_GeneratedInjector,
      io.valleria.app.features.home.room.detail.search.SearchFragment_GeneratedInjector,
      io.valleria.app.features.home.room.detail.widget.RoomWidgetsBottomSheet_GeneratedInjector,
      io.valleria.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet_GeneratedInjector,
      io.valleria.app.features.home.room.detail.JoinReplacementRoomBottomSheet_GeneratedInjector,
      io.valleria.app.features.home.room.detail.TimelineBottomSheet_GeneratedInjector,
      io.valleria.app.features.workers.signout.SignOutBottomSheetDialogFragment_GeneratedInjector,
      io.valleria.app.features.widgets.WidgetFragment_GeneratedInjector,
      io.valleria.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet_GeneratedInjector,
      io.valleria.app.features.roomprofile.RoomProfileFragment_GeneratedInjector,
      io.valleria.app.features.roomprofile.members.RoomMemberListFragment_GeneratedInjector,
      io.valleria.app.features.roomprofile.settings.RoomSettingsFragment_GeneratedInjector,
      io.valleria.app.features.roomprofile.alias.RoomAliasFragment_GeneratedInjector,
      io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheet_GeneratedInjector,
      io.valleria.app.features.roomprofile.permissions.RoomPermissionsFragment_GeneratedInjector,
      io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsFragment_GeneratedInjector,
      io.valleria.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet_GeneratedInjector,
      io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet_GeneratedInjector,
      io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment_GeneratedInjector,
      io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment_GeneratedInjector,
      io.valleria.app.features.roomprofile.uploads.RoomUploadsFragment_GeneratedInjector,
      io.valleria.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment_GeneratedInjector,
      io.valleria.app.features.roomprofile.uploads.files.RoomUploadsFilesFragment_GeneratedInjector,
      io.valleria.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment_GeneratedInjector,
      io.valleria.app.features.roomprofile.banned.RoomBannedMemberListFragment_GeneratedInjector,
      io.valleria.app.features.roommemberprofile.RoomMemberProfileFragment_GeneratedInjector,
      io.valleria.app.features.roomprofile.RoomProfileBottomSheet_GeneratedInjector,
      io.valleria.app.features.roommemberprofile.RoomMemberProfileBottomSheet_GeneratedInjector,
      io.valleria.app.features.qrcode.QrCodeScannerFragment_GeneratedInjector,
      io.valleria.app.features.login.qr.QrCodeLoginInstructionsFragment_GeneratedInjector,
      io.valleria.app.features.login.qr.QrCodeLoginShowQrCodeFragment_GeneratedInjector,
      io.valleria.app.features.login.qr.QrCodeLoginStatusFragment_GeneratedInjector,
      io.valleria.app.features.usercode.ShowUserCodeFragment_GeneratedInjector,
      io.valleria.app.features.roommemberprofile.devices.DeviceListBottomSheet_GeneratedInjector, io.valleria.app.features.roommemberprofile.devices.DeviceListFragment_GeneratedInjector,
      io.valleria.app.features.roommemberprofile.devices.DeviceTrustInfoActionFragment_GeneratedInjector,
      io.valleria.app.features.settings.devices.DeviceVerificationInfoBottomSheet_GeneratedInjector,
      io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet_GeneratedInjector,
      io.valleria.app.features.crypto.verification.user.UserVerificationFragment_GeneratedInjector,
      io.valleria.app.features.crypto.verification.self.SelfVerificationFragment_GeneratedInjector {
    public final FragmentInjector self = this;
    public final AppComponent appComponent;
    public final SessionComponentImpl sessionComponent;
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentInjector(AppComponent appComponent, SessionComponentImpl sessionComponent,
        ActivityComponentImpl activityComponent, Fragment fragment) {
      this.appComponent = appComponent;
      this.sessionComponent = sessionComponent;
      this.activityComponent = activityComponent;
      this.fragment = fragment;
    }

    /**
     * A fragment resolves its Hilt view models through the same factories as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentInjectorBuilder(appComponent, sessionComponent, activityComponent, self);
    }

    @Override
    public void injectCreateRoomFragment(io.valleria.app.features.roomdirectory.createroom.CreateRoomFragment fragment) {
      new ProfileWiring(appComponent).injectCreateRoomFragment(fragment);
    }

    @Override
    public void injectPublicRoomsFragment(io.valleria.app.features.roomdirectory.PublicRoomsFragment fragment) {
      new ProfileWiring(appComponent).injectPublicRoomsFragment(fragment);
    }

    @Override
    public void injectRoomDirectoryPickerFragment(io.valleria.app.features.roomdirectory.picker.RoomDirectoryPickerFragment fragment) {
      new ProfileWiring(appComponent).injectRoomDirectoryPickerFragment(fragment);
    }

    @Override
    public void injectRoomProfileFragment(io.valleria.app.features.roomprofile.RoomProfileFragment fragment) {
      new RoomProfileWiring(appComponent).injectRoomProfileFragment(fragment);
    }

    @Override
    public void injectRoomMemberListFragment(io.valleria.app.features.roomprofile.members.RoomMemberListFragment fragment) {
      new RoomProfileWiring(appComponent).injectRoomMemberListFragment(fragment);
    }

    @Override
    public void injectRoomBannedMemberListFragment(io.valleria.app.features.roomprofile.banned.RoomBannedMemberListFragment fragment) {
      new RoomProfileWiring(appComponent).injectRoomBannedMemberListFragment(fragment);
    }

    @Override
    public void injectRoomMemberProfileFragment(io.valleria.app.features.roommemberprofile.RoomMemberProfileFragment fragment) {
      new RoomProfileWiring(appComponent).injectRoomMemberProfileFragment(fragment);
    }

    @Override
    public void injectRoomProfileBottomSheet(io.valleria.app.features.roomprofile.RoomProfileBottomSheet sheet) {
      io.valleria.app.features.roomprofile.RoomProfileBottomSheet_MembersInjector.injectNavigator(sheet, (Navigator) appComponent.navigatorProvider.get());
      io.valleria.app.features.roomprofile.RoomProfileBottomSheet_MembersInjector.injectRoomDetailPendingActionStore(sheet,
          (io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore) appComponent.roomDetailPendingActionStoreProvider.get());
    }

    @Override
    public void injectRoomMemberProfileBottomSheet(io.valleria.app.features.roommemberprofile.RoomMemberProfileBottomSheet fragment) {
    }

    @Override
    public void injectQrCodeScannerFragment(io.valleria.app.features.qrcode.QrCodeScannerFragment fragment) {
    }

    @Override
    public void injectQrCodeLoginInstructionsFragment(io.valleria.app.features.login.qr.QrCodeLoginInstructionsFragment fragment) {
    }

    @Override
    public void injectQrCodeLoginShowQrCodeFragment(io.valleria.app.features.login.qr.QrCodeLoginShowQrCodeFragment fragment) {
    }

    @Override
    public void injectQrCodeLoginStatusFragment(io.valleria.app.features.login.qr.QrCodeLoginStatusFragment fragment) {
    }

    @Override
    public void injectShowUserCodeFragment(io.valleria.app.features.usercode.ShowUserCodeFragment fragment) {
      io.valleria.app.features.usercode.ShowUserCodeFragment_MembersInjector.injectAvatarRenderer(fragment, appComponent.spacesAvatarRenderer());
    }

    @Override
    public void injectDeviceListBottomSheet(io.valleria.app.features.roommemberprofile.devices.DeviceListBottomSheet sheet) {
    }

    @Override
    public void injectDeviceListFragment(io.valleria.app.features.roommemberprofile.devices.DeviceListFragment fragment) {
      io.valleria.app.features.roommemberprofile.devices.DeviceListFragment_MembersInjector.injectDimensionConverter(fragment, appComponent.dimensionConverter());
      io.valleria.app.features.roommemberprofile.devices.DeviceListFragment_MembersInjector.injectEpoxyController(fragment, io.valleria.app.features.roommemberprofile.devices.DeviceListEpoxyController_Factory.newInstance(
          appComponent.stringProvider(), appComponent.colorProvider(), appComponent.dimensionConverter(), appComponent.vectorPreferences()));
    }

    @Override
    public void injectDeviceTrustInfoActionFragment(io.valleria.app.features.roommemberprofile.devices.DeviceTrustInfoActionFragment fragment) {
      io.valleria.app.features.roommemberprofile.devices.DeviceTrustInfoActionFragment_MembersInjector.injectDimensionConverter(fragment, appComponent.dimensionConverter());
      io.valleria.app.features.roommemberprofile.devices.DeviceTrustInfoActionFragment_MembersInjector.injectEpoxyController(fragment, io.valleria.app.features.roommemberprofile.devices.DeviceTrustInfoEpoxyController_Factory.newInstance(
          appComponent.stringProvider(), appComponent.colorProvider(), appComponent.dimensionConverter()));
    }

    @Override
    public void injectDeviceVerificationInfoBottomSheet(io.valleria.app.features.settings.devices.DeviceVerificationInfoBottomSheet sheet) {
      io.valleria.app.features.settings.devices.DeviceVerificationInfoBottomSheet_MembersInjector.injectController(sheet,
          io.valleria.app.features.settings.devices.DeviceVerificationInfoBottomSheetController_Factory.newInstance(appComponent.stringProvider(), appComponent.colorProvider()));
    }

    @Override
    public void injectRoomSettingsFragment(io.valleria.app.features.roomprofile.settings.RoomSettingsFragment fragment) {
      new RoomProfileWiring(appComponent).injectRoomSettingsFragment(fragment);
    }

    @Override
    public void injectRoomAliasFragment(io.valleria.app.features.roomprofile.alias.RoomAliasFragment fragment) {
      new RoomProfileWiring(appComponent).injectRoomAliasFragment(fragment);
    }

    @Override
    public void injectRoomAliasBottomSheet(io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheet sheet) {
      new RoomProfileWiring(appComponent).injectRoomAliasBottomSheet(sheet);
    }

    @Override
    public void injectRoomPermissionsFragment(io.valleria.app.features.roomprofile.permissions.RoomPermissionsFragment fragment) {
      new RoomProfileWiring(appComponent).injectRoomPermissionsFragment(fragment);
    }

    @Override
    public void injectRoomNotificationSettingsFragment(io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsFragment fragment) {
      new RoomProfileWiring(appComponent).injectRoomNotificationSettingsFragment(fragment);
    }

    @Override
    public void injectRoomHistoryVisibilityBottomSheet(io.valleria.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet sheet) {
      new RoomProfileWiring(appComponent).injectRoomHistoryVisibilityBottomSheet(sheet);
    }

    @Override
    public void injectRoomJoinRuleBottomSheet(io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet sheet) {
      new RoomProfileWiring(appComponent).injectRoomJoinRuleBottomSheet(sheet);
    }

    @Override
    public void injectRoomJoinRuleFragment(io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment fragment) {
      new RoomProfileWiring(appComponent).injectRoomJoinRuleFragment(fragment);
    }

    @Override
    public void injectRoomJoinRuleChooseRestrictedFragment(io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment fragment) {
      new RoomProfileWiring(appComponent).injectRoomJoinRuleChooseRestrictedFragment(fragment);
    }

    @Override
    public void injectRoomUploadsFragment(io.valleria.app.features.roomprofile.uploads.RoomUploadsFragment fragment) {
    }

    @Override
    public void injectRoomPreviewNoPreviewFragment(io.valleria.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment fragment) {
      io.valleria.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment_MembersInjector.injectAvatarRenderer(fragment,
          (io.valleria.app.features.home.AvatarRenderer) appComponent.avatarRendererProvider.get());
    }

    @Override
    public void injectRoomUploadsFilesFragment(io.valleria.app.features.roomprofile.uploads.files.RoomUploadsFilesFragment fragment) {
      io.valleria.app.features.roomprofile.uploads.files.RoomUploadsFilesFragment_MembersInjector.injectController(fragment,
          new io.valleria.app.features.roomprofile.uploads.files.UploadsFileController(appComponent.stringProvider(),
              new DateFormatter(appComponent.context(), (Clock) appComponent.clockProvider.get())));
    }

    @Override
    public void injectRoomUploadsMediaFragment(io.valleria.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment fragment) {
      new RoomProfileWiring(appComponent).injectRoomUploadsMediaFragment(fragment);
    }

    @Override
    public void injectUserListFragment(io.valleria.app.features.userdirectory.UserListFragment fragment) {
      new ProfileWiring(appComponent).injectUserListFragment(fragment);
    }

    @Override
    public void injectContactsBookFragment(io.valleria.app.features.contactsbook.ContactsBookFragment fragment) {
      io.valleria.app.features.contactsbook.ContactsBookFragment_MembersInjector.injectContactsBookController(fragment,
          new io.valleria.app.features.contactsbook.ContactsBookController(appComponent.stringProvider(),
              (io.valleria.app.features.home.AvatarRenderer) appComponent.avatarRendererProvider.get(), appComponent.errorFormatter()));
    }

    @Override
    public void injectRoomListFragment(io.valleria.app.features.home.room.list.RoomListFragment fragment) {
      new HomeWiring(appComponent).injectRoomListFragment(fragment);
    }

    @Override
    public void injectInvitesFragment(io.valleria.app.features.home.room.list.home.invites.InvitesFragment fragment) {
      new HomeWiring(appComponent).injectInvitesFragment(fragment);
    }

    @Override
    public void injectRoomListQuickActionsBottomSheet(io.valleria.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet sheet) {
      new HomeWiring(appComponent).injectRoomListQuickActionsBottomSheet(sheet);
    }

    @Override
    public void injectAppBottomSheet(io.valleria.app.features.home.room.list.home.apps.AppBottomSheet sheet) {
      io.valleria.app.features.home.room.list.home.apps.AppBottomSheet_MembersInjector.injectNavigator(sheet, (Navigator) appComponent.navigatorProvider.get());
      io.valleria.app.features.home.room.list.home.apps.AppBottomSheet_MembersInjector.injectAvatarRenderer(sheet, (io.valleria.app.features.home.AvatarRenderer) appComponent.avatarRendererProvider.get());
    }

    @Override
    public void injectNewChatBottomSheet(io.valleria.app.features.home.room.list.home.NewChatBottomSheet sheet) {
      io.valleria.app.features.home.room.list.home.NewChatBottomSheet_MembersInjector.injectNavigator(sheet, (Navigator) appComponent.navigatorProvider.get());
    }

    @Override
    public void injectHomeLayoutSettingBottomDialogFragment(io.valleria.app.features.home.room.list.home.layout.HomeLayoutSettingBottomDialogFragment fragment) {
      io.valleria.app.features.home.room.list.home.layout.HomeLayoutSettingBottomDialogFragment_MembersInjector.injectPreferencesStore(fragment,
          new io.valleria.app.features.home.room.list.home.HomeLayoutPreferencesStore(appComponent.context()));
    }

    @Override
    public void injectHomeRoomListFragment(io.valleria.app.features.home.room.list.home.HomeRoomListFragment fragment) {
      new HomeWiring(appComponent).injectHomeRoomListFragment(fragment);
    }

    @Override
    public void injectReleaseNotesFragment(io.valleria.app.features.home.room.list.home.release.ReleaseNotesFragment fragment) {
      // The carousel controller is constructed inline, so each release notes fragment has its own.
      io.valleria.app.features.home.room.list.home.release.ReleaseNotesFragment_MembersInjector.injectCarouselController(fragment, new io.valleria.app.features.home.room.list.home.release.ReleaseNotesCarouselController());
    }

    @Override
    public void injectMeFragment(io.valleria.app.features.home.me.MeFragment fragment) {
      new HomeWiring(appComponent).injectMeFragment(fragment);
    }

    @Override
    public void injectDiscoverHomeFragment(io.valleria.app.features.home.expo.DiscoverHomeFragment fragment) {
      fragment.discoverBridge = (DiscoverBridge) appComponent.discoverBridgeProvider.get();
    }

    @Override
    public void injectBreadcrumbsFragment(io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsFragment fragment) {
      io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsFragment_MembersInjector.injectBreadcrumbsController(fragment,
          io.valleria.app.features.home.room.breadcrumbs.BreadcrumbsController_Factory.newInstance((AvatarRenderer) appComponent.avatarRendererProvider.get()));
    }

    @Override
    public void injectNewHomeDetailFragment(io.valleria.app.features.home.NewHomeDetailFragment fragment) {
      new HomeWiring(appComponent).injectNewHomeDetailFragment(fragment);
    }

    @Override
    public void injectHomeDetailFragment(io.valleria.app.features.home.HomeDetailFragment fragment) {
      new HomeWiring(appComponent).injectHomeDetailFragment(fragment);
    }

    @Override
    public void injectSpaceHomeFragment(io.valleria.app.features.home.space.SpaceHomeFragment fragment) {
      new HomeWiring(appComponent).injectSpaceHomeFragment(fragment);
    }

    @Override
    public void injectSimpleSpaceListFragment(io.valleria.app.features.spaces.SimpleSpaceListFragment fragment) {
      new HomeWiring(appComponent).injectSimpleSpaceListFragment(fragment);
    }

    @Override
    public void injectSpaceListFragment(io.valleria.app.features.spaces.SpaceListFragment fragment) {
      new HomeWiring(appComponent).injectSpaceListFragment(fragment);
    }

    @Override
    public void injectLoadingFragment(io.valleria.app.features.home.LoadingFragment fragment) {
      // The loading screen has no injected members.
    }

    @Override
    public void injectHomeDrawerFragment(io.valleria.app.features.home.HomeDrawerFragment fragment) {
      io.valleria.app.features.home.HomeDrawerFragment_MembersInjector.injectSession(fragment, appComponent.session());
      io.valleria.app.features.home.HomeDrawerFragment_MembersInjector.injectAvatarRenderer(fragment, (io.valleria.app.features.home.AvatarRenderer) appComponent.avatarRendererProvider.get());
      io.valleria.app.features.home.HomeDrawerFragment_MembersInjector.injectBuildMeta(fragment, (BuildMeta) appComponent.buildMetaProvider.get());
      io.valleria.app.features.home.HomeDrawerFragment_MembersInjector.injectPermalinkFactory(fragment, new io.valleria.app.features.permalink.PermalinkFactory(appComponent.session()));
    }

    @Override
    public void injectSignOutBottomSheetDialogFragment(io.valleria.app.features.workers.signout.SignOutBottomSheetDialogFragment fragment) {
      // The sign-out sheet gets no members.
    }

    @Override
    public void injectCaDescribeBottomSheet(CaDescribeBottomSheet sheet) {
      // The sheet has no injected members.
    }

    @Override
    public void injectWidgetFragment(io.valleria.app.features.widgets.WidgetFragment fragment) {
      io.valleria.app.features.widgets.WidgetFragment_MembersInjector.injectPermissionUtils(fragment,
          io.valleria.app.features.widgets.webview.WebViewPermissionUtils_Factory.newInstance(appComponent.vectorPreferences()));
      io.valleria.app.features.widgets.WidgetFragment_MembersInjector.injectCheckWebViewPermissionsUseCase(fragment,
          new io.valleria.core.utils.CheckWebViewPermissionsUseCase());
    }

    @Override
    public void injectRoomWidgetPermissionBottomSheet(io.valleria.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet sheet) {
      io.valleria.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet_MembersInjector.injectAvatarRenderer(sheet, appComponent.spacesAvatarRenderer());
    }

    @Override
    public void injectBindCaFragment(io.valleria.app.features.bindthird.BindCaFragment fragment) {
      io.valleria.app.features.bindthird.BindCaFragment_MembersInjector.injectAvatarRenderer(fragment,
          (io.valleria.app.features.home.AvatarRenderer) appComponent.avatarRendererProvider.get());
      io.valleria.app.features.bindthird.BindCaFragment_MembersInjector.injectDateFormatter(fragment,
          new io.valleria.core.date.DateFormatter(appComponent.context(), (Clock) appComponent.clockProvider.get()));
      io.valleria.app.features.bindthird.BindCaFragment_MembersInjector.injectPieChartHelper(fragment,
          new io.valleria.app.features.bindthird.PieChartHelper(appComponent.stringProvider(), appComponent.context()));
    }

    @Override
    public void injectBindTwitterFragment(io.valleria.app.features.bindthird.BindTwitterFragment fragment) {
      io.valleria.app.features.bindthird.BindTwitterFragment_MembersInjector.injectMatrix(fragment, (Matrix) appComponent.matrixProvider.get());
      io.valleria.app.features.bindthird.BindTwitterFragment_MembersInjector.injectAvatarRenderer(fragment,
          (io.valleria.app.features.home.AvatarRenderer) appComponent.avatarRendererProvider.get());
    }

    @Override
    public void injectNetworkListFragment(io.valleria.app.features.bindthird.network.NetworkListFragment fragment) {
      io.valleria.app.features.bindthird.network.NetworkListFragment_MembersInjector.injectDimensionConverter(fragment, appComponent.dimensionConverter());
      io.valleria.app.features.bindthird.network.NetworkListFragment_MembersInjector.injectEpoxyController(fragment,
          new io.valleria.app.features.bindthird.network.NetworkListEpoxyController(appComponent.stringProvider(),
              (io.valleria.app.features.home.AvatarRenderer) appComponent.avatarRendererProvider.get()));
    }

    @Override
    public void injectSelectNetworkBottomSheet(io.valleria.app.features.bindthird.network.SelectNetworkBottomSheet sheet) {
      // The sheet has no injected members.
    }

    @Override
    public void injectCurrenciesListFragment(io.valleria.app.features.bindthird.currency.CurrenciesListFragment fragment) {
      io.valleria.app.features.bindthird.currency.CurrenciesListFragment_MembersInjector.injectDimensionConverter(fragment, appComponent.dimensionConverter());
      io.valleria.app.features.bindthird.currency.CurrenciesListFragment_MembersInjector.injectEpoxyController(fragment,
          new io.valleria.app.features.bindthird.currency.CurrenciesListEpoxyController(appComponent.stringProvider(),
              (io.valleria.app.features.home.AvatarRenderer) appComponent.avatarRendererProvider.get()));
    }

    @Override
    public void injectSelectCurrencyBottomSheet(io.valleria.app.features.bindthird.currency.SelectCurrencyBottomSheet sheet) {
      // The sheet has no injected members.
    }

    @Override
    public void injectShareAppBottomSheet(io.valleria.app.features.shareapp.ShareAppBottomSheet sheet) {
      // The sheet has no injected members.
    }

    @Override
    public void injectPinFragment(PinFragment fragment) {
      PinFragment_MembersInjector.injectPinCodeStore(fragment, (PinManager) appComponent.pinCodeStoreProvider.get());
      PinFragment_MembersInjector.injectDefaultConfiguration(fragment, LockScreenConfiguration.provideDefault());
    }

    @Override
    public void injectVectorSettingsRootFragment(VectorSettingsRootFragment fragment) {
      VectorSettingsRootFragment_MembersInjector.injectBuildMeta(fragment, (BuildMeta) appComponent.buildMetaProvider.get());
    }

    @Override
    public void injectVectorSettingsGeneralFragment(io.valleria.app.features.settings.VectorSettingsGeneralFragment fragment) {
      io.valleria.app.features.settings.VectorSettingsGeneralFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(fragment, new GalleryOrCameraDialogHelperFactory());
    }

    @Override
    public void injectRootSettingsFragment(io.valleria.app.features.settings_v2.RootSettingsFragment fragment) {
      SettingsWiring w = new SettingsWiring(appComponent);
      io.valleria.app.features.settings_v2.RootSettingsFragment_MembersInjector.injectBugReporter(fragment, w.bugReporter());
      io.valleria.app.features.settings_v2.RootSettingsFragment_MembersInjector.injectRootSettingsController(fragment,
          new io.valleria.app.features.settings_v2.RootSettingController(appComponent.stringProvider()));
    }

    @Override
    public void injectAccountSettingsFragment(io.valleria.app.features.settings_v2.account.AccountSettingsFragment fragment) {
      SettingsWiring w = new SettingsWiring(appComponent);
      io.valleria.app.features.settings_v2.account.AccountSettingsFragment_MembersInjector.injectAccountSettingsController(fragment,
          new io.valleria.app.features.settings_v2.account.AccountSettingController(appComponent.stringProvider(), w.avatarRenderer()));
      io.valleria.app.features.settings_v2.account.AccountSettingsFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(fragment, new GalleryOrCameraDialogHelperFactory());
      io.valleria.app.features.settings_v2.account.AccountSettingsFragment_MembersInjector.injectDiscoverBridge(fragment,
          (io.valleria.app.core.discover.DiscoverBridge) appComponent.discoverBridgeProvider.get());
      io.valleria.app.features.settings_v2.account.AccountSettingsFragment_MembersInjector.injectSession(fragment, appComponent.session());
    }

    @Override
    public void injectCacheSettingsFragment(io.valleria.app.features.settings_v2.cache.CacheSettingsFragment fragment) {
      io.valleria.app.features.settings_v2.cache.CacheSettingsFragment_MembersInjector.injectCacheSettingsController(fragment,
          new io.valleria.app.features.settings_v2.cache.CacheSettingController(appComponent.stringProvider()));
    }

    @Override
    public void injectHelpSettingsFragment(io.valleria.app.features.settings_v2.help.HelpSettingsFragment fragment) {
      SettingsWiring w = new SettingsWiring(appComponent);
      io.valleria.app.features.settings_v2.help.HelpSettingsFragment_MembersInjector.injectHelpSettingsController(fragment,
          new io.valleria.app.features.settings_v2.help.HelpSettingController(appComponent.stringProvider()));
      io.valleria.app.features.settings_v2.help.HelpSettingsFragment_MembersInjector.injectVectorLocale(fragment, w.vectorLocale());
      io.valleria.app.features.settings_v2.help.HelpSettingsFragment_MembersInjector.injectBugReporter(fragment, w.bugReporter());
    }

    @Override
    public void injectLanguageSettingsFragment(io.valleria.app.features.settings_v2.language.LanguageSettingsFragment fragment) {
      SettingsWiring w = new SettingsWiring(appComponent);
      io.valleria.app.features.settings_v2.language.LanguageSettingsFragment_MembersInjector.injectLanguageSettingsController(fragment,
          new io.valleria.app.features.settings_v2.language.LanguageSettingController(appComponent.stringProvider(), appComponent.errorFormatter(), w.vectorLocale()));
    }

    @Override
    public void injectLegalsSettingsFragment(io.valleria.app.features.settings_v2.legals.LegalsSettingsFragment fragment) {
      SettingsWiring w = new SettingsWiring(appComponent);
      io.valleria.app.features.settings_v2.legals.LegalsSettingsFragment_MembersInjector.injectLegalsSettingsController(fragment,
          new io.valleria.app.features.settings_v2.legals.LegalsSettingController(appComponent.stringProvider()));
      io.valleria.app.features.settings_v2.legals.LegalsSettingsFragment_MembersInjector.injectBugReporter(fragment, w.bugReporter());
    }

    @Override
    public void injectNotificationsSettingsFragment(io.valleria.app.features.settings_v2.notifications.NotificationsSettingsFragment fragment) {
      io.valleria.app.features.settings_v2.notifications.NotificationsSettingsFragment_MembersInjector.injectFcmHelper(fragment, appComponent.provideGoogleFcmHelper());
      io.valleria.app.features.settings_v2.notifications.NotificationsSettingsFragment_MembersInjector.injectNotificationPermissionManager(fragment,
          new io.valleria.core.notification.NotificationPermissionManager(appComponent.context()));
      io.valleria.app.features.settings_v2.notifications.NotificationsSettingsFragment_MembersInjector.injectNotificationsSettingsController(fragment,
          new io.valleria.app.features.settings_v2.notifications.NotificationsSettingController(appComponent.stringProvider(), (BuildMeta) appComponent.buildMetaProvider.get()));
      io.valleria.app.features.settings_v2.notifications.NotificationsSettingsFragment_MembersInjector.injectPushersManager(fragment, appComponent.pushersManager());
      io.valleria.app.features.settings_v2.notifications.NotificationsSettingsFragment_MembersInjector.injectUnifiedPushHelper(fragment, appComponent.unifiedPushHelper());
    }

    @Override
    public void injectSecurityPrivacySettingsFragment(io.valleria.app.features.settings_v2.security.SecurityPrivacySettingsFragment fragment) {
      io.valleria.app.features.settings_v2.security.SecurityPrivacySettingsFragment_MembersInjector.injectSecurityPrivacySettingController(fragment,
          new io.valleria.app.features.settings_v2.security.SecurityPrivacySettingController(appComponent.stringProvider()));
    }

    @Override
    public void injectThemeSettingsFragment(io.valleria.app.features.settings_v2.theme.ThemeSettingsFragment fragment) {
      io.valleria.app.features.settings_v2.theme.ThemeSettingsFragment_MembersInjector.injectThemeSettingsController(fragment,
          new io.valleria.app.features.settings_v2.theme.ThemeSettingController(appComponent.stringProvider(), appComponent.context()));
    }

    @Override
    public void injectDiscoverySettingsFragment(io.valleria.app.features.discovery.DiscoverySettingsFragment fragment) {
      io.valleria.app.features.discovery.DiscoverySettingsFragment_MembersInjector.injectController(fragment,
          io.valleria.app.features.discovery.DiscoverySettingsController_Factory.newInstance(appComponent.colorProvider(),
              appComponent.stringProvider(), appComponent.errorFormatter()));
    }

    @Override
    public void injectSetIdentityServerFragment(io.valleria.app.features.discovery.change.SetIdentityServerFragment fragment) {
      io.valleria.app.features.discovery.change.SetIdentityServerFragment_MembersInjector.injectColorProvider(fragment, appComponent.colorProvider());
    }

    @Override
    public void injectReviewTermsFragment(io.valleria.app.features.terms.ReviewTermsFragment fragment) {
      io.valleria.app.features.terms.ReviewTermsFragment_MembersInjector.injectTermsController(fragment,
          io.valleria.app.features.terms.TermsController_Factory.newInstance(appComponent.errorFormatter()));
    }

    @Override
    public void injectDeactivateAccountFragment(io.valleria.app.features.settings.account.deactivation.DeactivateAccountFragment fragment) {
    }

    @Override
    public void injectVectorSettingsIgnoredUsersFragment(io.valleria.app.features.settings.ignored.VectorSettingsIgnoredUsersFragment fragment) {
      fragment.setIgnoredUsersController(new io.valleria.app.features.settings.ignored.IgnoredUsersController(appComponent.stringProvider(),
          new SettingsWiring(appComponent).avatarRenderer()));
    }

    @Override
    public void injectVectorSettingsDevicesFragment(io.valleria.app.features.settings.devices.VectorSettingsDevicesFragment fragment) {
      io.valleria.app.features.settings.devices.VectorSettingsDevicesFragment_MembersInjector.injectDevicesController(fragment,
          io.valleria.app.features.settings.devices.DevicesController_Factory.newInstance(appComponent.errorFormatter(), appComponent.stringProvider(),
              appComponent.colorProvider(), new io.valleria.core.date.DateFormatter(appComponent.context(), (Clock) appComponent.clockProvider.get()),
              new io.valleria.core.utils.DimensionConverter(appComponent.context()), appComponent.vectorPreferences()));
    }

    @Override
    public void injectVectorSettingsDevicesFragment(io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment fragment) {
      io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment_MembersInjector.injectViewNavigator(fragment, io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesViewNavigator_Factory.newInstance());
      io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment_MembersInjector.injectDateFormatter(fragment, new io.valleria.core.date.DateFormatter(appComponent.context(), (Clock) appComponent.clockProvider.get()));
      io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment_MembersInjector.injectDrawableProvider(fragment, new io.valleria.core.resources.DrawableProvider(appComponent.context()));
      io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment_MembersInjector.injectColorProvider(fragment, appComponent.colorProvider());
      io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment_MembersInjector.injectVectorFeatures(fragment, (VectorFeatures) appComponent.vectorFeaturesProvider.get());
      io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment_MembersInjector.injectStringProvider(fragment, appComponent.stringProvider());
      io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment_MembersInjector.injectBuildConfirmSignoutDialogUseCase(fragment, io.valleria.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase_Factory.newInstance());
    }

    @Override
    public void injectThreePidsSettingsFragment(io.valleria.app.features.settings.threepids.ThreePidsSettingsFragment fragment) {
      io.valleria.app.features.settings.threepids.ThreePidsSettingsFragment_MembersInjector.injectEpoxyController(fragment,
          io.valleria.app.features.settings.threepids.ThreePidsSettingsController_Factory.newInstance(appComponent.stringProvider(),
              appComponent.colorProvider(), appComponent.errorFormatter()));
    }

    @Override
    public void injectPushRulesFragment(io.valleria.app.features.settings.push.PushRulesFragment fragment) {
      io.valleria.app.features.settings.push.PushRulesFragment_MembersInjector.injectEpoxyController(fragment,
          io.valleria.app.features.settings.push.PushRulesController_Factory.newInstance(appComponent.stringProvider()));
    }

    @Override
    public void injectVectorSettingsPreferencesFragment(io.valleria.app.features.settings.VectorSettingsPreferencesFragment fragment) {
      io.valleria.app.features.settings.VectorSettingsPreferencesFragment_MembersInjector.injectFontScalePreferences(fragment, appComponent.fontScalePreferences());
      io.valleria.app.features.settings.VectorSettingsPreferencesFragment_MembersInjector.injectVectorFeatures(fragment,
          io.valleria.app.features.VectorFeaturesModule.provideVectorFeatures());
      io.valleria.app.features.settings.VectorSettingsPreferencesFragment_MembersInjector.injectVectorLocale(fragment, new SettingsWiring(appComponent).vectorLocale());
      io.valleria.app.features.settings.VectorSettingsPreferencesFragment_MembersInjector.injectVectorPreferences(fragment, appComponent.vectorPreferences());
    }

    @Override
    public void injectVectorSettingsAdvancedSettingsFragment(io.valleria.app.features.settings.VectorSettingsAdvancedSettingsFragment fragment) {
    }

    @Override
    public void injectVectorSettingsVoiceVideoFragment(io.valleria.app.features.settings.VectorSettingsVoiceVideoFragment fragment) {
      io.valleria.app.features.settings.VectorSettingsVoiceVideoFragment_MembersInjector.injectRingtoneUtils(fragment,
          new io.valleria.core.utils.RingtoneUtils(appComponent.context()));
    }

    @Override
    public void injectVectorSettingsLabsFragment(io.valleria.app.features.settings.labs.VectorSettingsLabsFragment fragment) {
      storage.LightweightSettingsStorage lightweightSettingsStorage = ((Matrix) appComponent.matrixProvider.get()).lightweightSettingsStorage();
      io.valleria.app.features.settings.labs.VectorSettingsLabsFragment_MembersInjector.injectVectorPreferences(fragment, appComponent.vectorPreferences());
      io.valleria.app.features.settings.labs.VectorSettingsLabsFragment_MembersInjector.injectLightweightSettingsStorage(fragment, lightweightSettingsStorage);
      io.valleria.app.features.settings.labs.VectorSettingsLabsFragment_MembersInjector.injectThreadsManager(fragment,
          new io.valleria.app.features.home.room.threads.ThreadsManager(appComponent.vectorPreferences(), lightweightSettingsStorage, appComponent.stringProvider()));
      io.valleria.app.features.settings.labs.VectorSettingsLabsFragment_MembersInjector.injectVectorFeatures(fragment,
          io.valleria.app.features.VectorFeaturesModule.provideVectorFeatures());
    }

    @Override
    public void injectHomeserverSettingsFragment(io.valleria.app.features.settings.homeserver.HomeserverSettingsFragment fragment) {
      io.valleria.app.features.settings.homeserver.HomeserverSettingsFragment_MembersInjector.injectHomeserverSettingsController(fragment,
          io.valleria.app.features.settings.homeserver.HomeserverSettingsController_Factory.newInstance(appComponent.stringProvider(),
              appComponent.errorFormatter(), appComponent.vectorPreferences()));
    }

    @Override
    public void injectAccountDataFragment(io.valleria.app.features.settings.devtools.AccountDataFragment fragment) {
      io.valleria.app.features.settings.devtools.AccountDataFragment_MembersInjector.injectEpoxyController(fragment,
          io.valleria.app.features.settings.devtools.AccountDataEpoxyController_Factory.newInstance(appComponent.stringProvider()));
      io.valleria.app.features.settings.devtools.AccountDataFragment_MembersInjector.injectColorProvider(fragment, appComponent.colorProvider());
    }

    @Override
    public void injectKeyRequestsFragment(io.valleria.app.features.settings.devtools.KeyRequestsFragment fragment) {
      io.valleria.app.features.settings.devtools.KeyRequestsFragment_MembersInjector.injectClock(fragment, (Clock) appComponent.clockProvider.get());
    }

    @Override
    public void injectIncomingKeyRequestListFragment(io.valleria.app.features.settings.devtools.IncomingKeyRequestListFragment fragment) {
      io.valleria.app.features.settings.devtools.IncomingKeyRequestListFragment_MembersInjector.injectEpoxyController(fragment,
          io.valleria.app.features.settings.devtools.IncomingKeyRequestPagedController_Factory.newInstance(
              new DateFormatter(appComponent.context(), (Clock) appComponent.clockProvider.get())));
    }

    @Override
    public void injectOutgoingKeyRequestListFragment(io.valleria.app.features.settings.devtools.OutgoingKeyRequestListFragment fragment) {
      io.valleria.app.features.settings.devtools.OutgoingKeyRequestListFragment_MembersInjector.injectEpoxyController(fragment,
          io.valleria.app.features.settings.devtools.OutgoingKeyRequestPagedController_Factory.newInstance());
    }

    @Override
    public void injectGossipingEventsPaperTrailFragment(io.valleria.app.features.settings.devtools.GossipingEventsPaperTrailFragment fragment) {
      io.valleria.app.features.settings.devtools.GossipingEventsPaperTrailFragment_MembersInjector.injectEpoxyController(fragment,
          io.valleria.app.features.settings.devtools.GossipingTrailPagedEpoxyController_Factory.newInstance(
              new DateFormatter(appComponent.context(), (Clock) appComponent.clockProvider.get()), appComponent.colorProvider()));
    }

    @Override
    public void injectVectorSettingsNotificationFragment(io.valleria.app.features.settings.notifications.VectorSettingsNotificationFragment fragment) {
      // The piece's guard service starter (GuardServiceStarterFactory) stands nowhere: that member is left unset.
      io.valleria.app.features.settings.notifications.VectorSettingsNotificationFragment_MembersInjector.injectUnifiedPushHelper(fragment, appComponent.unifiedPushHelper());
      io.valleria.app.features.settings.notifications.VectorSettingsNotificationFragment_MembersInjector.injectPushersManager(fragment, appComponent.pushersManager());
      io.valleria.app.features.settings.notifications.VectorSettingsNotificationFragment_MembersInjector.injectFcmHelper(fragment, appComponent.provideGoogleFcmHelper());
      io.valleria.app.features.settings.notifications.VectorSettingsNotificationFragment_MembersInjector.injectActiveSessionHolder(fragment,
          (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get());
      io.valleria.app.features.settings.notifications.VectorSettingsNotificationFragment_MembersInjector.injectVectorPreferences(fragment, appComponent.vectorPreferences());
      io.valleria.app.features.settings.notifications.VectorSettingsNotificationFragment_MembersInjector.injectVectorFeatures(fragment,
          io.valleria.app.features.VectorFeaturesModule.provideVectorFeatures());
      io.valleria.app.features.settings.notifications.VectorSettingsNotificationFragment_MembersInjector.injectNotificationPermissionManager(fragment,
          new io.valleria.core.notification.NotificationPermissionManager(appComponent.context()));
      io.valleria.app.features.settings.notifications.VectorSettingsNotificationFragment_MembersInjector.injectEnsureFcmTokenIsRetrievedUseCase(fragment,
          new io.valleria.core.push.EnsureFcmTokenIsRetrievedUseCase(appComponent.unifiedPushHelper(), appComponent.provideGoogleFcmHelper(),
              (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get()));
    }

    @Override
    public void injectVectorSettingsAdvancedNotificationPreferenceFragment(
        io.valleria.app.features.settings.notifications.advanced.VectorSettingsAdvancedNotificationPreferenceFragment fragment) {
    }

    @Override
    public void injectVectorSettingsHelpAboutFragment(io.valleria.app.features.settings.VectorSettingsHelpAboutFragment fragment) {
      io.valleria.app.features.settings.VectorSettingsHelpAboutFragment_MembersInjector.injectVersionProvider(fragment, appComponent.provideVersionProvider());
      io.valleria.app.features.settings.VectorSettingsHelpAboutFragment_MembersInjector.injectBuildMeta(fragment, (BuildMeta) appComponent.buildMetaProvider.get());
    }

    @Override
    public void injectLegalsFragment(io.valleria.app.features.settings.legals.LegalsFragment fragment) {
      io.valleria.app.features.settings.legals.LegalsFragment_MembersInjector.injectController(fragment,
          io.valleria.app.features.settings.legals.LegalsController_Factory.newInstance(appComponent.stringProvider(), appComponent.context().getResources(),
              io.valleria.app.features.settings.legals.ElementLegals_Factory.newInstance(appComponent.stringProvider()), appComponent.errorFormatter(),
              new app.di.OssLicensesNavigator()));
      io.valleria.app.features.settings.legals.LegalsFragment_MembersInjector.injectFlavorLegals(fragment, new app.di.OssLicensesNavigator());
    }

    @Override
    public void injectLocalePickerFragment(io.valleria.app.features.settings.locale.LocalePickerFragment fragment) {
      io.valleria.app.features.settings.locale.LocalePickerFragment_MembersInjector.injectController(fragment,
          io.valleria.app.features.settings.locale.LocalePickerController_Factory.newInstance(appComponent.vectorPreferences(),
              appComponent.stringProvider(), appComponent.errorFormatter(), new SettingsWiring(appComponent).vectorLocale()));
    }

    @Override
    public void injectSessionOverviewFragment(io.valleria.app.features.settings.devices.v2.overview.SessionOverviewFragment fragment) {
      io.valleria.app.features.settings.devices.v2.overview.SessionOverviewFragment_MembersInjector.injectViewNavigator(fragment, io.valleria.app.features.settings.devices.v2.overview.SessionOverviewViewNavigator_Factory.newInstance());
      io.valleria.app.features.settings.devices.v2.overview.SessionOverviewFragment_MembersInjector.injectDateFormatter(fragment, new DateFormatter(appComponent.context(), (Clock) appComponent.clockProvider.get()));
      io.valleria.app.features.settings.devices.v2.overview.SessionOverviewFragment_MembersInjector.injectDrawableProvider(fragment, new io.valleria.core.resources.DrawableProvider(appComponent.context()));
      io.valleria.app.features.settings.devices.v2.overview.SessionOverviewFragment_MembersInjector.injectColorProvider(fragment, appComponent.colorProvider());
      io.valleria.app.features.settings.devices.v2.overview.SessionOverviewFragment_MembersInjector.injectStringProvider(fragment, appComponent.stringProvider());
      io.valleria.app.features.settings.devices.v2.overview.SessionOverviewFragment_MembersInjector.injectBuildConfirmSignoutDialogUseCase(fragment,
          io.valleria.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase_Factory.newInstance());
    }

    @Override
    public void injectSessionDetailsFragment(io.valleria.app.features.settings.devices.v2.details.SessionDetailsFragment fragment) {
      io.valleria.app.features.settings.devices.v2.details.SessionDetailsFragment_MembersInjector.injectSessionDetailsController(fragment, io.valleria.app.features.settings.devices.v2.details.SessionDetailsController_Factory.newInstance(
          io.valleria.app.features.settings.devices.v2.details.CheckIfSectionSessionIsVisibleUseCase_Factory.newInstance(), io.valleria.app.features.settings.devices.v2.details.CheckIfSectionDeviceIsVisibleUseCase_Factory.newInstance(),
          io.valleria.app.features.settings.devices.v2.details.CheckIfSectionApplicationIsVisibleUseCase_Factory.newInstance(), appComponent.stringProvider(),
          new DateFormatter(appComponent.context(), (Clock) appComponent.clockProvider.get()), appComponent.dimensionConverter()));
    }

    @Override
    public void injectRenameSessionFragment(io.valleria.app.features.settings.devices.v2.rename.RenameSessionFragment fragment) {
      io.valleria.app.features.settings.devices.v2.rename.RenameSessionFragment_MembersInjector.injectViewNavigator(fragment, io.valleria.app.features.settings.devices.v2.rename.RenameSessionViewNavigator_Factory.newInstance());
    }

    @Override
    public void injectSessionLearnMoreBottomSheet(io.valleria.app.features.settings.devices.v2.more.SessionLearnMoreBottomSheet sheet) {
    }

    @Override
    public void injectFontScaleSettingFragment(io.valleria.app.features.settings.font.FontScaleSettingFragment fragment) {
      io.valleria.app.features.settings.font.FontScaleSettingFragment_MembersInjector.injectFontListController(fragment,
          io.valleria.app.features.settings.font.FontScaleSettingController_Factory.newInstance(appComponent.stringProvider()));
    }

    @Override
    public void injectPushGatewaysFragment(io.valleria.app.features.settings.push.PushGatewaysFragment fragment) {
      io.valleria.app.features.settings.push.PushGatewaysFragment_MembersInjector.injectEpoxyController(fragment,
          io.valleria.app.features.settings.push.PushGateWayController_Factory.newInstance(appComponent.stringProvider()));
    }

    @Override
    public void injectCrossSigningSettingsFragment(io.valleria.app.features.settings.crosssigning.CrossSigningSettingsFragment fragment) {
      io.valleria.app.features.settings.crosssigning.CrossSigningSettingsFragment_MembersInjector.injectController(fragment,
          io.valleria.app.features.settings.crosssigning.CrossSigningSettingsController_Factory.newInstance(appComponent.stringProvider(),
              appComponent.colorProvider(), new io.valleria.core.utils.DimensionConverter(appComponent.context())));
    }

    @Override
    public void injectVectorSettingsNotificationsTroubleshootFragment(
        io.valleria.app.features.settings.notifications.troubleshoot.VectorSettingsNotificationsTroubleshootFragment fragment) {
      fragment.setBugReporter(new SettingsWiring(appComponent).bugReporter());
      fragment.setNotificationPermissionManager(new io.valleria.core.notification.NotificationPermissionManager(appComponent.context()));
      fragment.setVectorPreferences(appComponent.vectorPreferences());
    }

    @Override
    public void injectVectorSettingsDebugFragment(VectorSettingsDebugFragment fragment) {
    }

    @Override
    public void injectVectorSettingsSecurityPrivacyFragment(VectorSettingsSecurityPrivacyFragment fragment) {
      io.valleria.app.features.settings.VectorSettingsSecurityPrivacyFragment_MembersInjector.injectActiveSessionHolder(fragment,
          (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get());
      io.valleria.app.features.settings.VectorSettingsSecurityPrivacyFragment_MembersInjector.injectAnalyticsConfig(fragment, AnalyticsProvider.provideAnalytics());
      io.valleria.app.features.settings.VectorSettingsSecurityPrivacyFragment_MembersInjector.injectKeysExporter(fragment,
          new io.valleria.app.features.crypto.keys.KeysExporter(appComponent.session(), appComponent.context(), coroutines.CoroutineDispatchers.Companion.getDEFAULT()));
      io.valleria.app.features.settings.VectorSettingsSecurityPrivacyFragment_MembersInjector.injectKeysImporter(fragment,
          new io.valleria.app.features.crypto.keys.KeysImporter(appComponent.context(), appComponent.session()));
      io.valleria.app.features.settings.VectorSettingsSecurityPrivacyFragment_MembersInjector.injectNavigator(fragment, (Navigator) appComponent.navigatorProvider.get());
      io.valleria.app.features.settings.VectorSettingsSecurityPrivacyFragment_MembersInjector.injectPinCodeStore(fragment, (PinManager) appComponent.pinCodeStoreProvider.get());
      io.valleria.app.features.settings.VectorSettingsSecurityPrivacyFragment_MembersInjector.injectRawService(fragment, ((Matrix) appComponent.matrixProvider.get()).rawService());
      io.valleria.app.features.settings.VectorSettingsSecurityPrivacyFragment_MembersInjector.injectVectorPreferences(fragment, appComponent.vectorPreferences());
    }

    @Override
    public void injectVectorSettingsPinFragment(VectorSettingsPinFragment fragment) {
      VectorSettingsPinFragment_MembersInjector.injectPinCodeStore(fragment, (PinManager) appComponent.pinCodeStoreProvider.get());
      VectorSettingsPinFragment_MembersInjector.injectNavigator(fragment, (Navigator) appComponent.navigatorProvider.get());
      VectorSettingsPinFragment_MembersInjector.injectNotificationDrawerManager(fragment,
          (NotificationDrawerManager) appComponent.notificationDrawerManagerProvider.get());
      VectorSettingsPinFragment_MembersInjector.injectBiometricHelperFactory(fragment,
          (BiometricHelper.Factory) appComponent.biometricHelperFactoryProvider.get());
      VectorSettingsPinFragment_MembersInjector.injectDefaultLockScreenConfiguration(fragment, LockScreenConfiguration.provideDefault());
    }

    @Override
    public void injectKeysBackupRestoreFromKeyFragment(io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromKeyFragment fragment) {
    }

    @Override
    public void injectKeysBackupRestoreSuccessFragment(io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreSuccessFragment fragment) {
    }

    @Override
    public void injectKeysBackupRestoreFromPassphraseFragment(io.valleria.app.features.crypto.keysbackup.restore.KeysBackupRestoreFromPassphraseFragment fragment) {
    }

    @Override
    public void injectKeysBackupSetupStep1Fragment(io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupStep1Fragment fragment) {
    }

    @Override
    public void injectKeysBackupSetupStep2Fragment(io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupStep2Fragment fragment) {
      io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupStep2Fragment_MembersInjector.injectVectorLocale(fragment, (VectorLocale) appComponent.vectorLocaleProvider.get());
    }

    @Override
    public void injectKeysBackupSetupStep3Fragment(io.valleria.app.features.crypto.keysbackup.setup.KeysBackupSetupStep3Fragment fragment) {
    }

    @Override
    public void injectBootstrapBottomSheet(io.valleria.app.features.crypto.recover.BootstrapBottomSheet fragment) {
    }

    @Override
    public void injectBootstrapWaitingFragment(io.valleria.app.features.crypto.recover.BootstrapWaitingFragment fragment) {
    }

    @Override
    public void injectBootstrapMigrateBackupFragment(io.valleria.app.features.crypto.recover.BootstrapMigrateBackupFragment fragment) {
      io.valleria.app.features.crypto.recover.BootstrapMigrateBackupFragment_MembersInjector.injectColorProvider(fragment, appComponent.colorProvider());
    }

    @Override
    public void injectBootstrapSetupRecoveryKeyFragment(io.valleria.app.features.crypto.recover.BootstrapSetupRecoveryKeyFragment fragment) {
    }

    @Override
    public void injectBootstrapEnterPassphraseFragment(io.valleria.app.features.crypto.recover.BootstrapEnterPassphraseFragment fragment) {
      io.valleria.app.features.crypto.recover.BootstrapEnterPassphraseFragment_MembersInjector.injectVectorLocale(fragment, (VectorLocale) appComponent.vectorLocaleProvider.get());
    }

    @Override
    public void injectBootstrapConfirmPassphraseFragment(io.valleria.app.features.crypto.recover.BootstrapConfirmPassphraseFragment fragment) {
    }

    @Override
    public void injectBootstrapReAuthFragment(io.valleria.app.features.crypto.recover.BootstrapReAuthFragment fragment) {
    }

    @Override
    public void injectBootstrapSaveRecoveryKeyFragment(io.valleria.app.features.crypto.recover.BootstrapSaveRecoveryKeyFragment fragment) {
    }

    @Override
    public void injectBootstrapConclusionFragment(io.valleria.app.features.crypto.recover.BootstrapConclusionFragment fragment) {
      io.valleria.app.features.crypto.recover.BootstrapConclusionFragment_MembersInjector.injectColorProvider(fragment, appComponent.colorProvider());
    }

    @Override
    public void injectBootstrapErrorFragment(io.valleria.app.features.crypto.recover.BootstrapErrorFragment fragment) {
    }

    @Override
    public void injectSharedSecuredStoragePassphraseFragment(io.valleria.app.features.crypto.quads.SharedSecuredStoragePassphraseFragment fragment) {
    }

    @Override
    public void injectSharedSecuredStorageKeyFragment(io.valleria.app.features.crypto.quads.SharedSecuredStorageKeyFragment fragment) {
    }

    @Override
    public void injectSharedSecuredStorageResetAllFragment(io.valleria.app.features.crypto.quads.SharedSecuredStorageResetAllFragment fragment) {
    }

    @Override
    public void injectRoomDevToolFragment(io.valleria.app.features.devtools.RoomDevToolFragment fragment) {
      io.valleria.app.features.devtools.RoomDevToolFragment_MembersInjector.injectEpoxyController(fragment, new io.valleria.app.features.devtools.RoomDevToolRootController(appComponent.stringProvider()));
    }

    @Override
    public void injectRoomDevToolStateEventListFragment(io.valleria.app.features.devtools.RoomDevToolStateEventListFragment fragment) {
      io.valleria.app.features.devtools.RoomDevToolStateEventListFragment_MembersInjector.injectEpoxyController(fragment,
          new io.valleria.app.features.devtools.RoomStateListController(appComponent.stringProvider(), appComponent.colorProvider()));
    }

    @Override
    public void injectRoomDevToolEditFragment(io.valleria.app.features.devtools.RoomDevToolEditFragment fragment) {
    }

    @Override
    public void injectRoomDevToolSendFormFragment(io.valleria.app.features.devtools.RoomDevToolSendFormFragment fragment) {
      io.valleria.app.features.devtools.RoomDevToolSendFormFragment_MembersInjector.injectEpoxyController(fragment, new io.valleria.app.features.devtools.RoomDevToolSendFormController(appComponent.stringProvider()));
    }

    @Override
    public void injectRoomPollsFragment(io.valleria.app.features.roomprofile.polls.RoomPollsFragment fragment) {
    }

    @Override
    public void injectRoomActivePollsFragment(io.valleria.app.features.roomprofile.polls.active.RoomActivePollsFragment fragment) {
      new PollsWiring(appComponent).injectRoomPollsListFragment(fragment);
    }

    @Override
    public void injectRoomEndedPollsFragment(io.valleria.app.features.roomprofile.polls.ended.RoomEndedPollsFragment fragment) {
      new PollsWiring(appComponent).injectRoomPollsListFragment(fragment);
    }

    @Override
    public void injectRoomPollDetailFragment(io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailFragment fragment) {
      new PollsWiring(appComponent).injectRoomPollDetailFragment(fragment);
    }

    @Override
    public void injectKeysBackupSettingsFragment(io.valleria.app.features.crypto.keysbackup.settings.KeysBackupSettingsFragment fragment) {
      io.valleria.app.features.crypto.keysbackup.settings.KeysBackupSettingsFragment_MembersInjector.injectKeysBackupSettingsRecyclerViewController(fragment,
          io.valleria.app.features.crypto.keysbackup.settings.KeysBackupSettingsRecyclerViewController_Factory.newInstance(appComponent.stringProvider(), appComponent.vectorPreferences(), appComponent.session()));
    }

    @Override
    public void injectAnalyticsOptInFragment(AnalyticsOptInFragment fragment) {
      AnalyticsOptInFragment_MembersInjector.injectAnalyticsConfig(fragment, AnalyticsProvider.provideAnalytics());
    }

    @Override
    public void injectLockScreenFragment(LockScreenFragment fragment) {
      // The lock screen has no injected members: its view model comes from the Hilt map.
    }

    @Override
    public void injectFtueAuthSplashFragment(FtueAuthSplashFragment fragment) {
      FtueAuthSplashFragment_MembersInjector.injectBuildMeta(fragment, (BuildMeta) appComponent.buildMetaProvider.get());
      FtueAuthSplashFragment_MembersInjector.injectVectorFeatures(fragment, (VectorFeatures) appComponent.vectorFeaturesProvider.get());
    }

    @Override
    public void injectFtueAuthCombinedRegisterFragment(FtueAuthCombinedRegisterFragment fragment) {
      FtueAuthCombinedRegisterFragment_MembersInjector.injectApiHose(fragment, new ApiHose());
      FtueAuthCombinedRegisterFragment_MembersInjector.injectMatrix(fragment, (Matrix) appComponent.matrixProvider.get());
    }

    @Override
    public void injectFtueAuthCaptchaFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthCaptchaFragment fragment) {
      io.valleria.app.features.onboarding.ftueauth.FtueAuthCaptchaFragment_MembersInjector.injectCaptchaWebview(fragment,
          io.valleria.app.features.onboarding.ftueauth.CaptchaWebview_Factory.newInstance(new io.valleria.core.utils.AssetReader(appComponent.context())));
    }

    @Override
    public void injectFtueAuthWebFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthWebFragment fragment) {
      io.valleria.app.features.onboarding.ftueauth.FtueAuthWebFragment_MembersInjector.injectAssetReader(fragment,
          new io.valleria.core.utils.AssetReader(appComponent.context()));
    }

    @Override
    public void injectFtueAuthWaitForEmailFragment(FtueAuthWaitForEmailFragment fragment) {
      FtueAuthWaitForEmailFragment_MembersInjector.injectThemeProvider(fragment, new Theme(appComponent.context()));
    }

    @Override
    public void injectFtueAuthUseCaseFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthUseCaseFragment fragment) {
      io.valleria.app.features.onboarding.ftueauth.FtueAuthUseCaseFragment_MembersInjector.injectThemeProvider(fragment, new Theme(appComponent.context()));
      io.valleria.app.features.onboarding.ftueauth.FtueAuthUseCaseFragment_MembersInjector.injectVectorFeatures(fragment, (VectorFeatures) appComponent.vectorFeaturesProvider.get());
    }

    @Override
    public void injectFtueAuthCombinedFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedFragment fragment) {}

    public void injectFtueAuthCombinedLoginFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment fragment) {
      io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment_MembersInjector.injectLoginFieldsValidation(fragment,
          io.valleria.app.features.onboarding.ftueauth.LoginFieldsValidation_Factory.newInstance(appComponent.stringProvider()));
      io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment_MembersInjector.injectLoginErrorParser(fragment,
          io.valleria.app.features.onboarding.ftueauth.LoginErrorParser_Factory.newInstance(appComponent.errorFormatter(), appComponent.stringProvider()));
      io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment_MembersInjector.injectVectorFeatures(fragment, (VectorFeatures) appComponent.vectorFeaturesProvider.get());
      io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment_MembersInjector.injectMatrix(fragment, (Matrix) appComponent.matrixProvider.get());
    }

    // The region question has no injected members.
    @Override
    public void injectRegionProtocolBottomSheet(io.valleria.app.features.onboarding.ftueauth.region.RegionProtocolBottomSheet sheet) {
    }

    @Override
    public void injectHostProviderBottomSheet(io.valleria.app.features.onboarding.ftueauth.hosts.HostProviderBottomSheet sheet) {
      io.valleria.app.features.onboarding.ftueauth.hosts.HostProviderBottomSheet_MembersInjector.injectHomeServerHistoryService(
          sheet, ((Matrix) appComponent.matrixProvider.get()).homeServerHistoryService());
      io.valleria.app.features.onboarding.ftueauth.hosts.HostProviderBottomSheet_MembersInjector.injectErrorFormatter(sheet, appComponent.errorFormatter());
    }

    // The other sign-in steps have no injected members.
    @Override
    public void injectFtueAuthLoginFragment(FtueAuthLoginFragment fragment) {
    }

    @Override
    public void injectFtueAuthChooseDisplayNameFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthChooseDisplayNameFragment fragment) {
    }

    @Override
    public void injectFtueAuthPersonalizationCompleteFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthPersonalizationCompleteFragment fragment) {
    }

    @Override
    public void injectFtueAuthResetPasswordSuccessFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordSuccessFragment fragment) {
    }

    @Override
    public void injectFtueAuthCombinedServerSelectionFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthCombinedServerSelectionFragment fragment) {
    }

    @Override
    public void injectFtueAuthGenericTextInputFormFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthGenericTextInputFormFragment fragment) {
    }

    @Override
    public void injectFtueAuthLegacyStyleCaptchaFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthLegacyStyleCaptchaFragment fragment) {
      io.valleria.app.features.onboarding.ftueauth.FtueAuthLegacyStyleCaptchaFragment_MembersInjector.injectCaptchaWebview(fragment,
          io.valleria.app.features.onboarding.ftueauth.CaptchaWebview_Factory.newInstance(new io.valleria.core.utils.AssetReader(appComponent.context())));
    }

    @Override
    public void injectFtueAuthLegacyWaitForEmailFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthLegacyWaitForEmailFragment fragment) {
    }

    @Override
    public void injectFtueAuthResetPasswordBreakerFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordBreakerFragment fragment) {
      io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordBreakerFragment_MembersInjector.injectThemeProvider(fragment, new Theme(appComponent.context()));
    }

    @Override
    public void injectFtueAuthResetPasswordEmailEntryFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthResetPasswordEmailEntryFragment fragment) {
    }

    @Override
    public void injectFtueAuthServerSelectionFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthServerSelectionFragment fragment) {
    }

    @Override
    public void injectFtueAuthServerUrlFormFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthServerUrlFormFragment fragment) {
      io.valleria.app.features.onboarding.ftueauth.FtueAuthServerUrlFormFragment_MembersInjector.injectBuildMeta(fragment, (BuildMeta) appComponent.buildMetaProvider.get());
    }

    @Override
    public void injectFtueAuthSignUpSignInSelectionFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthSignUpSignInSelectionFragment fragment) {
    }

    @Override
    public void injectFtueAuthSplashCarouselFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment fragment) {
      io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment_MembersInjector.injectVectorFeatures(fragment, (VectorFeatures) appComponent.vectorFeaturesProvider.get());
      io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment_MembersInjector.injectCarouselController(fragment, new io.valleria.app.features.onboarding.ftueauth.SplashCarouselController());
      io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment_MembersInjector.injectCarouselStateFactory(fragment, new io.valleria.app.features.onboarding.ftueauth.SplashCarouselStateFactory(appComponent.context(),
          appComponent.stringProvider(), new io.valleria.core.resources.LocaleProvider(appComponent.context().getResources()), new Theme(appComponent.context())));
      io.valleria.app.features.onboarding.ftueauth.FtueAuthSplashCarouselFragment_MembersInjector.injectBuildMeta(fragment, (BuildMeta) appComponent.buildMetaProvider.get());
    }

    @Override
    public void injectFtueAuthChooseProfilePictureFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthChooseProfilePictureFragment fragment) {
      io.valleria.app.features.onboarding.ftueauth.FtueAuthChooseProfilePictureFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(fragment,
          new GalleryOrCameraDialogHelperFactory());
      io.valleria.app.features.onboarding.ftueauth.FtueAuthChooseProfilePictureFragment_MembersInjector.injectAvatarRenderer(fragment,
          (io.valleria.app.features.home.AvatarRenderer) appComponent.avatarRendererProvider.get());
    }

    @Override
    public void injectSoftLogoutFragment(io.valleria.app.features.signout.soft.SoftLogoutFragment fragment) {
      io.valleria.app.features.signout.soft.SoftLogoutFragment_MembersInjector.injectSoftLogoutController(fragment,
          new io.valleria.app.features.signout.soft.SoftLogoutController(appComponent.stringProvider(), appComponent.errorFormatter()));
    }

    @Override
    public void injectFtueAuthTermsFragment(FtueAuthTermsFragment fragment) {
      io.valleria.app.features.onboarding.ftueauth.terms.FtueAuthTermsFragment_MembersInjector.injectPolicyController(fragment,
          io.valleria.app.features.login.terms.PolicyController_Factory.newInstance());
    }

    @Override
    public void injectFtueAuthLegacyStyleTermsFragment(io.valleria.app.features.onboarding.ftueauth.terms.FtueAuthLegacyStyleTermsFragment fragment) {
      // PolicyController is constructed inline with no arguments, so each terms fragment
      // gets a separate controller.
      io.valleria.app.features.onboarding.ftueauth.terms.FtueAuthLegacyStyleTermsFragment_MembersInjector.injectPolicyController(fragment, new io.valleria.app.features.login.terms.PolicyController());
    }

    @Override
    public void injectFtueAuthEmailEntryFragment(FtueAuthEmailEntryFragment fragment) {
    }

    @Override
    public void injectFtueAuthPhoneEntryFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthPhoneEntryFragment fragment) {
      io.valleria.app.features.onboarding.ftueauth.FtueAuthPhoneEntryFragment_MembersInjector.injectPhoneNumberParser(fragment,
          io.valleria.app.features.onboarding.ftueauth.PhoneNumberParser_Factory.newInstance(app.di2.PhoneNumberUtilAccessor.getPhoneNumberUtil()));
    }

    @Override
    public void injectFtueAuthPhoneConfirmationFragment(io.valleria.app.features.onboarding.ftueauth.FtueAuthPhoneConfirmationFragment fragment) {
    }

    @Override
    public void injectFtueAuthResetPasswordFragment(FtueAuthResetPasswordFragment fragment) {
    }

    @Override
    public void injectFtueAuthResetPasswordMailConfirmationFragment(FtueAuthResetPasswordMailConfirmationFragment fragment) {
    }

    @Override
    public void injectFtueAuthResetPasswordEntryFragment(FtueAuthResetPasswordEntryFragment fragment) {
    }

    @Override
    public void injectFtueAuthAccountCreatedFragment(FtueAuthAccountCreatedFragment fragment) {
    }

    // The legacy sign-in steps have no injected members but the terms step's list, the web step's asset reader and the build facts of the splash and URL form.
    @Override
    public void injectLoginServerSelectionFragment(io.valleria.app.features.login.LoginServerSelectionFragment fragment) {
    }

    @Override
    public void injectLoginSplashFragment(io.valleria.app.features.login.LoginSplashFragment fragment) {
      io.valleria.app.features.login.LoginSplashFragment_MembersInjector.injectBuildMeta(fragment, (BuildMeta) appComponent.buildMetaProvider.get());
    }

    @Override
    public void injectLoginServerUrlFormFragment(io.valleria.app.features.login.LoginServerUrlFormFragment fragment) {
      io.valleria.app.features.login.LoginServerUrlFormFragment_MembersInjector.injectBuildMeta(fragment, (BuildMeta) appComponent.buildMetaProvider.get());
    }

    @Override
    public void injectLoginSignUpSignInSelectionFragment(io.valleria.app.features.login.LoginSignUpSignInSelectionFragment fragment) {
    }

    @Override
    public void injectLoginWebFragment(io.valleria.app.features.login.LoginWebFragment fragment) {
      io.valleria.app.features.login.LoginWebFragment_MembersInjector.injectAssetReader(fragment, new io.valleria.core.utils.AssetReader(appComponent.context()));
    }

    public void injectLoginFragment(io.valleria.app.features.login.LoginFragment fragment) {
    }

    @Override
    public void injectLoginResetPasswordFragment(io.valleria.app.features.login.LoginResetPasswordFragment fragment) {
    }

    @Override
    public void injectLoginResetPasswordMailConfirmationFragment(io.valleria.app.features.login.LoginResetPasswordMailConfirmationFragment fragment) {
    }

    @Override
    public void injectLoginResetPasswordSuccessFragment(io.valleria.app.features.login.LoginResetPasswordSuccessFragment fragment) {
    }

    @Override
    public void injectLoginCaptchaFragment(io.valleria.app.features.login.LoginCaptchaFragment fragment) {
      io.valleria.app.features.login.LoginCaptchaFragment_MembersInjector.injectAssetReader(fragment, new io.valleria.core.utils.AssetReader(appComponent.context()));
    }

    @Override
    public void injectLoginGenericTextInputFormFragment(io.valleria.app.features.login.LoginGenericTextInputFormFragment fragment) {
    }

    @Override
    public void injectLoginWaitForEmailFragment(io.valleria.app.features.login.LoginWaitForEmailFragment fragment) {
    }

    @Override
    public void injectLoginTermsFragment(io.valleria.app.features.login.terms.LoginTermsFragment fragment) {
      io.valleria.app.features.login.terms.LoginTermsFragment_MembersInjector.injectPolicyController(fragment,
          io.valleria.app.features.login.terms.PolicyController_Factory.newInstance());
    }

    @Override
    public void injectTimelineFragment(io.valleria.app.features.home.room.detail.TimelineFragment fragment) {
      new RoomDetailWiring(appComponent).injectTimelineFragment(fragment);
    }

    @Override
    public void injectMessageComposerFragment(io.valleria.app.features.home.room.detail.composer.MessageComposerFragment fragment) {
      new RoomDetailWiring(appComponent).injectMessageComposerFragment(fragment);
    }

    @Override
    public void injectVoiceRecorderFragment(io.valleria.app.features.home.room.detail.composer.voice.VoiceRecorderFragment fragment) {
      io.valleria.app.features.home.room.detail.composer.voice.VoiceRecorderFragment_MembersInjector.injectAudioMessagePlaybackTracker(fragment,
          appComponent.voiceBroadcastPlaybackTracker);
      io.valleria.app.features.home.room.detail.composer.voice.VoiceRecorderFragment_MembersInjector.injectClock(fragment, (Clock) appComponent.clockProvider.get());
    }

    @Override
    public void injectSetLinkFragment(io.valleria.app.features.home.room.detail.composer.link.SetLinkFragment fragment) {
    }

    @Override
    public void injectOtherSessionsFragment(io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsFragment fragment) {
      io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsFragment_MembersInjector.injectColorProvider(fragment, appComponent.colorProvider());
      io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsFragment_MembersInjector.injectStringProvider(fragment, appComponent.stringProvider());
      io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsFragment_MembersInjector.injectViewNavigator(fragment,
          io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsViewNavigator_Factory.newInstance());
      io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsFragment_MembersInjector.injectBuildConfirmSignoutDialogUseCase(fragment,
          new io.valleria.app.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase());
    }

    @Override
    public void injectDeviceManagerFilterBottomSheet(io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterBottomSheet sheet) {
    }

    @Override
    public void injectMessageActionsBottomSheet(io.valleria.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet sheet) {
      new RoomDetailWiring(appComponent).injectMessageActionsBottomSheet(sheet);
    }

    @Override
    public void injectViewReactionsBottomSheet(io.valleria.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet sheet) {
      new RoomDetailWiring(appComponent).injectViewReactionsBottomSheet(sheet);
    }

    @Override
    public void injectDisplayReadReceiptsBottomSheet(io.valleria.app.features.home.room.detail.timeline.readreceipts.DisplayReadReceiptsBottomSheet sheet) {
      new RoomDetailWiring(appComponent).injectDisplayReadReceiptsBottomSheet(sheet);
    }

    @Override
    public void injectViewEditHistoryBottomSheet(io.valleria.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet sheet) {
      new RoomDetailWiring(appComponent).injectViewEditHistoryBottomSheet(sheet);
    }

    @Override
    public void injectEmojiChooserFragment(io.valleria.app.features.reactions.EmojiChooserFragment fragment) {
      io.valleria.app.features.reactions.EmojiChooserFragment_MembersInjector.injectEmojiRecyclerAdapter(fragment,
          new io.valleria.app.features.reactions.EmojiRecyclerAdapter());
    }

    @Override
    public void injectEmojiSearchResultFragment(io.valleria.app.features.reactions.EmojiSearchResultFragment fragment) {
      io.valleria.app.features.reactions.EmojiSearchResultFragment_MembersInjector.injectEpoxyController(fragment,
          new io.valleria.app.features.reactions.EmojiSearchResultController(appComponent.stringProvider(),
              (EmojiCompatFont) appComponent.emojiCompatFontProvider.get()));
    }

    @Override
    public void injectThreadListFragment(io.valleria.app.features.home.room.threads.list.views.ThreadListFragment fragment) {
      new RoomDetailWiring(appComponent).injectThreadListFragment(fragment);
    }

    @Override
    public void injectSearchFragment(io.valleria.app.features.home.room.detail.search.SearchFragment fragment) {
      new RoomDetailWiring(appComponent).injectSearchFragment(fragment);
    }

    @Override
    public void injectMigrateRoomBottomSheet(io.valleria.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet sheet) {
      io.valleria.app.features.home.room.detail.upgrade.MigrateRoomBottomSheet_MembersInjector.injectErrorFormatter(sheet, appComponent.errorFormatter());
    }

    @Override
    public void injectTimelineBottomSheet(io.valleria.app.features.home.room.detail.TimelineBottomSheet fragment) {
    }

    @Override
    public void injectJoinReplacementRoomBottomSheet(io.valleria.app.features.home.room.detail.JoinReplacementRoomBottomSheet sheet) {
      io.valleria.app.features.home.room.detail.JoinReplacementRoomBottomSheet_MembersInjector.injectErrorFormatter(sheet, appComponent.errorFormatter());
    }

    @Override
    public void injectRoomWidgetsBottomSheet(io.valleria.app.features.home.room.detail.widget.RoomWidgetsBottomSheet sheet) {
      io.valleria.app.features.home.room.detail.widget.RoomWidgetsBottomSheet_MembersInjector.injectEpoxyController(sheet,
          new io.valleria.app.features.home.room.detail.widget.RoomWidgetsController(appComponent.stringProvider(), appComponent.colorProvider()));
      io.valleria.app.features.home.room.detail.widget.RoomWidgetsBottomSheet_MembersInjector.injectColorProvider(sheet, appComponent.colorProvider());
      io.valleria.app.features.home.room.detail.widget.RoomWidgetsBottomSheet_MembersInjector.injectNavigator(sheet, (Navigator) appComponent.navigatorProvider.get());
    }

    @Override
    public void injectCreatePollFragment(io.valleria.app.features.poll.create.CreatePollFragment fragment) {
      io.valleria.app.features.poll.create.CreatePollFragment_MembersInjector.injectController(fragment,
          new io.valleria.app.features.poll.create.CreatePollController(appComponent.stringProvider(), appComponent.colorProvider()));
    }

    @Override
    public void injectLocationSharingFragment(io.valleria.app.features.location.LocationSharingFragment fragment) {
      io.valleria.app.features.location.LocationSharingFragment_MembersInjector.injectUrlMapProvider(fragment,
          new io.valleria.app.features.location.UrlMapProvider(appComponent.session(), null, io.valleria.app.core.di.LocationSharingConfigProvider.provideLocationSharingConfig()));
      io.valleria.app.features.location.LocationSharingFragment_MembersInjector.injectAvatarRenderer(fragment,
          (io.valleria.app.features.home.AvatarRenderer) appComponent.avatarRendererProvider.get());
      io.valleria.app.features.location.LocationSharingFragment_MembersInjector.injectMatrixItemColorProvider(fragment,
          (io.valleria.app.features.home.MatrixItemColorProvider) appComponent.matrixItemColorProviderProvider.get());
    }

    @Override
    public void injectChooseLiveDurationBottomSheet(io.valleria.app.features.location.live.duration.ChooseLiveDurationBottomSheet sheet) {
    }

    @Override
    public void injectAttachmentTypeSelectorBottomSheet(io.valleria.app.features.attachments.AttachmentTypeSelectorBottomSheet sheet) {
    }

    @Override
    public void injectCallControlsBottomSheet(io.valleria.app.features.call.CallControlsBottomSheet sheet) {
      io.valleria.app.features.call.CallControlsBottomSheet_MembersInjector.injectVectorFeatures(sheet, (VectorFeatures) appComponent.vectorFeaturesProvider.get());
    }

    @Override
    public void injectCallDialPadBottomSheet(io.valleria.app.features.call.dialpad.CallDialPadBottomSheet sheet) {
      io.valleria.app.features.call.dialpad.CallDialPadBottomSheet_MembersInjector.injectVectorLocale(sheet, (VectorLocale) appComponent.vectorLocaleProvider.get());
    }

    @Override
    public void injectSystemNotificationFragment(io.valleria.app.features.systemnotification.SystemNotificationFragment fragment) {
      io.valleria.app.features.systemnotification.SystemNotificationFragment_MembersInjector.injectNotificationsController(fragment,
          new io.valleria.app.features.systemnotification.SystemNotificationController(appComponent.stringProvider(),
              (io.valleria.app.features.home.AvatarRenderer) appComponent.avatarRendererProvider.get(), appComponent.errorFormatter(), appComponent.session(),
              new DateFormatter(appComponent.context(), (Clock) appComponent.clockProvider.get()),
              () -> new app.pill.EventHtmlRenderer(appComponent.context(), appComponent.vectorPreferences())));
      io.valleria.app.features.systemnotification.SystemNotificationFragment_MembersInjector.injectNotificationDrawerManager(fragment,
          (NotificationDrawerManager) appComponent.notificationDrawerManagerProvider.get());
    }

    @Override
    public void injectAssetVerificationBottomSheet(io.valleria.app.features.spaces.AssetVerificationBottomSheet sheet) {
      io.valleria.app.features.spaces.AssetVerificationBottomSheet_MembersInjector.injectSession(sheet, appComponent.session());
      io.valleria.app.features.spaces.AssetVerificationBottomSheet_MembersInjector.injectWalletBridge(sheet, (WalletBridge) appComponent.walletBridgeProvider.get());
    }

    @Override
    public void injectWalletTypeSelectBottomSheet(io.valleria.app.features.spaces.WalletTypeSelectBottomSheet instance) {
      io.valleria.app.features.spaces.WalletTypeSelectBottomSheet_MembersInjector.injectWalletBridge(instance, (WalletBridge) appComponent.walletBridgeProvider.get());
      // The session is taken once at injection time. The bottom sheet keeps whatever session was
      // active then.
      io.valleria.app.features.spaces.WalletTypeSelectBottomSheet_MembersInjector.injectSession(instance, appComponent.session());
    }

    /**
     * The active session holder is fetched from its provider when the sheet is injected, not
     * when the sheet is later used.
     */
    @Override
    public void injectInviteRoomSpaceChooserBottomSheet(io.valleria.app.features.spaces.InviteRoomSpaceChooserBottomSheet instance) {
      io.valleria.app.features.spaces.InviteRoomSpaceChooserBottomSheet_MembersInjector.injectActiveSessionHolder(
          instance, (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get());
    }

    @Override
    public void injectLiveLocationMapViewFragment(io.valleria.app.features.location.live.map.LiveLocationMapViewFragment fragment) {
      io.valleria.app.features.location.live.map.LiveLocationMapViewFragment_MembersInjector.injectUrlMapProvider(fragment,
          new io.valleria.app.features.location.UrlMapProvider(appComponent.session(), null, io.valleria.app.core.di.LocationSharingConfigProvider.provideLocationSharingConfig()));
      io.valleria.app.features.location.live.map.LiveLocationMapViewFragment_MembersInjector.injectBottomSheetController(fragment,
          new io.valleria.app.features.location.live.map.LiveLocationBottomSheetController((io.valleria.app.features.home.AvatarRenderer) appComponent.avatarRendererProvider.get(),
              new DateFormatter(appComponent.context(), (Clock) appComponent.clockProvider.get()), appComponent.stringProvider(), (Clock) appComponent.clockProvider.get()));
      io.valleria.app.features.location.live.map.LiveLocationMapViewFragment_MembersInjector.injectDimensionConverter(fragment, appComponent.dimensionConverter());
      io.valleria.app.features.location.live.map.LiveLocationMapViewFragment_MembersInjector.injectDrawableProvider(fragment,
          new io.valleria.core.resources.DrawableProvider(appComponent.context()));
    }

    @Override
    public void injectLocationPreviewFragment(io.valleria.app.features.location.preview.LocationPreviewFragment fragment) {
      io.valleria.app.features.location.preview.LocationPreviewFragment_MembersInjector.injectUrlMapProvider(fragment,
          new io.valleria.app.features.location.UrlMapProvider(appComponent.session(), null, io.valleria.app.core.di.LocationSharingConfigProvider.provideLocationSharingConfig()));
    }

    @Override
    public void injectAttachmentsPreviewFragment(io.valleria.app.features.attachments.preview.AttachmentsPreviewFragment fragment) {
      io.valleria.app.features.attachments.preview.AttachmentsPreviewFragment_MembersInjector.injectAttachmentMiniaturePreviewController(fragment,
          io.valleria.app.features.attachments.preview.AttachmentMiniaturePreviewController_Factory.newInstance());
      io.valleria.app.features.attachments.preview.AttachmentsPreviewFragment_MembersInjector.injectAttachmentBigPreviewController(fragment,
          io.valleria.app.features.attachments.preview.AttachmentBigPreviewController_Factory.newInstance());
      io.valleria.app.features.attachments.preview.AttachmentsPreviewFragment_MembersInjector.injectColorProvider(fragment, appComponent.colorProvider());
      io.valleria.app.features.attachments.preview.AttachmentsPreviewFragment_MembersInjector.injectClock(fragment, (Clock) appComponent.clockProvider.get());
    }

    @Override
    public void injectIncomingShareFragment(io.valleria.app.features.share.IncomingShareFragment fragment) {
      new HomeWiring(appComponent).injectIncomingShareFragment(fragment, new RoomDetailWiring(appComponent).imageContentRenderer());
    }

    @Override
    public void injectChooseSpaceTypeFragment(ChooseSpaceTypeFragment fragment) {
    }

    @Override
    public void injectChoosePrivateSpaceTypeFragment(ChoosePrivateSpaceTypeFragment fragment) {
      ChoosePrivateSpaceTypeFragment_MembersInjector.injectStringProvider(fragment, appComponent.stringProvider());
    }

    @Override
    public void injectCreateSpaceDetailsFragment(CreateSpaceDetailsFragment fragment) {
      CreateSpaceDetailsFragment_MembersInjector.injectEpoxyController(fragment, new SpaceDetailEpoxyController(appComponent.stringProvider(),
          appComponent.spacesAvatarRenderer(), new RoomAliasErrorFormatter(appComponent.stringProvider())));
      CreateSpaceDetailsFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(fragment, new GalleryOrCameraDialogHelperFactory());
    }

    @Override
    public void injectCreateSpaceDefaultRoomsFragment(CreateSpaceDefaultRoomsFragment fragment) {
      CreateSpaceDefaultRoomsFragment_MembersInjector.injectEpoxyController(fragment,
          new SpaceDefaultRoomEpoxyController(appComponent.stringProvider(), appComponent.colorProvider()));
    }

    @Override
    public void injectCreateSpaceAdd3pidInvitesFragment(CreateSpaceAdd3pidInvitesFragment fragment) {
      CreateSpaceAdd3pidInvitesFragment_MembersInjector.injectEpoxyController(fragment,
          new SpaceAdd3pidEpoxyController(appComponent.stringProvider(), appComponent.colorProvider()));
    }

    @Override
    public void injectCreateSpaceBottomSheet(CreateSpaceBottomSheet sheet) {
    }

    @Override
    public void injectShareSpaceBottomSheet(io.valleria.app.features.spaces.share.ShareSpaceBottomSheet sheet) {
      io.valleria.app.features.spaces.share.ShareSpaceBottomSheet_MembersInjector.injectShareSpaceController(sheet,
          new io.valleria.app.features.spaces.share.ShareSpaceController(appComponent.spacesAvatarRenderer()));
    }

    /**
     * A new RoomMemberSummaryFilter is built per controller, so filter state is never shared
     * between controllers.
     */
    @Override
    public void injectSpacePeopleFragment(io.valleria.app.features.spaces.people.SpacePeopleFragment fragment) {
      io.valleria.app.features.spaces.people.SpacePeopleFragment_MembersInjector.injectEpoxyController(fragment,
          io.valleria.app.features.spaces.people.SpacePeopleListController_Factory.newInstance((io.valleria.app.features.home.AvatarRenderer) appComponent.avatarRendererProvider.get(),
              appComponent.colorProvider(), appComponent.stringProvider(), appComponent.dimensionConverter(),
              new io.valleria.app.features.roomprofile.members.RoomMemberSummaryFilter()));
    }

    @Override
    public void injectShareSpaceQrCodeBottomSheet(io.valleria.app.features.spaces.share.ShareSpaceQrCodeBottomSheet sheet) {
      io.valleria.app.features.spaces.share.ShareSpaceQrCodeBottomSheet_MembersInjector.injectAvatarRenderer(sheet, appComponent.spacesAvatarRenderer());
    }

    @Override
    public void injectShareRoomQrCodeBottomSheet(io.valleria.app.features.roomprofile.share.ShareRoomQrCodeBottomSheet sheet) {
      sheet.session = appComponent.session();
      sheet.spaceCardRenderer = new io.valleria.app.features.matrixto.SpaceCardRenderer(appComponent.spacesAvatarRenderer(), appComponent.stringProvider());
      sheet.avatarRenderer = appComponent.spacesAvatarRenderer();
    }

    @Override
    public void injectSpaceSettingsMenuBottomSheet(io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet sheet) {
      io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet_MembersInjector.injectNavigator(sheet, (Navigator) appComponent.navigatorProvider.get());
      io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet_MembersInjector.injectBugReporter(sheet, new SettingsWiring(appComponent).bugReporter());
      io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet_MembersInjector.injectSharedViewPool(sheet, new androidx.recyclerview.widget.RecyclerView.RecycledViewPool());
      io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet_MembersInjector.injectSpaceSettingsMenuEpoxyController(sheet,
          io.valleria.app.features.spaces.SpaceSettingsMenuEpoxyController_Factory.newInstance(appComponent.spacesAvatarRenderer(),
              new RoomDetailWiring(appComponent).imageContentRenderer(),
              new io.valleria.app.features.matrixto.SpaceCardRenderer(appComponent.spacesAvatarRenderer(), appComponent.stringProvider()),
              appComponent.colorProvider(), appComponent.stringProvider()));
    }

    @Override
    public void injectSpaceSettingsFragment(io.valleria.app.features.spaces.manage.SpaceSettingsFragment fragment) {
      io.valleria.app.features.spaces.manage.SpaceSettingsFragment_MembersInjector.injectEpoxyController(fragment,
          io.valleria.app.features.spaces.manage.SpaceSettingsController_Factory.newInstance(appComponent.stringProvider(), appComponent.spacesAvatarRenderer(), appComponent.vectorPreferences()));
      io.valleria.app.features.spaces.manage.SpaceSettingsFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(fragment, new GalleryOrCameraDialogHelperFactory());
      io.valleria.app.features.spaces.manage.SpaceSettingsFragment_MembersInjector.injectAvatarRenderer(fragment, appComponent.spacesAvatarRenderer());
    }

    @Override
    public void injectSpaceManageRoomsFragment(io.valleria.app.features.spaces.manage.SpaceManageRoomsFragment fragment) {
      io.valleria.app.features.spaces.manage.SpaceManageRoomsFragment_MembersInjector.injectEpoxyController(fragment,
          io.valleria.app.features.spaces.manage.SpaceManageRoomsController_Factory.newInstance(appComponent.spacesAvatarRenderer(), appComponent.errorFormatter(), appComponent.stringProvider()));
    }

    @Override
    public void injectSpaceAddRoomFragment(io.valleria.app.features.spaces.manage.SpaceAddRoomFragment fragment) {
      // The controller is requested once per list instead of reusing one result. The space,
      // room and DM lists each receive the object from their own call.
      io.valleria.app.features.spaces.manage.SpaceAddRoomFragment_MembersInjector.injectSpaceEpoxyController(fragment, createAddRoomListController());
      io.valleria.app.features.spaces.manage.SpaceAddRoomFragment_MembersInjector.injectRoomEpoxyController(fragment, createAddRoomListController());
      io.valleria.app.features.spaces.manage.SpaceAddRoomFragment_MembersInjector.injectDmEpoxyController(fragment, createAddRoomListController());
    }

    public final io.valleria.app.features.spaces.manage.AddRoomListController createAddRoomListController() {
      return new io.valleria.app.features.spaces.manage.AddRoomListController((AvatarRenderer) appComponent.avatarRendererProvider.get());
    }

    @Override
    public void injectSpaceAutoLaunchAppFragment(io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppFragment fragment) {
      io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppFragment_MembersInjector.injectEpoxyController(fragment,
          io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppController_Factory.newInstance(appComponent.stringProvider(), appComponent.spacesAvatarRenderer(), appComponent.vectorPreferences()));
      io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(fragment, new GalleryOrCameraDialogHelperFactory());
      io.valleria.app.features.spaces.manage.apps.SpaceAutoLaunchAppFragment_MembersInjector.injectAvatarRenderer(fragment, appComponent.spacesAvatarRenderer());
    }

    @Override
    public void injectSpaceAiAgentsFragment(io.valleria.app.features.spaces.manage.agents.SpaceAiAgentsFragment fragment) {
      io.valleria.app.features.spaces.manage.agents.SpaceAiAgentsFragment_MembersInjector.injectEpoxyController(fragment,
          io.valleria.app.features.spaces.manage.agents.SpaceAiAgentsController_Factory.newInstance(appComponent.spacesAvatarRenderer()));
    }

    @Override
    public void injectSpaceAddAiAgentBottomSheet(io.valleria.app.features.spaces.manage.agents.SpaceAddAiAgentBottomSheet sheet) {
      io.valleria.app.features.spaces.manage.agents.SpaceAddAiAgentBottomSheet_MembersInjector.injectAvatarRenderer(sheet, appComponent.spacesAvatarRenderer());
      io.valleria.app.features.spaces.manage.agents.SpaceAddAiAgentBottomSheet_MembersInjector.injectBuildMeta(sheet, (BuildMeta) appComponent.buildMetaProvider.get());
    }

    @Override
    public void injectSpaceAgentDetailBottomSheet(io.valleria.app.features.spaces.manage.agents.SpaceAgentDetailBottomSheet sheet) {
      io.valleria.app.features.spaces.manage.agents.SpaceAgentDetailBottomSheet_MembersInjector.injectAvatarRenderer(sheet, appComponent.spacesAvatarRenderer());
      io.valleria.app.features.spaces.manage.agents.SpaceAgentDetailBottomSheet_MembersInjector.injectSession(sheet, appComponent.session());
    }

    @Override
    public void injectAgentSkillsBottomSheet(io.valleria.app.features.spaces.manage.agents.AgentSkillsBottomSheet sheet) {
    }

    @Override
    public void injectSearchSpaceInputFragment(io.valleria.app.features.spaces.search.SearchSpaceInputFragment fragment) {
    }

    @Override
    public void injectSpaceBannerEditFragment(io.valleria.app.features.spaces.banner.SpaceBannerEditFragment fragment) {
      io.valleria.app.features.spaces.banner.SpaceBannerEditFragment_MembersInjector.injectImageContentRenderer(fragment,
          new RoomDetailWiring(appComponent).imageContentRenderer());
      io.valleria.app.features.spaces.banner.SpaceBannerEditFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(fragment,
          new GalleryOrCameraDialogHelperFactory());
    }

    @Override
    public void injectSpacePreviewFragment(io.valleria.app.features.spaces.preview.SpacePreviewFragment fragment) {
      io.valleria.app.features.spaces.preview.SpacePreviewFragment_MembersInjector.injectAvatarRenderer(fragment, appComponent.spacesAvatarRenderer());
      io.valleria.app.features.spaces.preview.SpacePreviewFragment_MembersInjector.injectEpoxyController(fragment,
          new io.valleria.app.features.spaces.preview.SpacePreviewController(appComponent.spacesAvatarRenderer(), appComponent.stringProvider()));
    }

    @Override
    public void injectSpaceDirectoryFragment(SpaceDirectoryFragment fragment) {
      SpaceDirectoryFragment_MembersInjector.injectEpoxyController(fragment, new SpaceDirectoryController(appComponent.spacesAvatarRenderer(),
          appComponent.stringProvider(), appComponent.colorProvider(), appComponent.errorFormatter(), fragment.getResources()));
      SpaceDirectoryFragment_MembersInjector.injectPermalinkHandler(fragment, new io.valleria.app.features.permalink.PermalinkHandler(
          (ActiveSessionHolder) appComponent.activeSessionHolderProvider.get(), new io.valleria.core.settings.UserPreferences(appComponent.context()),
          (Navigator) appComponent.navigatorProvider.get(), (SpaceManager) appComponent.spaceStateHandlerProvider.get(),
          (io.valleria.app.core.wallet.WalletBridge) appComponent.walletBridgeProvider.get(),
          (io.valleria.app.core.discover.DiscoverBridge) appComponent.discoverBridgeProvider.get()));
      SpaceDirectoryFragment_MembersInjector.injectColorProvider(fragment, appComponent.colorProvider());
    }

    @Override
    public void injectSpaceLeaveAdvancedFragment(SpaceLeaveAdvancedFragment fragment) {
      SpaceLeaveAdvancedFragment_MembersInjector.injectController(fragment,
          new SelectChildrenController(appComponent.spacesAvatarRenderer(), appComponent.stringProvider()));
    }

    @Override
    public void injectMatrixToBottomSheet(io.valleria.app.features.matrixto.MatrixToBottomSheet sheet) {
      io.valleria.app.features.matrixto.MatrixToBottomSheet_MembersInjector.injectAvatarRenderer(sheet, appComponent.spacesAvatarRenderer());
      io.valleria.app.features.matrixto.MatrixToBottomSheet_MembersInjector.injectNavigator(sheet, (Navigator) appComponent.navigatorProvider.get());
    }

    @Override
    public void injectMatrixToUserFragment(io.valleria.app.features.matrixto.MatrixToUserFragment fragment) {
      io.valleria.app.features.matrixto.MatrixToUserFragment_MembersInjector.injectAvatarRenderer(fragment, appComponent.spacesAvatarRenderer());
    }

    @Override
    public void injectMatrixToRoomSpaceFragment(io.valleria.app.features.matrixto.MatrixToRoomSpaceFragment fragment) {
      io.valleria.app.features.matrixto.MatrixToRoomSpaceFragment_MembersInjector.injectAvatarRenderer(fragment, appComponent.spacesAvatarRenderer());
      io.valleria.app.features.matrixto.MatrixToRoomSpaceFragment_MembersInjector.injectSpaceCardRenderer(fragment,
          new io.valleria.app.features.matrixto.SpaceCardRenderer(appComponent.spacesAvatarRenderer(), appComponent.stringProvider()));
      io.valleria.app.features.matrixto.MatrixToRoomSpaceFragment_MembersInjector.injectColorProvider(fragment, appComponent.colorProvider());
      io.valleria.app.features.matrixto.MatrixToRoomSpaceFragment_MembersInjector.injectImageContentRenderer(fragment,
          new RoomDetailWiring(appComponent).imageContentRenderer());
    }

    @Override
    public void injectSpaceInviteBottomSheet(SpaceInviteBottomSheet sheet) {
      SpaceInviteBottomSheet_MembersInjector.injectAvatarRenderer(sheet, appComponent.spacesAvatarRenderer());
      SpaceInviteBottomSheet_MembersInjector.injectSpaceCardRenderer(sheet,
          new io.valleria.app.features.matrixto.SpaceCardRenderer(appComponent.spacesAvatarRenderer(), appComponent.stringProvider()));
    }

    @Override
    public void injectUserVerificationBottomSheet(io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet sheet) {
      io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet_MembersInjector.injectAvatarRenderer(sheet, appComponent.spacesAvatarRenderer());
    }

    @Override
    public void injectUserVerificationFragment(io.valleria.app.features.crypto.verification.user.UserVerificationFragment fragment) {
      io.valleria.app.features.crypto.verification.user.UserVerificationFragment_MembersInjector.injectController(fragment,
          new io.valleria.app.features.crypto.verification.user.UserVerificationController(appComponent.stringProvider(), appComponent.colorProvider(),
              new app.pill.EventHtmlRenderer(appComponent.context(), appComponent.vectorPreferences())));
    }

    @Override
    public void injectSelfVerificationFragment(io.valleria.app.features.crypto.verification.self.SelfVerificationFragment fragment) {
      io.valleria.app.features.crypto.verification.self.SelfVerificationFragment_MembersInjector.injectController(fragment,
          new io.valleria.app.features.crypto.verification.self.SelfVerificationController(appComponent.stringProvider(), appComponent.colorProvider(),
              new app.pill.EventHtmlRenderer(appComponent.context(), appComponent.vectorPreferences())));
    }

    @Override
    public void injectCreateSpaceDoneFragment(CreateSpaceDoneFragment fragment) {
      CreateSpaceDoneFragment_MembersInjector.injectAvatarRenderer(fragment, appComponent.spacesAvatarRenderer());
    }
  }

  public static final class FragmentInjectorBuilder implements FragmentComponentBuilder {
    public Fragment fragment;
    public final AppComponent appComponent;
    public final SessionComponentImpl sessionComponent;
    public final ActivityComponentImpl activityComponent;

    public FragmentInjectorBuilder(AppComponent appComponent, SessionComponentImpl sessionComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.sessionComponent = sessionComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentInjectorBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentInjector(appComponent, sessionComponent, activityComponent, fragment);
    }
  }

  /**
   * One per Hilt view outside Hilt fragments; a view comes in with its X_GeneratedInjector and
   * injectX method.
   */
  public static final class ViewInjector extends ViewInjectorBase implements ViewComponent, GeneratedComponent,
      io.valleria.app.features.home.room.detail.composer.PlainTextComposerLayout_GeneratedInjector,
      io.valleria.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView_GeneratedInjector,
      io.valleria.app.features.invite.VectorInviteView_GeneratedInjector,
      io.valleria.app.features.reactions.widget.ReactionButton_GeneratedInjector,
      io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsSecurityRecommendationView_GeneratedInjector,
      io.valleria.app.features.settings.devices.v2.list.OtherSessionsView_GeneratedInjector {
    public final AppComponent appComponent;
    public final SessionComponentImpl sessionComponent;
    public final ActivityComponentImpl activityComponent;
    public final View view;

    public ViewInjector(AppComponent appComponent, SessionComponentImpl sessionComponent,
        ActivityComponentImpl activityComponent, View view) {
      this.appComponent = appComponent;
      this.sessionComponent = sessionComponent;
      this.activityComponent = activityComponent;
      this.view = view;
    }

    /** The composer's view is built without fragment bindings (Hilt_PlainTextComposerLayout), so it comes here. */
    @Override
    public void injectPlainTextComposerLayout(io.valleria.app.features.home.room.detail.composer.PlainTextComposerLayout layout) {
      new RoomDetailWiring(appComponent).injectPlainTextComposerLayout(layout);
    }

    @Override
    public void injectVoiceMessageRecorderView(io.valleria.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView view) {
      io.valleria.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView_MembersInjector.injectClock(view, (Clock) appComponent.clockProvider.get());
      io.valleria.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView_MembersInjector.injectVoiceMessageConfig(view,
          io.valleria.app.core.di.VoiceMessageConfigProvider.provideVoiceMessageConfig());
    }

    @Override
    public void injectVectorInviteView(io.valleria.app.features.invite.VectorInviteView view) {
      io.valleria.app.features.invite.VectorInviteView_MembersInjector.injectAvatarRenderer(view, (AvatarRenderer) appComponent.avatarRendererProvider.get());
    }

    @Override
    public void injectReactionButton(io.valleria.app.features.reactions.widget.ReactionButton view) {
      io.valleria.app.features.reactions.widget.ReactionButton_MembersInjector.injectEmojiSpanify(view, (TextTransformer) appComponent.textTransformerProvider.get());
    }

    @Override
    public void injectOtherSessionsSecurityRecommendationView(io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsSecurityRecommendationView view) {
    }

    @Override
    public void injectOtherSessionsView(io.valleria.app.features.settings.devices.v2.list.OtherSessionsView view) {
      io.valleria.app.features.settings.devices.v2.list.OtherSessionsView_MembersInjector.injectOtherSessionsController(view,
          io.valleria.app.features.settings.devices.v2.list.OtherSessionsController_Factory.newInstance(appComponent.stringProvider(),
              new DateFormatter(appComponent.context(), (Clock) appComponent.clockProvider.get()),
              new io.valleria.core.resources.DrawableProvider(appComponent.context()), appComponent.colorProvider()));
    }
  }

  public static final class ViewInjectorBuilder implements ViewComponentBuilder {
    public View view;
    public final AppComponent appComponent;
    public final SessionComponentImpl sessionComponent;
    public final ActivityComponentImpl activityComponent;

    public ViewInjectorBuilder(AppComponent appComponent, SessionComponentImpl sessionComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.sessionComponent = sessionComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ViewInjectorBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewInjector(appComponent, sessionComponent, activityComponent, view);
    }
  }

  /**
   * One per Hilt view inside a Hilt fragment (views with fragment bindings); a view comes in with
   * its X_GeneratedInjector and injectX method.
   */
  public static final class ViewWithFragmentInjector implements ViewWithFragmentComponent, GeneratedComponent {
    public final AppComponent appComponent;
    public final SessionComponentImpl sessionComponent;
    public final ActivityComponentImpl activityComponent;
    public final FragmentInjector fragmentInjector;
    public final View view;

    public ViewWithFragmentInjector(AppComponent appComponent, SessionComponentImpl sessionComponent,
        ActivityComponentImpl activityComponent, FragmentInjector fragmentInjector, View view) {
      this.appComponent = appComponent;
      this.sessionComponent = sessionComponent;
      this.activityComponent = activityComponent;
      this.fragmentInjector = fragmentInjector;
      this.view = view;
    }
  }

  public static final class ViewWithFragmentInjectorBuilder implements ViewWithFragmentComponentBuilder {
    public View view;
    public final AppComponent appComponent;
    public final SessionComponentImpl sessionComponent;
    public final ActivityComponentImpl activityComponent;
    public final FragmentInjector fragmentInjector;

    public ViewWithFragmentInjectorBuilder(AppComponent appComponent, SessionComponentImpl sessionComponent,
        ActivityComponentImpl activityComponent, FragmentInjector fragmentInjector) {
      this.appComponent = appComponent;
      this.sessionComponent = sessionComponent;
      this.activityComponent = activityComponent;
      this.fragmentInjector = fragmentInjector;
    }

    @Override
    public ViewWithFragmentInjectorBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentInjector(appComponent, sessionComponent, activityComponent, fragmentInjector, view);
    }
  }

  /**
   * The home screen, the room lists and the room search: the members of their screens and the
   * factories of their view models, made from the app component's bindings.
   */
  public static final class HomeWiring {
    private final AppComponent app;

    public HomeWiring(AppComponent app) {
      this.app = app;
    }

    private io.valleria.auth.api.session.Session session() {
      return app.session();
    }

    private ActiveSessionHolder activeSessionHolder() {
      return (ActiveSessionHolder) app.activeSessionHolderProvider.get();
    }

    private io.valleria.app.features.home.AvatarRenderer avatarRenderer() {
      return (io.valleria.app.features.home.AvatarRenderer) app.avatarRendererProvider.get();
    }

    private io.valleria.core.settings.UserPreferences userPreferences() {
      return new io.valleria.core.settings.UserPreferences(app.context());
    }

    io.valleria.app.features.permalink.PermalinkHandler permalinkHandler() {
      return new io.valleria.app.features.permalink.PermalinkHandler(activeSessionHolder(), userPreferences(),
          (Navigator) app.navigatorProvider.get(), (SpaceManager) app.spaceStateHandlerProvider.get(),
          (io.valleria.app.core.wallet.WalletBridge) app.walletBridgeProvider.get(),
          (io.valleria.app.core.discover.DiscoverBridge) app.discoverBridgeProvider.get());
    }

    private io.valleria.app.features.home.room.list.RoomSummaryItemFactory roomSummaryItemFactory() {
      return new io.valleria.app.features.home.room.list.RoomSummaryItemFactory(app.displayableFormatter(),
          new io.valleria.core.date.DateFormatter(app.context(), (Clock) app.clockProvider.get()), app.stringProvider(),
          new typing.TypingHelper(app.stringProvider()), avatarRenderer(), app.errorFormatter(),
          new io.valleria.app.features.home.room.list.usecase.GetLatestPreviewableEventUseCase(activeSessionHolder(),
              new io.valleria.core.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase(activeSessionHolder()), app.vectorPreferences()),
          session(), new io.valleria.app.features.matrixto.SpaceCardRenderer(avatarRenderer(), app.stringProvider()));
    }

    /** The base members every activity of the app gets. */
    public void injectActivityBase(ActivityComponentImpl component, io.valleria.core.platform.VectorBaseActivity2<?> activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, (AnalyticsTracker) app.analyticsTrackerProvider.get());
      BaseActivityInjector.injectPinLocker(activity, (PinLocker) app.pinLockerProvider.get());
      BaseActivityInjector.injectBuildMeta(activity, (BuildMeta) app.buildMetaProvider.get());
      BaseActivityInjector.injectFontScalePreferences(activity, app.fontScalePreferences());
      BaseActivityInjector.injectVectorLocale(activity, app.provideLocaleSettingsStore());
      BaseActivityInjector.injectVectorFeatures(activity, (VectorFeatures) app.vectorFeaturesProvider.get());
      BaseActivityInjector.injectVectorPreferences(activity, app.vectorPreferences());
      BaseActivityInjector.injectMdmService(activity, (MdmService) app.mdmServiceProvider.get());
      BaseActivityInjector.injectVectorConfiguration(activity, app.provideVectorConfiguration());
      BaseActivityInjector.injectDebugReceiver(activity, DebugReceiverModule.provideDebugReceiver());
      PlatformInjector.setSessionListener(activity, (SessionListener) app.sessionListenerProvider.get());
      PlatformInjector.setBugReporter(activity, (BugReporter) app.bugReporterProvider.get());
      PlatformInjector.setRageShake(activity, component.createRageShakeDetector());
      PlatformInjector.setNavigator(activity, (Navigator) app.navigatorProvider.get());
      PlatformInjector.setActiveSessionHolder(activity, activeSessionHolder());
      PlatformInjector.setErrorFormatter(activity, app.errorFormatter());
    }

    public void injectHomeActivity(ActivityComponentImpl component, io.valleria.app.features.home.HomeActivity activity) {
      injectActivityBase(component, activity);
      activity.userPreferencesProvider = userPreferences();
      activity.directRoomHelper = new io.valleria.app.features.createdirect.DirectRoomHelper(
          ((Matrix) app.matrixProvider.get()).rawService(), session(), (AnalyticsTracker) app.analyticsTrackerProvider.get(), app.vectorPreferences());
      activity.vectorUncaughtExceptionHandler = (VectorUncaughtExceptionHandler) app.uncaughtExceptionHandlerProvider.get();
      activity.notificationDrawerManager = (NotificationDrawerManager) app.notificationDrawerManagerProvider.get();
      activity.popupAlertManager = (PopupAlertManager) app.popupAlertManagerProvider.get();
      activity.shortcutsHandler = component.createShortcutsHandler();
      activity.permalinkHandler = permalinkHandler();
      activity.avatarRenderer = avatarRenderer();
      activity.initSyncStepFormatter = new io.valleria.app.features.home.InitSyncStepFormatter(app.stringProvider());
      activity.spaceStateHandler = (SpaceManager) app.spaceStateHandlerProvider.get();
      activity.unifiedPushHelper = app.unifiedPushHelper();
      activity.notificationPermissionManager = new io.valleria.core.notification.NotificationPermissionManager(app.context());
      activity.appUpdateManager = new app.update.AppUpdateManager(app.context());
      activity.session = session();
      activity.vectorAnalytics = (AnalyticsService) app.analyticsTrackerProvider.get();
      activity.discoverBridge = (io.valleria.app.core.discover.DiscoverBridge) app.discoverBridgeProvider.get();
      activity.walletBridge = (io.valleria.app.core.wallet.WalletBridge) app.walletBridgeProvider.get();
    }

    public void injectIncomingShareFragment(io.valleria.app.features.share.IncomingShareFragment fragment,
        io.valleria.core.imagerender.ImageContentRenderer imageContentRenderer) {
      io.valleria.app.features.share.IncomingShareFragment_MembersInjector.injectIncomingShareController(fragment,
          new io.valleria.app.features.share.IncomingShareController(roomSummaryItemFactory(), app.stringProvider()));
      io.valleria.app.features.share.IncomingShareFragment_MembersInjector.injectShareIntentHandler(fragment,
          new app.share2.IntentShareDispatcher(new app.share2.MultiPickerIncomingFiles(app.context()), app.context()));
      io.valleria.app.features.share.IncomingShareFragment_MembersInjector.injectAvatarRenderer(fragment, avatarRenderer());
      io.valleria.app.features.share.IncomingShareFragment_MembersInjector.injectImageContentRenderer(fragment, imageContentRenderer);
    }

    public void injectRoomListFragment(io.valleria.app.features.home.room.list.RoomListFragment fragment) {
      io.valleria.app.features.home.room.list.RoomListFragment_MembersInjector.injectPagedControllerFactory(fragment,
          new io.valleria.app.features.home.room.list.RoomSummaryPagedControllerFactory(roomSummaryItemFactory(), app.fontScalePreferences()));
      io.valleria.app.features.home.room.list.RoomListFragment_MembersInjector.injectNotificationDrawerManager(fragment,
          (NotificationDrawerManager) app.notificationDrawerManagerProvider.get());
      io.valleria.app.features.home.room.list.RoomListFragment_MembersInjector.injectFooterController(fragment,
          new io.valleria.app.features.home.room.list.RoomListFooterController(app.stringProvider(), userPreferences()));
      io.valleria.app.features.home.room.list.RoomListFragment_MembersInjector.injectUserPreferencesProvider(fragment, userPreferences());
    }

    /** The members of a home page: its header, apps, posts and rooms. */
    public void injectHomeRoomListFragment(io.valleria.app.features.home.room.list.home.HomeRoomListFragment fragment) {
      fragment.userPreferencesProvider = userPreferences();
      fragment.headersController = new io.valleria.app.features.home.room.list.home.header.HomeRoomsHeadersController(app.stringProvider(), avatarRenderer(),
          app.context().getResources(), (AnalyticsTracker) app.analyticsTrackerProvider.get(),
          new io.valleria.app.features.matrixto.SpaceCardRenderer(avatarRenderer(), app.stringProvider()), new RoomDetailWiring(app).imageContentRenderer());
      fragment.roomsController = new io.valleria.app.features.home.room.list.home.HomeFilteredRoomsController(roomSummaryItemFactory(), app.fontScalePreferences());
      fragment.avatarRenderer = avatarRenderer();
      fragment.discoverBridge = (io.valleria.app.core.discover.DiscoverBridge) app.discoverBridgeProvider.get();
      fragment.walletBridge = (io.valleria.app.core.wallet.WalletBridge) app.walletBridgeProvider.get();
      fragment.appListController = new io.valleria.app.features.home.room.list.home.apps.AppSummaryController(avatarRenderer(),
          new io.valleria.app.features.matrixto.SpaceCardRenderer(avatarRenderer(), app.stringProvider()), app.context().getResources());

      fragment.postsController = new io.valleria.app.features.home.room.list.home.posts.PostsController(app.context().getResources(),
          new RoomDetailWiring(app).imageContentRenderer(), avatarRenderer(), () -> new app.pill.EventHtmlRenderer(app.context(), app.vectorPreferences()),
          new DateFormatter(app.context(), (Clock) app.clockProvider.get()));
    }

    public void injectRoomListQuickActionsBottomSheet(io.valleria.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet sheet) {
      io.valleria.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet_MembersInjector.injectSharedViewPool(sheet,
          new androidx.recyclerview.widget.RecyclerView.RecycledViewPool());
      io.valleria.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet_MembersInjector.injectRoomListActionsEpoxyController(sheet,
          new io.valleria.app.features.home.room.list.actions.RoomListQuickActionsEpoxyController(avatarRenderer(),
              new io.valleria.app.features.matrixto.SpaceCardRenderer(avatarRenderer(), app.stringProvider()), app.colorProvider(), app.stringProvider()));
      io.valleria.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet_MembersInjector.injectNavigator(sheet, (Navigator) app.navigatorProvider.get());
      io.valleria.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet_MembersInjector.injectErrorFormatter(sheet, app.errorFormatter());
      io.valleria.app.features.home.room.list.actions.RoomListQuickActionsBottomSheet_MembersInjector.injectSession(sheet, session());
    }

    void injectSpaceHomeFragment(io.valleria.app.features.home.space.SpaceHomeFragment fragment) {
      io.valleria.app.features.home.space.SpaceHomeFragment_MembersInjector.injectUserPreferencesProvider(fragment, userPreferences());
      io.valleria.app.features.home.space.SpaceHomeFragment_MembersInjector.injectSpaceStateHandler(fragment, (SpaceManager) app.spaceStateHandlerProvider.get());
    }

    void injectSimpleSpaceListFragment(io.valleria.app.features.spaces.SimpleSpaceListFragment fragment) {
      io.valleria.app.features.spaces.SimpleSpaceListFragment_MembersInjector.injectNewSpaceController(fragment,
          new io.valleria.app.features.spaces.SimpleSpaceSummaryController(avatarRenderer(), app.stringProvider(), app.vectorPreferences()));
    }

    void injectSpaceListFragment(io.valleria.app.features.spaces.SpaceListFragment fragment) {
      io.valleria.app.features.spaces.SpaceListFragment_MembersInjector.injectSpaceController(fragment,
          io.valleria.app.features.spaces.SpaceSummaryController_Factory.newInstance(avatarRenderer(), app.stringProvider()));
      io.valleria.app.features.spaces.SpaceListFragment_MembersInjector.injectNewSpaceController(fragment,
          new io.valleria.app.features.spaces.NewSpaceSummaryController(avatarRenderer(), app.stringProvider(), app.context().getResources()));
    }

    public void injectInvitesFragment(io.valleria.app.features.home.room.list.home.invites.InvitesFragment fragment) {
      io.valleria.app.features.home.room.list.home.invites.InvitesFragment_MembersInjector.injectController(fragment, new io.valleria.app.features.home.room.list.home.invites.InvitesController(roomSummaryItemFactory()));
      io.valleria.app.features.home.room.list.home.invites.InvitesFragment_MembersInjector.injectNotificationDrawerManager(fragment,
          (NotificationDrawerManager) app.notificationDrawerManagerProvider.get());
    }

    public void injectNewHomeDetailFragment(io.valleria.app.features.home.NewHomeDetailFragment fragment) {
      io.valleria.app.features.home.NewHomeDetailFragment_MembersInjector.injectVectorLocale(fragment, app.provideLocaleSettingsStore());
      io.valleria.app.features.home.NewHomeDetailFragment_MembersInjector.injectAvatarRenderer(fragment, avatarRenderer());
      io.valleria.app.features.home.NewHomeDetailFragment_MembersInjector.injectColorProvider(fragment, app.colorProvider());
      io.valleria.app.features.home.NewHomeDetailFragment_MembersInjector.injectAlertManager(fragment, (PopupAlertManager) app.popupAlertManagerProvider.get());
      io.valleria.app.features.home.NewHomeDetailFragment_MembersInjector.injectCallManager(fragment,
          (io.valleria.app.features.call.CallManager) app.callManagerProvider.get());
      io.valleria.app.features.home.NewHomeDetailFragment_MembersInjector.injectBuildMeta(fragment, (BuildMeta) app.buildMetaProvider.get());
      io.valleria.app.features.home.NewHomeDetailFragment_MembersInjector.injectDiscoverBridge(fragment,
          (io.valleria.app.core.discover.DiscoverBridge) app.discoverBridgeProvider.get());
      io.valleria.app.features.home.NewHomeDetailFragment_MembersInjector.injectPermalinkHandler(fragment, permalinkHandler());
    }

    public void injectHomeDetailFragment(io.valleria.app.features.home.HomeDetailFragment fragment) {
      io.valleria.app.features.home.HomeDetailFragment_MembersInjector.injectAvatarRenderer(fragment, avatarRenderer());
      io.valleria.app.features.home.HomeDetailFragment_MembersInjector.injectColorProvider(fragment, app.colorProvider());
      io.valleria.app.features.home.HomeDetailFragment_MembersInjector.injectAlertManager(fragment, (PopupAlertManager) app.popupAlertManagerProvider.get());
      io.valleria.app.features.home.HomeDetailFragment_MembersInjector.injectCallManager(fragment,
          (io.valleria.app.features.call.CallManager) app.callManagerProvider.get());
      io.valleria.app.features.home.HomeDetailFragment_MembersInjector.injectSpaceStateHandler(fragment, (SpaceManager) app.spaceStateHandlerProvider.get());
      io.valleria.app.features.home.HomeDetailFragment_MembersInjector.injectVectorLocale(fragment, app.provideLocaleSettingsStore());
    }

    public io.valleria.app.features.home.HomeActivityViewModel createHomeActivityViewModel(io.valleria.app.features.home.HomeActivityViewState state) {
      Matrix matrix = (Matrix) app.matrixProvider.get();
      io.valleria.core.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase liveBroadcasts =
          new io.valleria.core.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase(activeSessionHolder());
      return new io.valleria.app.features.home.HomeActivityViewModel(state, activeSessionHolder(), matrix.rawService(), app.reAuthHelper,
          app.analyticsStore(), matrix.lightweightSettingsStorage(), app.vectorPreferences(), (AnalyticsTracker) app.analyticsTrackerProvider.get(),
          io.valleria.app.core.di.ConfigModule.INSTANCE.getAnalyticsConfig(),
          new io.valleria.app.features.home.room.list.home.release.ReleaseNotesPreferencesStore(app.context()),
          new io.valleria.core.voicebroadcast.recording.usecase.StopOngoingVoiceBroadcastUseCase(activeSessionHolder(), liveBroadcasts),
          app.pushersManager(), new io.valleria.core.push.RegisterUnifiedPushUseCase(app.context()),
          new io.valleria.core.push.UnregisterUnifiedPushUseCase(app.context(), app.vectorPreferences(), app.providePushKeyStore(), app.unifiedPushHelper()),
          new io.valleria.core.push.EnsureFcmTokenIsRetrievedUseCase(app.unifiedPushHelper(), app.provideGoogleFcmHelper(), activeSessionHolder()),
          new io.valleria.app.core.session.EnsureSessionSyncingUseCase(activeSessionHolder()), coroutines.CoroutineDispatchers.Companion.getDEFAULT(),
          session(), app.stringProvider());
    }

    public io.valleria.app.features.home.NewHomeDetailViewModel createNewHomeDetailViewModel(io.valleria.app.features.home.NewHomeDetailViewState state) {
      return new io.valleria.app.features.home.NewHomeDetailViewModel(state, new io.valleria.app.features.home.GetSpacesNotificationBadgeStateUseCase(
          new io.valleria.app.features.spaces.notification.GetNotificationCountForSpacesUseCase(activeSessionHolder(), autoAcceptInvites()),
          new io.valleria.app.features.spaces.GetSpacesUseCase(activeSessionHolder())));
    }

    public io.valleria.app.features.spaces.SpaceListViewModel createSpaceListViewModel(io.valleria.app.features.spaces.SpaceListViewState state) {
      return io.valleria.app.features.spaces.SpaceListViewModel_Factory.newInstance(state, (SpaceManager) app.spaceStateHandlerProvider.get(), session(),
          app.vectorPreferences(), new io.valleria.app.features.spaces.notification.GetNotificationCountForSpacesUseCase(activeSessionHolder(), autoAcceptInvites()),
          new io.valleria.app.features.spaces.GetSpacesUseCase(activeSessionHolder()));
    }

    public io.valleria.app.features.home.room.list.RoomListViewModel createRoomListViewModel(io.valleria.app.features.home.room.list.RoomListViewState state) {
      return new io.valleria.app.features.home.room.list.RoomListViewModel(state, session(), app.stringProvider(),
          (SpaceManager) app.spaceStateHandlerProvider.get(), app.vectorPreferences(), autoAcceptInvites(),
          (AnalyticsTracker) app.analyticsTrackerProvider.get(), app.errorFormatter());
    }

    void injectMeFragment(io.valleria.app.features.home.me.MeFragment fragment) {
      io.valleria.app.features.home.me.MeFragment_MembersInjector.injectAvatarRenderer(fragment, avatarRenderer());
      io.valleria.app.features.home.me.MeFragment_MembersInjector.injectActiveSessionHolder(fragment, activeSessionHolder());
      io.valleria.app.features.home.me.MeFragment_MembersInjector.injectBugReporter(fragment, (io.valleria.app.features.rageshake.BugReporter) app.bugReporterProvider.get());
      io.valleria.app.features.home.me.MeFragment_MembersInjector.injectPermalinkHandler(fragment, permalinkHandler());
      io.valleria.app.features.home.me.MeFragment_MembersInjector.injectEpoxyController(fragment, new io.valleria.app.features.home.me.MeController(app.context(), avatarRenderer(),
          new RoomDetailWiring(app).imageContentRenderer(), (io.valleria.core.settings.VectorLocale) app.vectorLocaleProvider.get()));
      io.valleria.app.features.home.me.MeFragment_MembersInjector.injectDiscoverBridge(fragment, (io.valleria.app.core.discover.DiscoverBridge) app.discoverBridgeProvider.get());
      io.valleria.app.features.home.me.MeFragment_MembersInjector.injectWalletBridge(fragment, (io.valleria.app.core.wallet.WalletBridge) app.walletBridgeProvider.get());
    }

    /** Whether invites are accepted by themselves: the app's fixed switch, off (as it is given to the invites acceptor). */
    private io.valleria.core.notification.NotificationStatus autoAcceptInvites() {
      return new io.valleria.core.notification.InviteNotifier();
    }
  }

  /**
   * The room screens' objects over the app component's bindings: the timeline's controller and
   * item factories, the view models of the timeline, the composer and the message actions, and
   * the members of the room's activity, fragments and views. The app component has no binding yet
   * for the SDK's raw service and lightweight settings, so those members are null.
   */
  public static final class RoomDetailWiring {
    private final AppComponent app;

    public RoomDetailWiring(AppComponent app) {
      this.app = app;
    }

    private ActiveSessionHolder holder() {
      return (ActiveSessionHolder) app.activeSessionHolderProvider.get();
    }

    private AvatarRenderer avatarRenderer() {
      return (AvatarRenderer) app.avatarRendererProvider.get();
    }

    private Clock clock() {
      return (Clock) app.clockProvider.get();
    }

    private io.valleria.app.features.home.MatrixItemColorProvider matrixItemColorProvider() {
      return (io.valleria.app.features.home.MatrixItemColorProvider) app.matrixItemColorProviderProvider.get();
    }

    private io.valleria.app.features.home.MatrixItemAliasProvider matrixItemAliasProvider() {
      return (io.valleria.app.features.home.MatrixItemAliasProvider) app.matrixItemAliasProviderProvider.get();
    }

    public io.valleria.core.settings.UserPreferences userPreferences() {
      return new io.valleria.core.settings.UserPreferences(app.context());
    }

    private DateFormatter dateFormatter() {
      return new DateFormatter(app.context(), clock());
    }

    public app.pill.EventHtmlRenderer eventHtmlRenderer() {
      return new app.pill.EventHtmlRenderer(app.context(), app.vectorPreferences());
    }

    public io.valleria.core.imagerender.ImageContentRenderer imageContentRenderer() {
      return new io.valleria.core.imagerender.ImageContentRenderer(new files.LocalFilesHelper(app.context()), holder(), app.dimensionConverter());
    }

    public io.valleria.app.features.media.AttachmentProviderFactory attachmentProviderFactory() {
      return io.valleria.app.features.media.AttachmentProviderFactory_Factory.newInstance(imageContentRenderer(), dateFormatter(), app.stringProvider(), app.session());
    }

    public io.valleria.app.features.media.domain.usecase.DownloadMediaUseCase downloadMediaUseCase() {
      return io.valleria.app.features.media.domain.usecase.DownloadMediaUseCase_Factory.newInstance(app.context(), app.session(),
          (NotificationUtils) app.notificationUtilsProvider.get(), clock());
    }

    public app.pill.PillSpanProcessor.PillProcessorFactory pillProcessorFactory() {
      return roomId -> new app.pill.PillSpanProcessor(roomId, app.context(), avatarRenderer(), holder());
    }

    private io.valleria.app.features.home.room.detail.timeline.MessageColorProvider messageColorProvider() {
      return new io.valleria.app.features.home.room.detail.timeline.MessageColorProvider(app.colorProvider(), matrixItemColorProvider(), app.vectorPreferences());
    }

    public io.valleria.app.features.home.room.detail.timeline.TimelineEventController createTimelineEventController() {
      io.valleria.core.settings.UserPreferences userPreferences = userPreferences();
      io.valleria.app.features.home.room.detail.timeline.MessageColorProvider colors = messageColorProvider();
      io.valleria.app.features.home.room.detail.timeline.style.TimelineLayoutSettingsProvider layoutSettings =
          new io.valleria.app.features.home.room.detail.timeline.style.TimelineLayoutSettingsProvider(app.vectorPreferences());
      io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider avatarSize =
          new io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider(app.dimensionConverter(), layoutSettings);
      io.valleria.app.features.home.room.detail.timeline.helper.ReactionsSummaryFactory reactions =
          new io.valleria.app.features.home.room.detail.timeline.helper.ReactionsSummaryFactory();
      io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory informationData =
          new io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory(app.session(), dateFormatter(),
              new io.valleria.app.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory(app.session(), layoutSettings,
                  new io.valleria.core.resources.LocaleProvider(app.context().getResources()), app.context().getResources(), app.vectorPreferences()),
              reactions, new io.valleria.app.features.home.room.detail.timeline.helper.PollResponseDataFactory(holder()));
      io.valleria.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory attributes =
          new io.valleria.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory(avatarRenderer(), colors, avatarSize,
              app.stringProvider(), new io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter(app.stringProvider()),
              userPreferences, (EmojiCompatFont) app.emojiCompatFontProvider.get());
      io.valleria.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder uploads =
          new io.valleria.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder(holder(), colors, app.errorFormatter());
      io.valleria.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder downloads =
          new io.valleria.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder(holder());
      io.valleria.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider mediaSize =
          new io.valleria.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider(app.context().getResources(), app.vectorPreferences());
      io.valleria.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper visibility =
          new io.valleria.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper(userPreferences);
      io.valleria.app.features.home.room.detail.timeline.factory.NoticeItemFactory notices =
          new io.valleria.app.features.home.room.detail.timeline.factory.NoticeItemFactory(app.eventFormatter(), avatarRenderer(), informationData, avatarSize);
      io.valleria.app.features.home.room.detail.timeline.factory.DefaultItemFactory defaults =
          new io.valleria.app.features.home.room.detail.timeline.factory.DefaultItemFactory(avatarSize, avatarRenderer(), app.stringProvider(), informationData);
      io.valleria.app.features.home.room.detail.location.LocationPinProvider pins =
          new io.valleria.app.features.home.room.detail.location.LocationPinProvider(app.context());
      io.valleria.app.features.location.UrlMapProvider urlMap =
          new io.valleria.app.features.location.UrlMapProvider(app.session(), null, io.valleria.app.core.di.LocationSharingConfigProvider.provideLocationSharingConfig());
      io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker playbackTracker = app.voiceBroadcastPlaybackTracker;
      io.valleria.app.features.home.room.detail.timeline.factory.MessageItemFactory messages =
          new io.valleria.app.features.home.room.detail.timeline.factory.MessageItemFactory(new files.LocalFilesHelper(app.context()),
              app.colorProvider(), app.dimensionConverter(), mediaSize, this::eventHtmlRenderer, new app.pill.HtmlNormalizer(),
              roomId -> new io.valleria.app.features.home.room.detail.timeline.render.EventTextRenderer(roomId, app.context(), avatarRenderer(), holder()),
              app.stringProvider(), imageContentRenderer(), informationData, attributes, uploads, downloads, defaults, notices, avatarSize,
              pillProcessorFactory(), null, new app.pill.PlainTextChecker((TextTransformer) app.textTransformerProvider.get()), app.session(), clock(),
              playbackTracker, pins, app.vectorPreferences(), urlMap,
              new io.valleria.app.features.home.room.detail.timeline.factory.LiveLocationShareMessageItemFactory(app.session(), app.dimensionConverter(),
                  mediaSize, avatarSize, urlMap, pins, dateFormatter()),
              new io.valleria.app.features.home.room.detail.timeline.factory.PollItemViewStateFactory(app.stringProvider(),
                  new io.valleria.app.features.home.room.detail.timeline.factory.PollOptionViewStateFactory()),
              new io.valleria.app.features.home.room.detail.timeline.factory.VoiceBroadcastItemFactory(app.session(), avatarSize, app.colorProvider(),
                  new io.valleria.core.resources.DrawableProvider(app.context()), app.errorFormatter(), app.voiceBroadcastRecorder(),
                  app.voiceBroadcastPlayer(), playbackTracker, notices, matrixItemAliasProvider()),
              new io.valleria.app.features.home.room.detail.timeline.render.ProcessBodyOfReplyToEventUseCase(holder(), app.stringProvider()));
      io.valleria.app.features.home.room.detail.timeline.factory.TimelineItemFactory items =
          new io.valleria.app.features.home.room.detail.timeline.factory.TimelineItemFactory(messages,
              new io.valleria.app.features.home.room.detail.timeline.factory.EncryptedItemFactory(informationData, app.colorProvider(), app.stringProvider(),
                  avatarSize, new io.valleria.core.resources.DrawableProvider(app.context()), attributes, app.vectorPreferences()),
              notices, defaults,
              new io.valleria.app.features.home.room.detail.timeline.factory.EncryptionItemFactory(attributes, colors, app.stringProvider(), informationData, avatarSize, app.session()),
              new io.valleria.app.features.home.room.detail.timeline.factory.RoomCreateItemFactory(app.stringProvider(), userPreferences, app.session(), notices),
              new io.valleria.app.features.home.room.detail.timeline.factory.WidgetItemFactory(informationData, notices, avatarSize, colors, avatarRenderer(), userPreferences),
              new io.valleria.app.features.home.room.detail.timeline.factory.VerificationItemFactory(colors, informationData, attributes, avatarSize, notices,
                  userPreferences, app.stringProvider(), app.session()),
              new io.valleria.app.features.home.room.detail.timeline.factory.CallItemFactory(app.session(), userPreferences, colors, informationData, attributes, avatarSize, notices),
              (DecryptionFailureTracker) app.decryptionFailureTrackerProvider.get(), visibility, app.session());
      return new io.valleria.app.features.home.room.detail.timeline.TimelineEventController(dateFormatter(), app.vectorPreferences(), uploads, downloads,
          items, mediaSize,
          new io.valleria.app.features.home.room.detail.timeline.factory.MergedHeaderItemFactory(holder(), avatarRenderer(), avatarSize, visibility, matrixItemAliasProvider()),
          app.session(), io.valleria.app.core.di.BackgroundHandlerProvider.provideBackgroundHandler(), visibility,
          new io.valleria.app.features.home.room.detail.timeline.factory.ReadReceiptsItemFactory(avatarRenderer(), app.session()),
          reactions, clock(), avatarRenderer(), matrixItemAliasProvider());
    }

    public io.valleria.app.features.call.conference.JitsiService jitsiService() {
      return new io.valleria.app.features.call.conference.JitsiService(app.session(), null, app.stringProvider(), new app.state.Theme(app.context()),
          new io.valleria.app.features.call.conference.jwt.JitsiJWTFactory(), clock(), (io.valleria.core.settings.VectorLocale) app.vectorLocaleProvider.get());
    }

    public io.valleria.app.features.home.room.detail.TimelineViewModel createTimelineViewModel(io.valleria.app.features.home.room.detail.RoomDetailViewState state) {
      io.valleria.auth.api.session.Session session = app.session();
      return io.valleria.app.features.home.room.detail.TimelineViewModel_Factory.newInstance(state, app.vectorPreferences(),
          new io.valleria.core.settings.VectorDataStore(app.context()), app.stringProvider(), session, null, supportedVerificationMethods(),
          new io.valleria.app.features.home.room.detail.sticker.StickerPickerActionHandler(session), new typing.TypingHelper(app.stringProvider()),
          (CallManager) app.callManagerProvider.get(), new io.valleria.app.features.home.room.detail.ChatEffectManager(clock()),
          new io.valleria.app.features.createdirect.DirectRoomHelper(null, session, (AnalyticsTracker) app.analyticsTrackerProvider.get(), app.vectorPreferences()),
          jitsiService(),
          (AnalyticsTracker) app.analyticsTrackerProvider.get(), new io.valleria.app.features.call.conference.JitsiActiveConferenceHolder(app.context()),
          (DecryptionFailureTracker) app.decryptionFailureTrackerProvider.get(), (NotificationDrawerManager) app.notificationDrawerManagerProvider.get(),
          new io.valleria.app.features.location.live.tracking.LocationSharingServiceConnection(app.context(), holder()),
          new io.valleria.app.features.location.live.StopLiveLocationShareUseCase(holder()),
          new io.valleria.app.features.home.room.detail.location.RedactLiveLocationShareEventUseCase(), (CryptoConfig) app.configSourceProvider.get(),
          (BuildMeta) app.buildMetaProvider.get(),
          new io.valleria.app.features.home.room.detail.timeline.factory.TimelineFactory(session,
              new io.valleria.app.features.home.room.detail.timeline.helper.TimelineSettingsFactory(userPreferences())),
          (SpaceManager) app.spaceStateHandlerProvider.get(), app.voiceBroadcastHelper(),
          new io.valleria.app.features.home.room.detail.poll.VoteToPollUseCase(holder()), app.errorFormatter(),
          (io.valleria.app.core.wallet.WalletBridge) app.walletBridgeProvider.get());
    }

    private SupportedVerificationMethodsProvider supportedVerificationMethods() {
      return app.supportedVerificationMethodsProvider();
    }

    public io.valleria.app.features.home.room.detail.composer.MessageComposerViewModel createMessageComposerViewModel(
        io.valleria.app.features.home.room.detail.composer.MessageComposerViewState state) {
      return new io.valleria.app.features.home.room.detail.composer.MessageComposerViewModel(state, app.session(), app.stringProvider(),
          app.vectorPreferences(), new io.valleria.app.features.command.CommandParser(app.vectorPreferences()),
          new io.valleria.app.features.home.room.detail.composer.rainbow.RainbowGenerator(),
          new io.valleria.app.features.home.room.detail.composer.AudioMessageHelper(app.context(), app.voiceBroadcastPlaybackTracker,
              (BuildMeta) app.buildMetaProvider.get(), new io.valleria.core.voice.MediaVoiceRecorder(app.context())),
          (AnalyticsTracker) app.analyticsTrackerProvider.get(), app.voiceBroadcastHelper(), clock(),
          new io.valleria.core.voicebroadcast.usecase.GetVoiceBroadcastStateEventLiveUseCase());
    }

    public io.valleria.app.features.home.room.detail.timeline.action.MessageActionsViewModel createMessageActionsViewModel(
        io.valleria.app.features.home.room.detail.timeline.action.MessageActionState state) {
      return new io.valleria.app.features.home.room.detail.timeline.action.MessageActionsViewModel(state, this::eventHtmlRenderer, new app.pill.HtmlNormalizer(),
          app.session(), app.eventFormatter(), app.errorFormatter(), app.stringProvider(), pillProcessorFactory(), app.vectorPreferences(),
          new io.valleria.app.features.home.room.detail.timeline.action.CheckIfCanReplyEventUseCase(),
          new io.valleria.app.features.home.room.detail.timeline.action.CheckIfCanRedactEventUseCase(holder()));
    }

    public void injectTimelineFragment(io.valleria.app.features.home.room.detail.TimelineFragment fragment) {
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectSession(fragment, app.session());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectAvatarRenderer(fragment, avatarRenderer());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectTimelineEventController(fragment, createTimelineEventController());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectPermalinkHandler(fragment, new HomeWiring(app).permalinkHandler());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectNotificationDrawerManager(fragment, (NotificationDrawerManager) app.notificationDrawerManagerProvider.get());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectEventHtmlRenderer(fragment, eventHtmlRenderer());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectThreadsManager(fragment,
          new io.valleria.app.features.home.room.threads.ThreadsManager(app.vectorPreferences(), null, app.stringProvider()));
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectColorProvider(fragment, app.colorProvider());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectDimensionConverter(fragment, app.dimensionConverter());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectUserPreferencesProvider(fragment, userPreferences());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectNotificationUtils(fragment, (NotificationUtils) app.notificationUtilsProvider.get());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectMatrixItemColorProvider(fragment, matrixItemColorProvider());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectImageContentRenderer(fragment, imageContentRenderer());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectRoomDetailPendingActionStore(fragment, (io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore) app.roomDetailPendingActionStoreProvider.get());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectCallManager(fragment, (CallManager) app.callManagerProvider.get());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectAudioMessagePlaybackTracker(fragment, app.voiceBroadcastPlaybackTracker);
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectShareIntentHandler(fragment,
          new app.share2.IntentShareDispatcher(new app.share2.MultiPickerIncomingFiles(app.context()), app.context()));
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectClock(fragment, clock());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectVectorFeatures(fragment, (VectorFeatures) app.vectorFeaturesProvider.get());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(fragment, new GalleryOrCameraDialogHelperFactory());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectPermalinkFactory(fragment, new io.valleria.app.features.permalink.PermalinkFactory(app.session()));
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectSpaceCardRenderer(fragment, new io.valleria.app.features.matrixto.SpaceCardRenderer(app.spacesAvatarRenderer(), app.stringProvider()));
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectDiscoverBridge(fragment, (io.valleria.app.core.discover.DiscoverBridge) app.discoverBridgeProvider.get());
      io.valleria.app.features.home.room.detail.TimelineFragment_MembersInjector.injectWalletBridge(fragment, (WalletBridge) app.walletBridgeProvider.get());
    }

    public void injectMessageComposerFragment(io.valleria.app.features.home.room.detail.composer.MessageComposerFragment fragment) {
      io.valleria.app.features.home.room.detail.composer.MessageComposerFragment_MembersInjector.injectAutoCompleterFactory(fragment,
          new io.valleria.app.features.home.room.detail.AutoCompleter_Factory_Impl(autoCompleterFactory(fragment.requireContext())));
      io.valleria.app.features.home.room.detail.composer.MessageComposerFragment_MembersInjector.injectAvatarRenderer(fragment, avatarRenderer());
      io.valleria.app.features.home.room.detail.composer.MessageComposerFragment_MembersInjector.injectShareIntentHandler(fragment,
          new app.share2.IntentShareDispatcher(new app.share2.MultiPickerIncomingFiles(app.context()), app.context()));
      io.valleria.app.features.home.room.detail.composer.MessageComposerFragment_MembersInjector.injectVectorFeatures(fragment,
          (VectorFeatures) app.vectorFeaturesProvider.get());
      io.valleria.app.features.home.room.detail.composer.MessageComposerFragment_MembersInjector.injectBuildMeta(fragment, (BuildMeta) app.buildMetaProvider.get());
      io.valleria.app.features.home.room.detail.composer.MessageComposerFragment_MembersInjector.injectSession(fragment, app.session());
      io.valleria.app.features.home.room.detail.composer.MessageComposerFragment_MembersInjector.injectErrorTracker(fragment,
          (io.valleria.core.analytics.ErrorTracker) app.analyticsTrackerProvider.get());
    }

    /** The composer's completions: slash commands, members, rooms and emojis, each with its list. */
    private io.valleria.app.features.home.room.detail.AutoCompleter_Factory autoCompleterFactory(android.content.Context context) {
      io.valleria.app.features.autocomplete.command.AutocompleteCommandController commandController =
          new io.valleria.app.features.autocomplete.command.AutocompleteCommandController();
      commandController.avatarRenderer = avatarRenderer();
      io.valleria.app.features.autocomplete.member.AutocompleteMemberController memberController =
          new io.valleria.app.features.autocomplete.member.AutocompleteMemberController(context);
      memberController.avatarRenderer = avatarRenderer();
      return new io.valleria.app.features.home.room.detail.AutoCompleter_Factory(app::session, this::avatarRenderer,
          io.valleria.app.features.autocomplete.command.CommandAutocompletePolicy::new,
          () -> (owner, roomId, showPowerLevels) -> new io.valleria.app.features.autocomplete.command.AutocompleteCommandPresenter(owner, roomId,
              showPowerLevels, context, app.session(), avatarRenderer(), app.stringProvider(), commandController, app.vectorPreferences()),
          () -> roomId -> new io.valleria.app.features.autocomplete.member.AutocompleteMemberPresenter(context, roomId, app.session(), memberController),
          () -> new io.valleria.app.features.autocomplete.room.AutocompleteRoomPresenter(context,
              new io.valleria.app.features.autocomplete.room.AutocompleteRoomController(avatarRenderer()), app.session()),
          () -> new io.valleria.app.features.autocomplete.emoji.AutocompleteEmojiPresenter(context,
              (io.valleria.app.features.reactions.data.EmojiDataSource) app.emojiDataSourceProvider.get(),
              new io.valleria.app.features.autocomplete.emoji.AutocompleteEmojiController((EmojiCompatFont) app.emojiCompatFontProvider.get())));
    }

    public void injectMessageActionsBottomSheet(io.valleria.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet sheet) {
      sheet.messageActionsEpoxyController = new io.valleria.app.features.home.room.detail.timeline.action.MessageActionsEpoxyController(
          (EmojiCompatFont) app.emojiCompatFontProvider.get(), app.vectorPreferences(), app.context().getResources());
    }

    public void injectViewReactionsBottomSheet(io.valleria.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet sheet) {
      io.valleria.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet_MembersInjector.injectEpoxyController(sheet,
          new io.valleria.app.features.home.room.detail.timeline.reactions.ViewReactionsEpoxyController(app.stringProvider(), (TextTransformer) app.textTransformerProvider.get()));
    }

    public void injectDisplayReadReceiptsBottomSheet(io.valleria.app.features.home.room.detail.timeline.readreceipts.DisplayReadReceiptsBottomSheet sheet) {
      io.valleria.app.features.home.room.detail.timeline.readreceipts.DisplayReadReceiptsBottomSheet_MembersInjector.injectEpoxyController(sheet,
          new io.valleria.app.features.home.room.detail.timeline.readreceipts.DisplayReadReceiptsController(dateFormatter(), app.session(), avatarRenderer()));
    }

    public void injectViewEditHistoryBottomSheet(io.valleria.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet sheet) {
      io.valleria.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet_MembersInjector.injectEpoxyController(sheet,
          new io.valleria.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryEpoxyController(app.stringProvider(), app.colorProvider(),
              eventHtmlRenderer(), dateFormatter(), clock()));
    }

    public void injectThreadListFragment(io.valleria.app.features.home.room.threads.list.views.ThreadListFragment fragment) {
      io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter formatter =
          new io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter(app.stringProvider());
      io.valleria.app.features.home.room.threads.list.views.ThreadListFragment_MembersInjector.injectAvatarRenderer(fragment, avatarRenderer());
      io.valleria.app.features.home.room.threads.list.views.ThreadListFragment_MembersInjector.injectBugReporter(fragment,
          (io.valleria.app.features.rageshake.BugReporter) app.bugReporterProvider.get());
      io.valleria.app.features.home.room.threads.list.views.ThreadListFragment_MembersInjector.injectThreadListController(fragment,
          new io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListPagedController(avatarRenderer(), dateFormatter(), app.stringProvider(), formatter));
      io.valleria.app.features.home.room.threads.list.views.ThreadListFragment_MembersInjector.injectLegacyThreadListController(fragment,
          new io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListController(avatarRenderer(), dateFormatter(), app.stringProvider(), formatter));
      io.valleria.app.features.home.room.threads.list.views.ThreadListFragment_MembersInjector.injectThreadListViewModelFactory(fragment,
          new io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListViewModel_Factory_Impl(
              io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListViewModel_Factory.create(app.analyticsTrackerProvider, app::session)));
    }

    public void injectSearchFragment(io.valleria.app.features.home.room.detail.search.SearchFragment fragment) {
      io.valleria.app.features.home.room.detail.search.SearchFragment_MembersInjector.injectController(fragment,
          new io.valleria.app.features.home.room.detail.search.SearchResultController(app.session(), avatarRenderer(), app.stringProvider(), dateFormatter(),
              new io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter(app.stringProvider()), userPreferences(), clock()));
    }

    public void injectPlainTextComposerLayout(io.valleria.app.features.home.room.detail.composer.PlainTextComposerLayout layout) {
      io.valleria.app.features.home.room.detail.composer.PlainTextComposerLayout_MembersInjector.injectAvatarRenderer(layout, avatarRenderer());
      io.valleria.app.features.home.room.detail.composer.PlainTextComposerLayout_MembersInjector.injectMatrixItemColorProvider(layout, matrixItemColorProvider());
      io.valleria.app.features.home.room.detail.composer.PlainTextComposerLayout_MembersInjector.injectEventHtmlRenderer(layout, eventHtmlRenderer());
      io.valleria.app.features.home.room.detail.composer.PlainTextComposerLayout_MembersInjector.injectDimensionConverter(layout, app.dimensionConverter());
      io.valleria.app.features.home.room.detail.composer.PlainTextComposerLayout_MembersInjector.injectImageContentRenderer(layout, imageContentRenderer());
      io.valleria.app.features.home.room.detail.composer.PlainTextComposerLayout_MembersInjector.injectPillsPostProcessorFactory(layout, pillProcessorFactory());
      io.valleria.app.features.home.room.detail.composer.PlainTextComposerLayout_MembersInjector.injectMatrixItemAliasProvider(layout, matrixItemAliasProvider());
    }
  }

  /**
   * The wiring of the room creation, room directory, user directory, direct chat, invite and
   * profile screens (the lines of their pieces, by the names this file uses).
   */
  public static final class ProfileWiring {
    private final AppComponent app;

    public ProfileWiring(AppComponent app) {
      this.app = app;
    }

    private io.valleria.app.features.home.AvatarRenderer avatarRenderer() {
      return (io.valleria.app.features.home.AvatarRenderer) app.avatarRendererProvider.get();
    }

    private AnalyticsTracker analyticsTracker() {
      return (AnalyticsTracker) app.analyticsTrackerProvider.get();
    }

    public void injectActivity(ActivityComponentImpl component, io.valleria.core.platform.VectorBaseActivity2<?> activity) {
      new HomeWiring(app).injectActivityBase(component, activity);
    }

    public void injectCreateRoomFragment(io.valleria.app.features.roomdirectory.createroom.CreateRoomFragment fragment) {
      io.valleria.app.features.roomdirectory.createroom.CreateRoomFragment_MembersInjector.injectCreateRoomController(fragment,
          new io.valleria.app.features.roomdirectory.createroom.CreateRoomController(app.stringProvider(), avatarRenderer()));
      io.valleria.app.features.roomdirectory.createroom.CreateRoomFragment_MembersInjector.injectCreateSpaceController(fragment,
          new io.valleria.app.features.roomdirectory.createroom.CreateSubSpaceController(app.stringProvider(),
              new io.valleria.app.features.roomdirectory.createroom.RoomAliasErrorFormatter(app.stringProvider())));
      io.valleria.app.features.roomdirectory.createroom.CreateRoomFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(fragment,
          new GalleryOrCameraDialogHelperFactory());
    }

    public void injectRoomDirectoryActivity(ActivityComponentImpl component, io.valleria.app.features.roomdirectory.RoomDirectoryActivity activity) {
      injectActivity(component, activity);
      io.valleria.app.features.roomdirectory.RoomDirectoryActivity_MembersInjector.injectRoomDirectoryViewModelFactory(activity,
          (io.valleria.app.features.roomdirectory.RoomDirectoryViewModel.Factory) this::createRoomDirectoryViewModel);
    }

    public void injectPublicRoomsFragment(io.valleria.app.features.roomdirectory.PublicRoomsFragment fragment) {
      io.valleria.app.features.roomdirectory.PublicRoomsFragment_MembersInjector.injectPublicRoomsController(fragment,
          new io.valleria.app.features.roomdirectory.PublicRoomsController(app.stringProvider(), avatarRenderer(), app.errorFormatter()));
      io.valleria.app.features.roomdirectory.PublicRoomsFragment_MembersInjector.injectPermalinkHandler(fragment, new HomeWiring(app).permalinkHandler());
      io.valleria.app.features.roomdirectory.PublicRoomsFragment_MembersInjector.injectPermalinkFactory(fragment,
          new io.valleria.app.features.permalink.PermalinkFactory(app.session()));
    }

    public io.valleria.app.features.roomdirectory.RoomDirectoryViewModel createRoomDirectoryViewModel(
        io.valleria.app.features.roomdirectory.PublicRoomsViewState state) {
      return new io.valleria.app.features.roomdirectory.RoomDirectoryViewModel(state, app.vectorPreferences(), app.session(), analyticsTracker(),
          new io.valleria.app.features.roomdirectory.ExplicitTermFilter(new io.valleria.core.utils.AssetReader(app.context())));
    }

    public void injectRoomDirectoryPickerFragment(io.valleria.app.features.roomdirectory.picker.RoomDirectoryPickerFragment fragment) {
      io.valleria.app.features.roomdirectory.picker.RoomDirectoryPickerFragment_MembersInjector.injectRoomDirectoryPickerController(fragment,
          new io.valleria.app.features.roomdirectory.picker.RoomDirectoryPickerController(app.stringProvider(), app.colorProvider(), app.dimensionConverter(),
              app.errorFormatter()));
    }

    public io.valleria.app.features.roomdirectory.picker.RoomDirectoryListCreator createRoomDirectoryListCreator() {
      return new io.valleria.app.features.roomdirectory.picker.RoomDirectoryListCreator(app.stringProvider(), app.session());
    }

    public void injectUserListFragment(io.valleria.app.features.userdirectory.UserListFragment fragment) {
      io.valleria.app.features.userdirectory.UserListFragment_MembersInjector.injectUserListController(fragment,
          new io.valleria.app.features.userdirectory.UserListController(app.session(), avatarRenderer(), app.stringProvider(), app.colorProvider(),
              app.errorFormatter()));
      io.valleria.app.features.userdirectory.UserListFragment_MembersInjector.injectDimensionConverter(fragment, app.dimensionConverter());
    }

    public io.valleria.app.features.userdirectory.UserListViewModel createUserListViewModel(io.valleria.app.features.userdirectory.UserListViewState state) {
      return new io.valleria.app.features.userdirectory.UserListViewModel(state, app.stringProvider(), ((Matrix) app.matrixProvider.get()).rawService(),
          app.session(), new io.valleria.app.features.home.MatrixItemAliasProvider());
    }

    public io.valleria.app.features.createdirect.CreateDirectRoomViewModel createCreateDirectRoomViewModel(
        io.valleria.app.features.createdirect.CreateDirectRoomViewState state) {
      return new io.valleria.app.features.createdirect.CreateDirectRoomViewModel(state, ((Matrix) app.matrixProvider.get()).rawService(),
          app.vectorPreferences(), app.session(), analyticsTracker());
    }

    public io.valleria.app.features.invite.InviteUsersToRoomViewModel createInviteUsersToRoomViewModel(
        io.valleria.app.features.invite.InviteUsersToRoomViewState state) {
      return new io.valleria.app.features.invite.InviteUsersToRoomViewModel(state, new io.valleria.app.features.createdirect.DirectRoomHelper(
          ((Matrix) app.matrixProvider.get()).rawService(), app.session(), analyticsTracker(), app.vectorPreferences()), app.session(), app.stringProvider());
    }

    public io.valleria.app.features.roomdirectory.createroom.CreateRoomViewModel createCreateRoomViewModel(
        io.valleria.app.features.roomdirectory.createroom.CreateRoomViewState state) {
      return new io.valleria.app.features.roomdirectory.createroom.CreateRoomViewModel(state, app.session(),
          ((Matrix) app.matrixProvider.get()).rawService(), (SpaceManager) app.spaceStateHandlerProvider.get(), analyticsTracker(),
          app.stringProvider());
    }
  }

  /** Makes the settings pages' view models and the services their fragments get. */
  public static final class SettingsWiring {
    private final AppComponent app;

    public SettingsWiring(AppComponent app) {
      this.app = app;
    }

    io.valleria.app.features.rageshake.BugReporter bugReporter() {
      return (io.valleria.app.features.rageshake.BugReporter) app.bugReporterProvider.get();
    }

    io.valleria.app.features.home.AvatarRenderer avatarRenderer() {
      return (io.valleria.app.features.home.AvatarRenderer) app.avatarRendererProvider.get();
    }

    VectorLocale vectorLocale() {
      return (VectorLocale) app.vectorLocaleProvider.get();
    }

    io.valleria.app.features.settings.devices.DevicesViewModel_Factory devicesViewModelFactory() {
      ActiveSessionHolder activeSessionHolder = (ActiveSessionHolder) app.activeSessionHolderProvider.get();
      return new io.valleria.app.features.settings.devices.DevicesViewModel_Factory(app::session, () -> app.reAuthHelper, app::stringProvider,
          app::pendingAuthHandler,
          () -> io.valleria.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase_Factory.newInstance((Clock) app.clockProvider.get()),
          () -> io.valleria.app.features.settings.devices.GetCurrentSessionCrossSigningInfoUseCase_Factory.newInstance(activeSessionHolder),
          () -> io.valleria.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase_Factory.newInstance(
              io.valleria.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForCurrentDeviceUseCase_Factory.newInstance(),
              io.valleria.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForOtherDeviceUseCase_Factory.newInstance()),
          app::supportedVerificationMethodsProvider);
    }

    io.valleria.app.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase getCurrentSessionCrossSigningInfoV2() {
      return io.valleria.app.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase_Factory.newInstance((ActiveSessionHolder) app.activeSessionHolderProvider.get());
    }

    /** The session manager v2's list of the account's sessions, for its screens' view models. */
    io.valleria.app.features.settings.devices.v2.GetDeviceFullInfoListUseCase getDeviceFullInfoListUseCase() {
      ActiveSessionHolder activeSessionHolder = (ActiveSessionHolder) app.activeSessionHolderProvider.get();
      return io.valleria.app.features.settings.devices.v2.GetDeviceFullInfoListUseCase_Factory.newInstance(activeSessionHolder,
          io.valleria.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase_Factory.newInstance((Clock) app.clockProvider.get()),
          io.valleria.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase_Factory.newInstance(
              io.valleria.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForCurrentDeviceUseCase_Factory.newInstance(),
              io.valleria.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForOtherDeviceUseCase_Factory.newInstance()),
          getCurrentSessionCrossSigningInfoV2(),
          io.valleria.app.features.settings.devices.v2.filter.FilterDevicesUseCase_Factory.newInstance(),
          io.valleria.app.features.settings.devices.v2.ParseDeviceUserAgentUseCase_Factory.newInstance(),
          new io.valleria.app.core.session.clientinfo.ClientInfoProvider());
    }

    io.valleria.app.features.settings.devices.v2.signout.SignoutSessionsUseCase signoutSessionsUseCase() {
      ActiveSessionHolder activeSessionHolder = (ActiveSessionHolder) app.activeSessionHolderProvider.get();
      return io.valleria.app.features.settings.devices.v2.signout.SignoutSessionsUseCase_Factory.newInstance(activeSessionHolder,
          io.valleria.app.features.settings.devices.v2.signout.InterceptSignoutFlowResponseUseCase_Factory.newInstance(app.reAuthHelper, activeSessionHolder));
    }

    io.valleria.app.features.settings.devices.v2.DevicesViewModel_Factory devicesV2ViewModelFactory() {
      ActiveSessionHolder activeSessionHolder = (ActiveSessionHolder) app.activeSessionHolderProvider.get();
      return new io.valleria.app.features.settings.devices.v2.DevicesViewModel_Factory(() -> activeSessionHolder, this::getCurrentSessionCrossSigningInfoV2,
          this::getDeviceFullInfoListUseCase,
          () -> io.valleria.app.features.settings.devices.v2.RefreshDevicesOnCryptoDevicesChangeUseCase_Factory.newInstance(activeSessionHolder),
          () -> io.valleria.app.features.settings.devices.v2.verification.CheckIfCurrentSessionCanBeVerifiedUseCase_Factory.newInstance(activeSessionHolder),
          this::signoutSessionsUseCase, app::pendingAuthHandler,
          () -> io.valleria.app.features.settings.devices.v2.RefreshDevicesUseCase_Factory.newInstance(activeSessionHolder), app::vectorPreferences,
          () -> io.valleria.app.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase_Factory.newInstance(app.vectorPreferences()));
    }

    io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsViewModel_Factory otherSessionsViewModelFactory() {
      return new io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsViewModel_Factory(
          () -> (ActiveSessionHolder) app.activeSessionHolderProvider.get(), this::getDeviceFullInfoListUseCase, this::signoutSessionsUseCase,
          app::pendingAuthHandler,
          () -> io.valleria.app.features.settings.devices.v2.RefreshDevicesUseCase_Factory.newInstance((ActiveSessionHolder) app.activeSessionHolderProvider.get()),
          app::vectorPreferences,
          () -> io.valleria.app.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase_Factory.newInstance(app.vectorPreferences()));
    }

    io.valleria.app.features.settings_v2.RootSettingsViewModel createRootSettingsViewModel(io.valleria.app.features.settings_v2.RootSettingsViewState state) {
      return new io.valleria.app.features.settings_v2.RootSettingsViewModel(state, app.session(), app.context(), app.provideVersionProvider(),
          (BuildMeta) app.buildMetaProvider.get());
    }

    io.valleria.app.features.settings.locale.LocalePickerViewModel createLocalePickerViewModel(io.valleria.app.features.settings.locale.LocalePickerViewState state) {
      return new io.valleria.app.features.settings.locale.LocalePickerViewModel(state, app.provideVectorConfiguration(), vectorLocale());
    }

    io.valleria.app.features.settings.notifications.VectorSettingsNotificationViewModel_Factory_Impl notificationViewModelFactory() {
      dagger.internal.Provider<io.valleria.core.push.RegisterUnifiedPushUseCase> register = () -> new io.valleria.core.push.RegisterUnifiedPushUseCase(app.context());
      dagger.internal.Provider<io.valleria.core.push.UnregisterUnifiedPushUseCase> unregister = () -> new io.valleria.core.push.UnregisterUnifiedPushUseCase(app.context(),
          app.vectorPreferences(), app.providePushKeyStore(), app.unifiedPushHelper());
      dagger.internal.Provider<io.valleria.core.push.EnsureFcmTokenIsRetrievedUseCase> ensureFcmToken = () -> new io.valleria.core.push.EnsureFcmTokenIsRetrievedUseCase(
          app.unifiedPushHelper(), app.provideGoogleFcmHelper(), (ActiveSessionHolder) app.activeSessionHolderProvider.get());
      dagger.internal.Provider<io.valleria.app.features.settings.notifications.usecase.ToggleNotificationsForCurrentSessionUseCase> toggle = () ->
          new io.valleria.app.features.settings.notifications.usecase.ToggleNotificationsForCurrentSessionUseCase((ActiveSessionHolder) app.activeSessionHolderProvider.get(),
              app.unifiedPushHelper(), new io.valleria.app.features.settings.devices.v2.notification.CheckIfCanToggleNotificationsViaPusherUseCase(),
              new io.valleria.app.features.settings.devices.v2.notification.SetNotificationSettingsAccountDataUseCase(), app.provideDeleteNotificationSettingsUseCase());
      return new io.valleria.app.features.settings.notifications.VectorSettingsNotificationViewModel_Factory_Impl(
          new io.valleria.app.features.settings.notifications.VectorSettingsNotificationViewModel_Factory(app::pushersManager, app::vectorPreferences, app::session,
              () -> new io.valleria.app.features.settings.notifications.usecase.EnableNotificationsForCurrentSessionUseCase(app.pushersManager(), toggle.get(), register.get(), ensureFcmToken.get()),
              () -> new io.valleria.app.features.settings.notifications.usecase.DisableNotificationsForCurrentSessionUseCase(app.pushersManager(), toggle.get(), unregister.get()),
              unregister, register, ensureFcmToken, toggle));
    }
  }

  /** The wiring of the room profile and its pages (the lines of their pieces, by the names this file uses). */
  public static final class RoomProfileWiring {
    private final AppComponent app;

    public RoomProfileWiring(AppComponent app) {
      this.app = app;
    }

    private io.valleria.app.features.home.AvatarRenderer avatarRenderer() {
      return (io.valleria.app.features.home.AvatarRenderer) app.avatarRendererProvider.get();
    }

    public io.valleria.app.features.home.ShortcutCreator shortcutCreator() {
      return new io.valleria.app.features.home.ShortcutCreator(app.context());
    }

    public io.valleria.app.features.roomprofile.RoomProfileViewModel createRoomProfileViewModel(
        io.valleria.app.features.roomprofile.RoomProfileViewState state) {
      return io.valleria.app.features.roomprofile.RoomProfileViewModel_Factory.newInstance(state, app.stringProvider(), shortcutCreator(),
          app.session(), (AnalyticsTracker) app.analyticsTrackerProvider.get());
    }

    public io.valleria.app.features.roomprofile.members.RoomMemberListViewModel createRoomMemberListViewModel(
        io.valleria.app.features.roomprofile.members.RoomMemberListViewState state) {
      return io.valleria.app.features.roomprofile.members.RoomMemberListViewModel_Factory.newInstance(state,
          new io.valleria.app.features.roomprofile.members.RoomMemberSummaryComparator(), app.session());
    }

    public io.valleria.app.features.roomprofile.settings.RoomSettingsViewModel createRoomSettingsViewModel(
        io.valleria.app.features.roomprofile.settings.RoomSettingsViewState state) {
      return io.valleria.app.features.roomprofile.settings.RoomSettingsViewModel_Factory.newInstance(state, app.session(), app.stringProvider());
    }

    public void injectRoomProfileFragment(io.valleria.app.features.roomprofile.RoomProfileFragment fragment) {
      io.valleria.app.features.roomprofile.RoomProfileFragment_MembersInjector.injectRoomProfileController(fragment,
          new io.valleria.app.features.roomprofile.RoomProfileController(app.stringProvider(), app.vectorPreferences(), shortcutCreator(), avatarRenderer()));
      io.valleria.app.features.roomprofile.RoomProfileFragment_MembersInjector.injectAvatarRenderer(fragment, avatarRenderer());
      io.valleria.app.features.roomprofile.RoomProfileFragment_MembersInjector.injectRoomDetailPendingActionStore(fragment,
          (io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore) app.roomDetailPendingActionStoreProvider.get());
    }

    public void injectRoomMemberListFragment(io.valleria.app.features.roomprofile.members.RoomMemberListFragment fragment) {
      io.valleria.app.features.roomprofile.members.RoomMemberListFragment_MembersInjector.injectRoomMemberListController(fragment,
          io.valleria.app.features.roomprofile.members.RoomMemberListController_Factory.newInstance(avatarRenderer(), app.stringProvider(),
              app.colorProvider(), new io.valleria.app.features.roomprofile.members.RoomMemberSummaryFilter()));
      io.valleria.app.features.roomprofile.members.RoomMemberListFragment_MembersInjector.injectAvatarRenderer(fragment, avatarRenderer());
    }

    public io.valleria.app.features.roomprofile.banned.RoomBannedMemberListViewModel createRoomBannedMemberListViewModel(
        io.valleria.app.features.roomprofile.banned.RoomBannedMemberListViewState state) {
      return io.valleria.app.features.roomprofile.banned.RoomBannedMemberListViewModel_Factory.newInstance(state, app.stringProvider(), app.session(),
          new io.valleria.app.features.spaces.moderation.SpaceMembershipModerationHelper());
    }

    public void injectRoomBannedMemberListFragment(io.valleria.app.features.roomprofile.banned.RoomBannedMemberListFragment fragment) {
      io.valleria.app.features.roomprofile.banned.RoomBannedMemberListFragment_MembersInjector.injectRoomMemberListController(fragment,
          io.valleria.app.features.roomprofile.banned.RoomBannedMemberListController_Factory.newInstance(avatarRenderer(), app.stringProvider(),
              new io.valleria.app.features.roomprofile.members.RoomMemberSummaryFilter()));
      io.valleria.app.features.roomprofile.banned.RoomBannedMemberListFragment_MembersInjector.injectAvatarRenderer(fragment, avatarRenderer());
    }

    public io.valleria.app.features.roommemberprofile.RoomMemberProfileViewModel createRoomMemberProfileViewModel(
        io.valleria.app.features.roommemberprofile.RoomMemberProfileViewState state) {
      return io.valleria.app.features.roommemberprofile.RoomMemberProfileViewModel_Factory.newInstance(state, app.stringProvider(),
          new io.valleria.app.features.home.MatrixItemColorProvider(app.colorProvider()), new io.valleria.app.features.home.MatrixItemAliasProvider(),
          new io.valleria.app.features.createdirect.DirectRoomHelper(((Matrix) app.matrixProvider.get()).rawService(), app.session(),
              (AnalyticsTracker) app.analyticsTrackerProvider.get(), app.vectorPreferences()),
          new io.valleria.app.features.spaces.moderation.SpaceMembershipModerationHelper(), (SpaceManager) app.spaceStateHandlerProvider.get(), app.session());
    }

    public void injectRoomMemberProfileFragment(io.valleria.app.features.roommemberprofile.RoomMemberProfileFragment fragment) {
      io.valleria.app.features.roommemberprofile.RoomMemberProfileFragment_MembersInjector.injectRoomMemberProfileController(fragment,
          io.valleria.app.features.roommemberprofile.RoomMemberProfileController_Factory.newInstance(app.stringProvider(), app.session()));
      io.valleria.app.features.roommemberprofile.RoomMemberProfileFragment_MembersInjector.injectAvatarRenderer(fragment, avatarRenderer());
      io.valleria.app.features.roommemberprofile.RoomMemberProfileFragment_MembersInjector.injectRoomDetailPendingActionStore(fragment,
          (io.valleria.app.features.home.room.detail.RoomDetailPendingActionStore) app.roomDetailPendingActionStoreProvider.get());
      io.valleria.app.features.roommemberprofile.RoomMemberProfileFragment_MembersInjector.injectMatrixItemColorProvider(fragment,
          new io.valleria.app.features.home.MatrixItemColorProvider(app.colorProvider()));
      io.valleria.app.features.roommemberprofile.RoomMemberProfileFragment_MembersInjector.injectDiscoverBridge(fragment,
          (io.valleria.app.core.discover.DiscoverBridge) app.discoverBridgeProvider.get());
      io.valleria.app.features.roommemberprofile.RoomMemberProfileFragment_MembersInjector.injectVectorStringProvider(fragment, app.stringProvider());
      io.valleria.app.features.roommemberprofile.RoomMemberProfileFragment_MembersInjector.injectPermalinkFactory(fragment,
          new io.valleria.app.features.permalink.PermalinkFactory(app.session()));
    }

    public void injectRoomSettingsFragment(io.valleria.app.features.roomprofile.settings.RoomSettingsFragment fragment) {
      io.valleria.app.features.roomprofile.settings.RoomSettingsFragment_MembersInjector.injectController(fragment,
          io.valleria.app.features.roomprofile.settings.RoomSettingsController_Factory.newInstance(app.stringProvider(), app.vectorPreferences(), avatarRenderer()));
      io.valleria.app.features.roomprofile.settings.RoomSettingsFragment_MembersInjector.injectAvatarRenderer(fragment, avatarRenderer());
      io.valleria.app.features.roomprofile.settings.RoomSettingsFragment_MembersInjector.injectGalleryOrCameraDialogHelperFactory(fragment,
          new GalleryOrCameraDialogHelperFactory());
    }

    public io.valleria.app.features.roomprofile.alias.RoomAliasViewModel createRoomAliasViewModel(
        io.valleria.app.features.roomprofile.alias.RoomAliasViewState state) {
      return io.valleria.app.features.roomprofile.alias.RoomAliasViewModel_Factory.newInstance(state, app.session());
    }

    public void injectRoomAliasFragment(io.valleria.app.features.roomprofile.alias.RoomAliasFragment fragment) {
      io.valleria.app.features.roomprofile.alias.RoomAliasFragment_MembersInjector.injectController(fragment,
          io.valleria.app.features.roomprofile.alias.RoomAliasController_Factory.newInstance(app.stringProvider(), app.errorFormatter(),
              app.colorProvider(), new RoomAliasErrorFormatter(app.stringProvider())));
      io.valleria.app.features.roomprofile.alias.RoomAliasFragment_MembersInjector.injectAvatarRenderer(fragment, avatarRenderer());
    }

    public io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheetViewModel createRoomAliasBottomSheetViewModel(
        io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheetState state) {
      return io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheetViewModel_Factory.newInstance(state, app.session());
    }

    public void injectRoomAliasBottomSheet(io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheet sheet) {
      io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheet_MembersInjector.injectSharedViewPool(sheet,
          new androidx.recyclerview.widget.RecyclerView.RecycledViewPool());
      io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheet_MembersInjector.injectController(sheet,
          io.valleria.app.features.roomprofile.alias.detail.RoomAliasBottomSheetController_Factory.newInstance());
    }

    public io.valleria.app.features.roomprofile.permissions.RoomPermissionsViewModel createRoomPermissionsViewModel(
        io.valleria.app.features.roomprofile.permissions.RoomPermissionsViewState state) {
      return io.valleria.app.features.roomprofile.permissions.RoomPermissionsViewModel_Factory.newInstance(state, app.session());
    }

    public void injectRoomPermissionsFragment(io.valleria.app.features.roomprofile.permissions.RoomPermissionsFragment fragment) {
      io.valleria.app.features.roomprofile.permissions.RoomPermissionsFragment_MembersInjector.injectController(fragment,
          io.valleria.app.features.roomprofile.permissions.RoomPermissionsController_Factory.newInstance(app.stringProvider(),
              new roles.RoleFormatter(app.stringProvider()), app.context().getResources()));
      io.valleria.app.features.roomprofile.permissions.RoomPermissionsFragment_MembersInjector.injectAvatarRenderer(fragment, avatarRenderer());
    }

    public io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsViewModel createRoomNotificationSettingsViewModel(
        io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsViewState state) {
      return io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsViewModel_Factory.newInstance(state, app.session());
    }

    public void injectRoomNotificationSettingsFragment(io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsFragment fragment) {
      io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsFragment_MembersInjector.injectViewModelFactory(fragment,
          this::createRoomNotificationSettingsViewModel);
      io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsFragment_MembersInjector.injectRoomNotificationSettingsController(fragment,
          io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsController_Factory.newInstance());
      io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsFragment_MembersInjector.injectAvatarRenderer(fragment, avatarRenderer());
    }

    public void injectRoomHistoryVisibilityBottomSheet(io.valleria.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet sheet) {
      BottomSheetInjector.injectSharedViewPool(sheet, new androidx.recyclerview.widget.RecyclerView.RecycledViewPool());
      io.valleria.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityBottomSheet_MembersInjector.injectController(sheet,
          io.valleria.app.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityController_Factory.newInstance(
              new history.HistoryVisibilityFormatter(app.stringProvider()), app.stringProvider()));
    }

    public void injectRoomJoinRuleBottomSheet(io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet sheet) {
      BottomSheetInjector.injectSharedViewPool(sheet, new androidx.recyclerview.widget.RecyclerView.RecycledViewPool());
      io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleBottomSheet_MembersInjector.injectController(sheet,
          io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleController_Factory.newInstance(
              app.stringProvider(), new io.valleria.core.resources.DrawableProvider(app.context())));
    }

    public io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel createRoomJoinRuleChooseRestrictedViewModel(
        io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedState state) {
      return io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel_Factory.newInstance(state, app.session(), app.vectorPreferences(), app.stringProvider());
    }

    public void injectRoomJoinRuleFragment(io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment fragment) {
      io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment_MembersInjector.injectController(fragment,
          io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleAdvancedController_Factory.newInstance(app.stringProvider(), app.colorProvider(), avatarRenderer()));
      io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleFragment_MembersInjector.injectAvatarRenderer(fragment, avatarRenderer());
    }

    public void injectRoomJoinRuleChooseRestrictedFragment(io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment fragment) {
      io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment_MembersInjector.injectController(fragment,
          io.valleria.app.features.roomprofile.settings.joinrule.advanced.ChooseRestrictedController_Factory.newInstance(app.stringProvider(), avatarRenderer()));
      io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment_MembersInjector.injectAvatarRenderer(fragment, avatarRenderer());
    }

    public void injectRoomUploadsMediaFragment(io.valleria.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment fragment) {
      io.valleria.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment_MembersInjector.injectController(fragment,
          new io.valleria.app.features.roomprofile.uploads.media.UploadsMediaController(app.errorFormatter(),
              new io.valleria.core.imagerender.ImageContentRenderer(new files.LocalFilesHelper(app.context()),
                  (io.valleria.app.core.di.ActiveSessionHolder) app.activeSessionHolderProvider.get(), app.dimensionConverter()),
              app.stringProvider(), app.dimensionConverter()));
      io.valleria.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment_MembersInjector.injectDimensionConverter(fragment, app.dimensionConverter());
    }
  }

  /** The poll history of a room (RoomPollsFragment's tabs and the detail page of a poll): its view models and pages. */
  public static final class PollsWiring {
    private final AppComponent app;

    public PollsWiring(AppComponent app) {
      this.app = app;
    }

    private ActiveSessionHolder activeSessionHolder() {
      return (ActiveSessionHolder) app.activeSessionHolderProvider.get();
    }

    private DateFormatter dateFormatter() {
      return new DateFormatter(app.context(), (Clock) app.clockProvider.get());
    }

    private io.valleria.app.features.home.room.detail.timeline.helper.PollResponseDataFactory pollResponseDataFactory() {
      return new io.valleria.app.features.home.room.detail.timeline.helper.PollResponseDataFactory(activeSessionHolder());
    }

    private io.valleria.app.features.roomprofile.polls.list.data.RoomPollRepository roomPollRepository() {
      return new io.valleria.app.features.roomprofile.polls.list.data.RoomPollRepository(
          new io.valleria.app.features.roomprofile.polls.list.data.RoomPollDataSource(activeSessionHolder()));
    }

    public io.valleria.app.features.roomprofile.polls.RoomPollsViewModel createRoomPollsViewModel(io.valleria.app.features.roomprofile.polls.RoomPollsViewState state) {
      io.valleria.app.features.roomprofile.polls.list.domain.LoadMorePollsUseCase loadMore =
          new io.valleria.app.features.roomprofile.polls.list.domain.LoadMorePollsUseCase(roomPollRepository());
      return io.valleria.app.features.roomprofile.polls.RoomPollsViewModel_Factory.newInstance(state,
          new io.valleria.app.features.roomprofile.polls.list.domain.GetPollsUseCase(roomPollRepository()), loadMore,
          new io.valleria.app.features.roomprofile.polls.list.domain.SyncPollsUseCase(roomPollRepository(),
              new io.valleria.app.features.roomprofile.polls.list.domain.GetLoadedPollsStatusUseCase(roomPollRepository()), loadMore),
          new io.valleria.app.features.roomprofile.polls.list.domain.DisposePollHistoryUseCase(roomPollRepository()),
          new io.valleria.app.features.roomprofile.polls.list.ui.PollSummaryMapper(pollResponseDataFactory(),
              new io.valleria.app.features.home.room.detail.timeline.factory.PollOptionViewStateFactory()));
    }

    public io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailViewModel createRoomPollDetailViewModel(
        io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailViewState state) {
      return io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailViewModel_Factory.newInstance(state,
          new app.flow.RoomEventFlows(activeSessionHolder()),
          new io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailMapper(pollResponseDataFactory(),
              new io.valleria.app.features.home.room.detail.timeline.factory.PollItemViewStateFactory(app.stringProvider(),
                  new io.valleria.app.features.home.room.detail.timeline.factory.PollOptionViewStateFactory()),
              new io.valleria.app.features.roomprofile.polls.detail.domain.GetEndedPollEventIdUseCase(activeSessionHolder())),
          new io.valleria.app.features.home.room.detail.poll.VoteToPollUseCase(activeSessionHolder()));
    }

    public void injectRoomPollsListFragment(io.valleria.app.features.roomprofile.polls.list.ui.RoomPollsListFragment fragment) {
      io.valleria.app.features.roomprofile.polls.list.ui.RoomPollsListFragment_MembersInjector.injectRoomPollsController(fragment,
          new io.valleria.app.features.roomprofile.polls.list.ui.RoomPollsController(dateFormatter(), app.stringProvider()));
      io.valleria.app.features.roomprofile.polls.list.ui.RoomPollsListFragment_MembersInjector.injectStringProvider(fragment, app.stringProvider());
      io.valleria.app.features.roomprofile.polls.list.ui.RoomPollsListFragment_MembersInjector.injectViewNavigator(fragment,
          new io.valleria.app.features.roomprofile.polls.list.ui.RoomPollsListNavigator());
    }

    public void injectRoomPollDetailFragment(io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailFragment fragment) {
      io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailFragment_MembersInjector.injectViewNavigator(fragment,
          new io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailNavigator((io.valleria.app.features.navigation.Navigator) app.navigatorProvider.get()));
      io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailFragment_MembersInjector.injectRoomPollDetailController(fragment,
          new io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailController(dateFormatter()));
    }
  }

  /** The wiring of the session manager's overview of one session, its details and renaming (devices v2). */
  public static final class SessionOverviewWiring {
    private final AppComponent app;

    public SessionOverviewWiring(AppComponent app) {
      this.app = app;
    }

    private ActiveSessionHolder activeSessionHolder() {
      return (ActiveSessionHolder) app.activeSessionHolderProvider.get();
    }

    io.valleria.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase getDeviceFullInfoUseCase() {
      return io.valleria.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase_Factory.newInstance(activeSessionHolder(),
          io.valleria.app.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase_Factory.newInstance(activeSessionHolder()),
          io.valleria.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase_Factory.newInstance(
              io.valleria.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForCurrentDeviceUseCase_Factory.newInstance(),
              io.valleria.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForOtherDeviceUseCase_Factory.newInstance()),
          io.valleria.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase_Factory.newInstance((Clock) app.clockProvider.get()),
          io.valleria.app.features.settings.devices.v2.ParseDeviceUserAgentUseCase_Factory.newInstance(),
          new io.valleria.app.core.session.clientinfo.ClientInfoProvider());
    }

    io.valleria.app.features.settings.devices.v2.overview.SessionOverviewViewModel_Factory sessionOverviewViewModelFactory() {
      io.valleria.app.features.settings.devices.v2.notification.GetNotificationSettingsAccountDataUseCase getAccountData = io.valleria.app.features.settings.devices.v2.notification.GetNotificationSettingsAccountDataUseCase_Factory.newInstance();
      return new io.valleria.app.features.settings.devices.v2.overview.SessionOverviewViewModel_Factory(this::getDeviceFullInfoUseCase,
          () -> io.valleria.app.features.settings.devices.v2.verification.CheckIfCurrentSessionCanBeVerifiedUseCase_Factory.newInstance(activeSessionHolder()),
          () -> new SettingsWiring(app).signoutSessionsUseCase(),
          app::pendingAuthHandler, this::activeSessionHolder,
          () -> io.valleria.app.features.settings.devices.v2.notification.ToggleNotificationsUseCase_Factory.newInstance(activeSessionHolder(),
              io.valleria.app.features.settings.devices.v2.notification.CheckIfCanToggleNotificationsViaPusherUseCase_Factory.newInstance(),
              io.valleria.app.features.settings.devices.v2.notification.CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory.newInstance(getAccountData),
              io.valleria.app.features.settings.devices.v2.notification.SetNotificationSettingsAccountDataUseCase_Factory.newInstance()),
          () -> io.valleria.app.features.settings.devices.v2.notification.GetNotificationsStatusUseCase_Factory.newInstance(
              io.valleria.app.features.settings.devices.v2.notification.CanToggleNotificationsViaPusherUseCase_Factory.newInstance(),
              io.valleria.app.features.settings.devices.v2.notification.CanToggleNotificationsViaAccountDataUseCase_Factory.newInstance(
                  io.valleria.app.features.settings.devices.v2.notification.GetNotificationSettingsAccountDataUpdatesUseCase_Factory.newInstance())),
          () -> io.valleria.app.features.settings.devices.v2.RefreshDevicesUseCase_Factory.newInstance(activeSessionHolder()),
          app::vectorPreferences,
          () -> io.valleria.app.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase_Factory.newInstance(app.vectorPreferences()));
    }
  }
}
