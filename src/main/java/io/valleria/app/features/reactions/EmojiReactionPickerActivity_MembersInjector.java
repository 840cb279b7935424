package io.valleria.app.features.reactions;

import Fi.f_2;
import Fi.g_2;

import io.valleria.app.features.reactions.data.EmojiDataSource;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

import reporting.BugReporter;

import app.ids.Navigator;
import app.ids.VectorFeatures;

import ui.b_2;

import text.transform.EmojiCompatFont;

import di.ActiveSessionHolder;

import errors.ErrorFormatter;

import config.VectorConfiguration;

import debug.DebugReceiver;

import mdm.MdmService;

import info.BuildMeta;

import reporting.RageShakeDetector;

/**
 * This sets eighteen fields on EmojiReactionPickerActivity. Sixteen are inherited base and
 * platform fields, set through BaseActivityInjector and PlatformInjector. The last two belong to
 * this activity and are set by the static methods below.
 */
public final class EmojiReactionPickerActivity_MembersInjector implements b_2 {
  private final f_2 analyticsTrackerProvider;

  private final f_2 pinLockerProvider;

  private final f_2 buildMetaProvider;

  private final f_2 fontScalePreferencesProvider;

  private final f_2 vectorLocaleProvider;

  private final f_2 vectorFeaturesProvider;

  private final f_2 vectorPreferencesProvider;

  private final f_2 mdmServiceProvider;

  private final f_2 vectorConfigurationProvider;

  private final f_2 debugReceiverProvider;

  private final f_2 sessionListenerProvider;

  private final f_2 bugReporterProvider;

  private final f_2 rageShakeProvider;

  private final f_2 navigatorProvider;

  private final f_2 activeSessionHolderProvider;

  private final f_2 errorFormatterProvider;

  private final f_2 emojiCompatFontProvider;

  private final f_2 emojiDataSourceProvider;

  /**
   * Parameter order is the contract. Both create overloads and injectMembers depend on the same
   * positional sequence. Every parameter has the type f_2, so swapping two of them still compiles,
   * and the mistake only surfaces as a ClassCastException during injection.
   */
  public EmojiReactionPickerActivity_MembersInjector(f_2 analyticsTrackerProvider,
      f_2 pinLockerProvider, f_2 buildMetaProvider,
      f_2 fontScalePreferencesProvider, f_2 vectorLocaleProvider,
      f_2 vectorFeaturesProvider,
      f_2 vectorPreferencesProvider, f_2 mdmServiceProvider,
      f_2 vectorConfigurationProvider,
      f_2 debugReceiverProvider, f_2 sessionListenerProvider,
      f_2 bugReporterProvider, f_2 rageShakeProvider,
      f_2 navigatorProvider, f_2 activeSessionHolderProvider,
      f_2 errorFormatterProvider,
      f_2 emojiCompatFontProvider,
      f_2 emojiDataSourceProvider) {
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
    this.emojiCompatFontProvider = emojiCompatFontProvider;
    this.emojiDataSourceProvider = emojiDataSourceProvider;
  }

