/*
 * Assigns each of the application's dependencies to its matching field on a MainApplication
 * instance, through one static method per field that takes the instance and the value. Each method
 * is a single direct field write with no checks, so the caller decides when and in what order the
 * fields are filled, and a field keeps its default until its method runs. Because the fields are
 * written directly, they must stay visible from this package.
 */
package io.valleria;

import io.valleria.app.core.wallet.WalletBridge;

import io.valleria.app.AutoRageShaker;
import io.valleria.app.SpaceManager;
import io.valleria.app.core.di.ActiveSessionHolder;
import io.valleria.app.core.di.SessionInitializer;
import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.features.call.CallManager;
import io.valleria.app.features.configuration.VectorConfiguration;
import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.app.features.invite.InvitesAcceptor;
import io.valleria.app.features.popup.PopupAlertManager;
import io.valleria.app.features.rageshake.ProcessInfo;
import io.valleria.app.features.rageshake.VectorFileLogger;
import io.valleria.app.features.rageshake.VectorUncaughtExceptionHandler;
import io.valleria.app.features.version.VersionProvider;
import io.valleria.chat.api.Matrix;
import io.valleria.core.analytics.AnalyticsService;
import io.valleria.core.analytics.DecryptionFailureTracker;
import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.notification.NotificationSink;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.resources.BuildMeta;
import io.valleria.core.settings.AppSettings;
import io.valleria.core.settings.VectorLocale;
import io.valleria.fcm.GoogleFcmHelper;

import text.transform.EmojiCompatFont;
import text.transform.TextTransformer;

/**
 * Writes the application's injected fields, one static method per field.
 */
public final class MainApplication_MembersInjector {
  /**
   * Private, so the class is only a holder of static methods and is never instantiated.
   */
  private MainApplication_MembersInjector() {}

  /**
   * Each method here overwrites its field unconditionally. A second call keeps only the last
   * value, and passing null clears the field.
   */
  public static void injectSessionInitializer(MainApplication instance, SessionInitializer value) {
    instance.sessionInitializer = value;
  }

  public static void injectVectorConfiguration(MainApplication instance, VectorConfiguration value) {
    instance.vectorConfiguration = value;
  }

  public static void injectEmojiCompatFont(MainApplication instance, EmojiCompatFont value) {
    instance.emojiCompatFont = value;
  }

  /**
   * The TextTransformer goes into a field named textTransformSource. The method name follows the
   * field, not the type.
   */
  public static void injectTextTransformSource(MainApplication instance, TextTransformer value) {
    instance.textTransformSource = value;
  }

  /**
   * Only stores the handler; nothing here installs it as a thread's uncaught exception handler.
   */
  public static void injectVectorUncaughtExceptionHandler(MainApplication instance, VectorUncaughtExceptionHandler value) {
    instance.vectorUncaughtExceptionHandler = value;
  }

  public static void injectActiveSessionHolder(MainApplication instance, ActiveSessionHolder value) {
    instance.activeSessionHolder = value;
  }

  public static void injectNotificationDrawerManager(MainApplication instance, NotificationDrawerManager value) {
    instance.notificationDrawerManager = value;
  }

  public static void injectAppSettings(MainApplication instance, AppSettings value) {
    instance.appSettings = value;
  }

  public static void injectVersionProvider(MainApplication instance, VersionProvider value) {
    instance.versionProvider = value;
  }

  public static void injectNotificationSink(MainApplication instance, NotificationSink value) {
    instance.notificationSink = value;
  }

  /**
   * The field is storeManagerHolder, although its type is SpaceManager, so a search by the type's
   * name will not reach this write.
   */
  public static void injectStoreManagerHolder(MainApplication instance, SpaceManager value) {
    instance.storeManagerHolder = value;
  }

  public static void injectPopupAlertManager(MainApplication instance, PopupAlertManager value) {
    instance.popupAlertManager = value;
  }

  public static void injectPinLocker(MainApplication instance, PinLocker value) {
    instance.pinLocker = value;
  }

  public static void injectCallManager(MainApplication instance, CallManager value) {
    instance.callManager = value;
  }

  public static void injectInvitesAcceptor(MainApplication instance, InvitesAcceptor value) {
    instance.invitesAcceptor = value;
  }

  public static void injectAutoRageShaker(MainApplication instance, AutoRageShaker value) {
    instance.autoRageShaker = value;
  }

  public static void injectDecryptionFailureTracker(MainApplication instance, DecryptionFailureTracker value) {
    instance.decryptionFailureTracker = value;
  }

  public static void injectVectorFileLogger(MainApplication instance, VectorFileLogger value) {
    instance.vectorFileLogger = value;
  }

  public static void injectAnalyticsService(MainApplication instance, AnalyticsService value) {
    instance.analyticsService = value;
  }

  /**
   * The Matrix instance lands in a field named matrixClientHolder, not in one named after its
   * type.
   */
  public static void injectMatrixClientHolder(MainApplication instance, Matrix value) {
    instance.matrixClientHolder = value;
  }

  public static void injectGoogleFcmHelper(MainApplication instance, GoogleFcmHelper value) {
    instance.googleFcmHelper = value;
  }

  public static void injectBuildMeta(MainApplication instance, BuildMeta value) {
    instance.buildMeta = value;
  }

  public static void injectProcessInfo(MainApplication instance, ProcessInfo value) {
    instance.processInfo = value;
  }

  public static void injectVectorLocale(MainApplication instance, VectorLocale value) {
    instance.vectorLocale = value;
  }

  /**
   * Injecting the bridge does not set its lateinit matrix property. Reading that property before
   * it is assigned elsewhere throws UninitializedPropertyAccessException.
   */
  public static void injectDiscoverBridge(MainApplication instance, DiscoverBridge value) {
    instance.discoverBridge = value;
  }

  public static void injectAvatarRenderer(MainApplication instance, AvatarRenderer value) {
    instance.avatarRenderer = value;
  }

  public static void injectWalletBridge(MainApplication instance, WalletBridge value) {
    instance.walletBridge = value;
  }
}
