/*
 * Fills the dependency fields of already-built activities, plus one helper, for the Dagger object
 * graph. ActivityComponentImpl holds the app-wide component, a session-level component and the
 * activity it serves. Each inject method receives an existing instance, writes members into it
 * through static injector helpers and returns that same instance. Activities first get one shared
 * sequence of base members and then platform members, and some get a few extra members of their
 * own. Most values come from static accessors on AppComponent. The rage-shake helper, orientation
 * locker and image renderer come from this component's own create methods.
 */
package app.di;

import android.app.Activity;
import io.valleria.core.resources.BuildMeta;
import io.valleria.app.core.di.ActiveSessionHolder;
import di.DebugReceiverFactory;
import di.VectorFeaturesFactory;
import dagger.internal.Provider;
import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.app.features.analytics.ui.consent.AnalyticsOptInActivity;
import io.valleria.app.features.analytics.ui.consent.AnalyticsOptInActivity_MembersInjector;
import io.valleria.app.features.attachments.preview.AttachmentsPreviewActivity;
import io.valleria.app.features.bindthird.BindThirdActivity;
import io.valleria.app.features.bindthird.BindThirdActivity_MembersInjector;
import io.valleria.app.features.call.transfer.CallTransferActivity;
import io.valleria.app.features.createdirect.CreateDirectRoomActivity;
import io.valleria.app.features.home.ShortcutCreator;
import io.valleria.app.features.home.ShortcutCreator_MembersInjector;
import io.valleria.app.features.media.BigImageViewerActivity;
import io.valleria.app.features.media.BigImageViewerActivity_MembersInjector;
import io.valleria.app.features.rageshake.BugReportActivity;
import io.valleria.app.features.signout.hard.SignedOutActivity;
import io.valleria.app.features.signout.soft.SoftLogoutActivity;
import io.valleria.app.features.signout.soft.SoftLogoutActivity_MembersInjector;
import io.valleria.app.features.spaces.SpaceCreationActivity;
import io.valleria.app.features.spaces.SpaceExploreActivity;
import io.valleria.app.features.spaces.banner.SpaceBannerEditActivity;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.base.BaseActivityInjector;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.platform.PlatformInjector;
import io.valleria.core.session.SessionListener;
import io.valleria.chat.api.Matrix;
import io.valleria.core.mdm.MdmService;
import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.rageshake.BugReporter;

/**
 * Outer abstract type with no members of its own; it only groups the nested component class under
 * one name.
 */
public abstract class ActivityInjectors {
  /**
   * Activity-level component: one instance is tied to one Activity and pairs it with the app
   * component and session component it was built from. Its inject methods let callers fill each
   * activity type's members from a single place.
   */
  public static final class ActivityComponentImpl extends ActivityInjectorBase {
    /**
     * Source of nearly every injected value, read through static AppComponent accessors that take
     * this reference as their argument.
     */
    public final AppComponent appComponent;

    /**
     * Session-level component supplied at construction and kept for the lifetime of this activity
     * component.
     */
    public final SessionComponentImpl moduleImpl;

    /**
     * The activity this component was created for. It is fixed for the component's lifetime
     * because the field is final.
     */
    public final Activity activity;

    /**
     * Stores the three references without checking them. A null appComponent is only noticed when
     * an inject method dereferences it and throws NullPointerException.
     */
    public ActivityComponentImpl(AppComponent appComponent, SessionComponentImpl moduleImpl,
        Activity activity) {
      this.appComponent = appComponent;
      this.moduleImpl = moduleImpl;
      this.activity = activity;
    }

    /**
     * Field initialisers run before the constructor body wherever they appear in the class, so
     * self already refers to this instance while the constructor assigns the other fields.
     */
    public final ActivityComponentImpl self = this;

    /**
     * The constructor leaves this and the Provider fields below null. Code that reads one before
     * it is assigned gets null, and calling get() on it throws NullPointerException.
     */
    public Provider bindingProvider;

    public Provider instanceProvider;

    public Provider factoryProvider;

    public Provider delegateProvider;

    public Provider lazyProvider;

    public Provider cachedProvider;

    public Provider scopedProvider;