  public void injectMembers(EmojiReactionPickerActivity instance) {
    // Injection proceeds in three groups: BaseActivityInjector fields first, then PlatformInjector
    // fields, then this activity's own. Each provider's get() is called exactly once per
    // injectMembers call.
    io.valleria.core.base.BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTrackerProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectPinLocker(instance, (PinLocker) pinLockerProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) buildMetaProvider.get());
    // Despite its name, the font-scale field receives a SettingsProvider, so its provider must
    // supply that type.
    io.valleria.core.base.BaseActivityInjector.injectFontScalePreferences(instance, (SettingsProvider) fontScalePreferencesProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectVectorLocale(instance, (VectorLocale2) vectorLocaleProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectVectorFeatures(instance, (VectorFeatures) vectorFeaturesProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectVectorPreferences(instance, (VectorPreferences) vectorPreferencesProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectMdmService(instance, (MdmService) mdmServiceProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectVectorConfiguration(instance, (VectorConfiguration) vectorConfigurationProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectDebugReceiver(instance, (DebugReceiver) debugReceiverProvider.get());
    io.valleria.core.platform.PlatformInjector.setSessionListener(instance, (SessionListener) sessionListenerProvider.get());
    io.valleria.core.platform.PlatformInjector.setBugReporter(instance, (BugReporter) bugReporterProvider.get());
    // The provider named rageShake must yield a RageShakeDetector, or this cast throws.
    io.valleria.core.platform.PlatformInjector.setRageShake(instance, (RageShakeDetector) rageShakeProvider.get());
    io.valleria.core.platform.PlatformInjector.setNavigator(instance, (Navigator) navigatorProvider.get());
    io.valleria.core.platform.PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) activeSessionHolderProvider.get());
    io.valleria.core.platform.PlatformInjector.setErrorFormatter(instance, (ErrorFormatter) errorFormatterProvider.get());
    // The field named emojiCompatFontProvider receives an EmojiCompatFont instance, not a
    // provider.
    injectEmojiCompatFontProvider(instance, (EmojiCompatFont) emojiCompatFontProvider.get());
    injectEmojiDataSource(instance, (EmojiDataSource) emojiDataSourceProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than an EmojiReactionPickerActivity throws ClassCastException here.
    injectMembers((EmojiReactionPickerActivity) instance);
  }

  /**
   * The Provider overload passes each of the eighteen arguments through g_2.a. The order matches
   * the constructor exactly.
   */
  public static b_2 create(
      Provider analyticsTrackerProvider, Provider pinLockerProvider,
      Provider buildMetaProvider, Provider fontScalePreferencesProvider,
      Provider vectorLocaleProvider, Provider vectorFeaturesProvider,
      Provider vectorPreferencesProvider, Provider mdmServiceProvider,
      Provider vectorConfigurationProvider,
      Provider debugReceiverProvider, Provider sessionListenerProvider,
      Provider bugReporterProvider, Provider rageShakeProvider,
      Provider navigatorProvider, Provider activeSessionHolderProvider,
      Provider errorFormatterProvider,
      Provider emojiCompatFontProvider, Provider emojiDataSourceProvider) {
    return new EmojiReactionPickerActivity_MembersInjector(g_2.a(analyticsTrackerProvider), g_2.a(pinLockerProvider), g_2.a(buildMetaProvider), g_2.a(fontScalePreferencesProvider), g_2.a(vectorLocaleProvider), g_2.a(vectorFeaturesProvider), g_2.a(vectorPreferencesProvider), g_2.a(mdmServiceProvider), g_2.a(vectorConfigurationProvider), g_2.a(debugReceiverProvider), g_2.a(sessionListenerProvider), g_2.a(bugReporterProvider), g_2.a(rageShakeProvider), g_2.a(navigatorProvider), g_2.a(activeSessionHolderProvider), g_2.a(errorFormatterProvider), g_2.a(emojiCompatFontProvider), g_2.a(emojiDataSourceProvider));
  }

  public static b_2 create(
      f_2 analyticsTrackerProvider, f_2 pinLockerProvider,
      f_2 buildMetaProvider, f_2 fontScalePreferencesProvider,
      f_2 vectorLocaleProvider, f_2 vectorFeaturesProvider,
      f_2 vectorPreferencesProvider, f_2 mdmServiceProvider,
      f_2 vectorConfigurationProvider,
      f_2 debugReceiverProvider, f_2 sessionListenerProvider,
      f_2 bugReporterProvider, f_2 rageShakeProvider,
      f_2 navigatorProvider, f_2 activeSessionHolderProvider,
      f_2 errorFormatterProvider,
      f_2 emojiCompatFontProvider,
      f_2 emojiDataSourceProvider) {
    return new EmojiReactionPickerActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, emojiCompatFontProvider, emojiDataSourceProvider);
  }

  /**
   * These setters write the fields directly. Renaming those fields or making them private breaks
   * injection.
   */
  public static void injectEmojiCompatFontProvider(EmojiReactionPickerActivity instance,
      EmojiCompatFont emojiCompatFontProvider) {
    instance.emojiCompatFontProvider = emojiCompatFontProvider;
  }

  public static void injectEmojiDataSource(EmojiReactionPickerActivity instance,
      EmojiDataSource emojiDataSource) {
    instance.emojiDataSource = emojiDataSource;
  }
}