    public Provider sourceProvider;

    public Provider valueProvider;

    public Provider targetProvider;

    public Provider outputProvider;

    public Provider inputProvider;

    public Provider helperProvider;

    public Provider serviceProvider;

    public Provider handlerProvider;

    public Provider managerProvider;

    /**
     * ShortcutCreator is not an activity, so it skips the base and platform sequence and receives
     * only the preferences object. The same instance is returned so the call can be used inline.
     */
    public final ShortcutCreator injectShortcutCreator(ShortcutCreator instance) {
      ShortcutCreator_MembersInjector.injectVectorPreferences(instance, appComponent.getBaseSettings());

      return instance;
    }

    /**
     * Reference version of the shared activity sequence: ten BaseActivityInjector members, then
     * six PlatformInjector members, then the instance is returned. This activity needs nothing
     * beyond that sequence. Every other activity method below repeats these sixteen calls in the
     * same order, so a change to one must be copied to all of them.
     */
    public final AttachmentsPreviewActivity injectAttachmentsPreviewActivity2(
        AttachmentsPreviewActivity instance) {
      // The accessor yields a provider, and get() on it returns the value, which is cast to the
      // member's type. If the binding held some other type, this line would throw
      // ClassCastException before any later member is set, leaving the activity partly injected.
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLocker(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMeta(appComponent).get());
      // Font scale preferences, locale, configuration and, further down, the error formatter are
      // passed exactly as their accessors return them, with no provider get() in between.
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      // Features and the debug receiver come from static factories rather than from appComponent,
      // so they do not depend on this component's state. provide() is called once per injected
      // activity.
      BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.provide());
      // Preferences come from an instance method on appComponent rather than from a static
      // accessor. ShortcutCreator and every activity read this same source.
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.getBaseSettings());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmService(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.provide());
      // The PlatformInjector calls run only after all ten base members are set. They fill the
      // session listener, bug reporter, rage-shake helper, navigator, active session holder and
      // error formatter.
      PlatformInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListener(appComponent).get());
      PlatformInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporter(appComponent).get());
      // Unlike its neighbours, this value comes from a method on this activity component, not from
      // appComponent. That ties the helper to the component that serves this activity.
      PlatformInjector.setRageShake(instance, this.createFragmentActivityHelper());
      PlatformInjector.setNavigator(instance, (Navigator) AppComponent.navigator(appComponent).get());
      PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolder(appComponent).get());
      PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));

      // The argument itself is returned, not a new object, so callers can inject and keep using
      // the same reference.
      return instance;
    }

    /**
     * Bug report screen: the shared sixteen-member sequence with no additional members.
     */
    public final BugReportActivity injectBugReportActivity2(BugReportActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLocker(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMeta(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.provide());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.getBaseSettings());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmService(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.provide());
      PlatformInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListener(appComponent).get());
      PlatformInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporter(appComponent).get());
      // The rage-shake helper is set here as well, from this component's own factory method, just
      // as for every other activity.
      PlatformInjector.setRageShake(instance, this.createFragmentActivityHelper());
      PlatformInjector.setNavigator(instance, (Navigator) AppComponent.navigator(appComponent).get());
      PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolder(appComponent).get());
      PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));

      return instance;
    }

    /**
     * Signed-out screen: the shared sequence only, in the same order as the reference method.
     */
    public final SignedOutActivity injectSignedOutActivity2(SignedOutActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLocker(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMeta(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.provide());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.getBaseSettings());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmService(appComponent).get());
      // The configuration is passed straight from its accessor. Like the other base members, it is
      // in place before any platform member is written.
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.provide());
      PlatformInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListener(appComponent).get());
      PlatformInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporter(appComponent).get());
      PlatformInjector.setRageShake(instance, this.createFragmentActivityHelper());
      PlatformInjector.setNavigator(instance, (Navigator) AppComponent.navigator(appComponent).get());
      PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolder(appComponent).get());
      PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));

      return instance;
    }

    /**
     * Soft-logout screen: the shared sequence followed by one extra member, the session.
     */
    public final SoftLogoutActivity injectSoftLogoutActivity2(SoftLogoutActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLocker(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMeta(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.provide());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.getBaseSettings());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmService(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.provide());
      PlatformInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListener(appComponent).get());
      PlatformInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporter(appComponent).get());
      PlatformInjector.setRageShake(instance, this.createFragmentActivityHelper());
      PlatformInjector.setNavigator(instance, (Navigator) AppComponent.navigator(appComponent).get());
      PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolder(appComponent).get());
      PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
      // The session is written last, after every base and platform member. It is taken straight
      // from its AppComponent accessor without a provider get(), so no cast is applied.
      SoftLogoutActivity_MembersInjector.injectSession(instance, AppComponent.session(appComponent));

      return instance;
    }

    /**
     * Analytics opt-in screen: the shared sequence plus an orientation locker.
     */
    public final AnalyticsOptInActivity injectAnalyticsOptInActivity2(AnalyticsOptInActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLocker(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMeta(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.provide());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.getBaseSettings());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmService(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.provide());
      PlatformInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListener(appComponent).get());
      PlatformInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporter(appComponent).get());
      PlatformInjector.setRageShake(instance, this.createFragmentActivityHelper());
      PlatformInjector.setNavigator(instance, (Navigator) AppComponent.navigator(appComponent).get());
      PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolder(appComponent).get());
      PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
      // The orientation locker is built by this activity component, like the rage-shake helper,
      // rather than taken from appComponent. It is set only after all shared members are in place.
      AnalyticsOptInActivity_MembersInjector.injectOrientationLocker(instance, this.createOrientationLocker());

      return instance;
    }

    /**
     * Full-screen image viewer: the shared sequence plus an image content renderer.
     */
    public final BigImageViewerActivity injectBigImageViewerActivity2(BigImageViewerActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLocker(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMeta(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.provide());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.getBaseSettings());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmService(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.provide());
      PlatformInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListener(appComponent).get());
      PlatformInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporter(appComponent).get());
      PlatformInjector.setRageShake(instance, this.createFragmentActivityHelper());
      PlatformInjector.setNavigator(instance, (Navigator) AppComponent.navigator(appComponent).get());
      PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolder(appComponent).get());
      PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
      // The renderer comes from this component's createImageContentRenderer and is the last member
      // written before the instance is returned.
      BigImageViewerActivity_MembersInjector.injectImageContentRenderer(instance, this.createImageContentRenderer());

      return instance;
    }

    /**
     * Third-party binding screen: the shared sequence followed by three extra members, each
     * fetched from its own AppComponent provider and cast.
     */
    public final BindThirdActivity injectBindThirdActivity2(BindThirdActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLocker(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMeta(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.provide());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.getBaseSettings());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmService(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.provide());
      PlatformInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListener(appComponent).get());
      PlatformInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporter(appComponent).get());
      PlatformInjector.setRageShake(instance, this.createFragmentActivityHelper());
      PlatformInjector.setNavigator(instance, (Navigator) AppComponent.navigator(appComponent).get());
      PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolder(appComponent).get());
      PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));
      // The three extra members are set in a fixed order. If any provider lookup or cast fails,
      // the members after it stay unset.
      BindThirdActivity_MembersInjector.injectMatrix(instance, (MatrixClient) AppComponent.matrix(appComponent).get());
      BindThirdActivity_MembersInjector.injectDiscoverBridge(instance, (DiscoverBridge) AppComponent.discoverBridge(appComponent).get());
      // The wallet bridge is the final member written, so once this method returns normally all
      // nineteen members of this activity have been set.
      BindThirdActivity_MembersInjector.injectWalletBridge(instance, (WalletBridge) AppComponent.walletBridge(appComponent).get());

      return instance;
    }

    /**
     * Space creation screen: the shared sixteen-member sequence and nothing else.
     */
    public final SpaceCreationActivity injectSpaceCreationActivity2(SpaceCreationActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLocker(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMeta(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.provide());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.getBaseSettings());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmService(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.provide());
      PlatformInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListener(appComponent).get());
      PlatformInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporter(appComponent).get());
      PlatformInjector.setRageShake(instance, this.createFragmentActivityHelper());
      PlatformInjector.setNavigator(instance, (Navigator) AppComponent.navigator(appComponent).get());
      PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolder(appComponent).get());
      PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));

      return instance;
    }

    /**
     * Space exploration screen: the shared sequence only, identical to the space creation method
     * apart from the parameter type.
     */
    public final SpaceExploreActivity injectSpaceExploreActivity2(SpaceExploreActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLocker(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMeta(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.provide());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.getBaseSettings());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmService(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.provide());
      PlatformInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListener(appComponent).get());
      PlatformInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporter(appComponent).get());
      PlatformInjector.setRageShake(instance, this.createFragmentActivityHelper());
      PlatformInjector.setNavigator(instance, (Navigator) AppComponent.navigator(appComponent).get());
      PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolder(appComponent).get());
      PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));

      return instance;
    }

    /**
     * Direct-room creation screen: the shared sequence only. The parameter type alone decides
     * which inject helpers the calls resolve to.
     */
    public final CreateDirectRoomActivity injectCreateDirectRoomActivity2(CreateDirectRoomActivity instance
        ) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLocker(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMeta(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.provide());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.getBaseSettings());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmService(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.provide());
      PlatformInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListener(appComponent).get());
      PlatformInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporter(appComponent).get());
      PlatformInjector.setRageShake(instance, this.createFragmentActivityHelper());
      PlatformInjector.setNavigator(instance, (Navigator) AppComponent.navigator(appComponent).get());
      PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolder(appComponent).get());
      PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));

      return instance;
    }

    /**
     * Call transfer screen: the shared sequence only, with the same ordering rule of base members
     * before platform members.
     */
    public final CallTransferActivity injectCallTransferActivity2(CallTransferActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLocker(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMeta(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.provide());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.getBaseSettings());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmService(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.provide());
      PlatformInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListener(appComponent).get());
      PlatformInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporter(appComponent).get());
      PlatformInjector.setRageShake(instance, this.createFragmentActivityHelper());
      PlatformInjector.setNavigator(instance, (Navigator) AppComponent.navigator(appComponent).get());
      PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolder(appComponent).get());
      PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));

      return instance;
    }

    /**
     * Space banner editing screen: the last of the shared-sequence-only methods. Its sixteen calls
     * match the reference method line for line.
     */
    public final SpaceBannerEditActivity injectSpaceBannerEditActivity2(SpaceBannerEditActivity instance
        ) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponent.analyticsTracker(appComponent).get());
      BaseActivityInjector.injectPinLocker(instance, (PinLocker) AppComponent.pinLocker(appComponent).get());
      BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) AppComponent.buildMeta(appComponent).get());
      BaseActivityInjector.injectFontScalePreferences(instance, AppComponent.fontScalePreferences(appComponent));
      BaseActivityInjector.injectVectorLocale(instance, AppComponent.vectorLocale(appComponent));
      BaseActivityInjector.injectVectorFeatures(instance, VectorFeaturesFactory.provide());
      BaseActivityInjector.injectVectorPreferences(instance, appComponent.getBaseSettings());
      BaseActivityInjector.injectMdmService(instance, (MdmService) AppComponent.mdmService(appComponent).get());
      BaseActivityInjector.injectVectorConfiguration(instance, AppComponent.vectorConfiguration(appComponent));
      BaseActivityInjector.injectDebugReceiver(instance, DebugReceiverFactory.provide());
      PlatformInjector.setSessionListener(instance, (SessionListener) AppComponent.sessionListener(appComponent).get());
      PlatformInjector.setBugReporter(instance, (BugReporter) AppComponent.bugReporter(appComponent).get());
      PlatformInjector.setRageShake(instance, this.createFragmentActivityHelper());
      PlatformInjector.setNavigator(instance, (Navigator) AppComponent.navigator(appComponent).get());
      PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) AppComponent.activeSessionHolder(appComponent).get());
      PlatformInjector.setErrorFormatter(instance, AppComponent.errorFormatter(appComponent));

      // As in every inject method, the caller's instance is handed back unchanged in identity, now
      // with its members filled.
      return instance;
    }
  }
}
