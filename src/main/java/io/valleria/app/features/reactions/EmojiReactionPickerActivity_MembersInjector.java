/*
 * Fills the dependencies of an EmojiReactionPickerActivity from eighteen stored providers.
 * injectMembers reads each provider once per call and hands the value to a setter: ten go through
 * BaseActivityInjector, six through PlatformInjector, and the last two, the EmojiCompatFont and
 * the EmojiDataSource, through this class's own static methods, which write the activity's fields
 * directly. The create overloads build the injector from either javax or dagger providers. The
 * untyped injectMembers casts its argument and forwards it to the typed one.
 */
package io.valleria.app.features.reactions;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.reactions.data.EmojiDataSource;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.session.SessionListener;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.app.features.rageshake.BugReporter;

import io.valleria.app.features.navigation.Navigator;
import io.valleria.app.features.VectorFeatures;

import text.transform.EmojiCompatFont;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.app.features.configuration.VectorConfiguration;

import io.valleria.core.debug.DebugReceiver;

import io.valleria.core.mdm.MdmService;

import io.valleria.core.resources.BuildMeta;

import io.valleria.app.features.rageshake.RageShakeDetector;

public final class EmojiReactionPickerActivity_MembersInjector implements MembersInjector {
  /**
   * There is one final provider field per dependency, assigned once in the constructor; none is
   * checked for null, so a null provider fails only when injectMembers calls get on it.
   */
  private final Provider analyticsTrackerProvider;

  private final Provider pinLockerProvider;

  private final Provider buildMetaProvider;

  /**
   * Its value is cast to SettingsProvider and passed to injectFontScalePreferences.
   */
  private final Provider fontScalePreferencesProvider;

  private final Provider vectorLocaleProvider;

  private final Provider vectorFeaturesProvider;

  private final Provider vectorPreferencesProvider;

  private final Provider mdmServiceProvider;

  private final Provider vectorConfigurationProvider;

  private final Provider debugReceiverProvider;

  private final Provider sessionListenerProvider;

  private final Provider bugReporterProvider;

  /**
   * Its value is cast to RageShakeDetector and handed to PlatformInjector.setRageShake.
   */
  private final Provider rageShakeProvider;

  private final Provider navigatorProvider;

  private final Provider activeSessionHolderProvider;

  private final Provider errorFormatterProvider;

  /**
   * Supplies an EmojiCompatFont value, which injectEmojiCompatFontProvider stores into the
   * activity's emojiCompatFontProvider field.
   */
  private final Provider emojiCompatFontProvider;

  private final Provider emojiDataSourceProvider;

  /**
   * Parameter order is the contract. Both create overloads and injectMembers depend on the same
   * positional sequence. Every parameter has the type dagger Provider, so swapping two of them still compiles,
   * and the mistake only surfaces as a ClassCastException during injection.
   */
  public EmojiReactionPickerActivity_MembersInjector(Provider analyticsTrackerProvider,
      Provider pinLockerProvider, Provider buildMetaProvider,
      Provider fontScalePreferencesProvider, Provider vectorLocaleProvider,
      Provider vectorFeaturesProvider,
      Provider vectorPreferencesProvider, Provider mdmServiceProvider,
      Provider vectorConfigurationProvider,
      Provider debugReceiverProvider, Provider sessionListenerProvider,
      Provider bugReporterProvider, Provider rageShakeProvider,
      Provider navigatorProvider, Provider activeSessionHolderProvider,
      Provider errorFormatterProvider,
      Provider emojiCompatFontProvider,
      Provider emojiDataSourceProvider) {
    // Assignments follow the parameter list one to one; because every field is final, leaving one
    // out would not compile.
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
    // Once built, the injector holds no other state, so one instance can inject any number of
    // activities.
    this.emojiDataSourceProvider = emojiDataSourceProvider;
  }

  /**
   * Injection runs in this order: the BaseActivityInjector members first, then the
   * PlatformInjector members, then this activity's own fields. Each get call happens just before
   * its setter, so if one provider throws, the setters after it never run and those fields keep
   * their prior values.
   */
  public void injectMembers(EmojiReactionPickerActivity instance) {
    // Each cast checks the provider's value at runtime, so a mismatched binding fails with a
    // ClassCastException at that setter.
    io.valleria.core.base.BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTrackerProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectPinLocker(instance, (PinLocker) pinLockerProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectBuildMeta(instance, (BuildMeta) buildMetaProvider.get());
    // The provider named for font scale preferences is read as a SettingsProvider; the cast, not
    // the name, fixes the type it must return.
    io.valleria.core.base.BaseActivityInjector.injectFontScalePreferences(instance, (SettingsProvider) fontScalePreferencesProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectVectorLocale(instance, (VectorLocale2) vectorLocaleProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectVectorFeatures(instance, (VectorFeatures) vectorFeaturesProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectVectorPreferences(instance, (VectorPreferences) vectorPreferencesProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectMdmService(instance, (MdmService) mdmServiceProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectVectorConfiguration(instance, (VectorConfiguration) vectorConfigurationProvider.get());
    io.valleria.core.base.BaseActivityInjector.injectDebugReceiver(instance, (DebugReceiver) debugReceiverProvider.get());
    // From here on the setters come from PlatformInjector rather than BaseActivityInjector,
    // covering the session listener, bug reporter, rage shake detector, navigator, active session
    // holder and error formatter.
    io.valleria.core.platform.PlatformInjector.setSessionListener(instance, (SessionListener) sessionListenerProvider.get());
    io.valleria.core.platform.PlatformInjector.setBugReporter(instance, (BugReporter) bugReporterProvider.get());
    io.valleria.core.platform.PlatformInjector.setRageShake(instance, (RageShakeDetector) rageShakeProvider.get());
    io.valleria.core.platform.PlatformInjector.setNavigator(instance, (Navigator) navigatorProvider.get());
    io.valleria.core.platform.PlatformInjector.setActiveSessionHolder(instance, (ActiveSessionHolder) activeSessionHolderProvider.get());
    io.valleria.core.platform.PlatformInjector.setErrorFormatter(instance, (ErrorFormatter) errorFormatterProvider.get());
    // Only these two fields are set by this class's own methods, and they are written last, after
    // all the other setters.
    injectEmojiCompatFontProvider(instance, (EmojiCompatFont) emojiCompatFontProvider.get());
    injectEmojiDataSource(instance, (EmojiDataSource) emojiDataSourceProvider.get());
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts to EmojiReactionPickerActivity before forwarding, so any other object fails with a
    // ClassCastException before any provider is read.
    injectMembers((EmojiReactionPickerActivity) instance);
  }

  /**
   * The Provider overload passes each of the eighteen arguments through Providers.asDaggerProvider. The order matches
   * the constructor exactly.
   */
  public static MembersInjector create(
      javax.inject.Provider analyticsTrackerProvider, javax.inject.Provider pinLockerProvider,
      javax.inject.Provider buildMetaProvider, javax.inject.Provider fontScalePreferencesProvider,
      javax.inject.Provider vectorLocaleProvider, javax.inject.Provider vectorFeaturesProvider,
      javax.inject.Provider vectorPreferencesProvider, javax.inject.Provider mdmServiceProvider,
      javax.inject.Provider vectorConfigurationProvider,
      javax.inject.Provider debugReceiverProvider, javax.inject.Provider sessionListenerProvider,
      javax.inject.Provider bugReporterProvider, javax.inject.Provider rageShakeProvider,
      javax.inject.Provider navigatorProvider, javax.inject.Provider activeSessionHolderProvider,
      javax.inject.Provider errorFormatterProvider,
      javax.inject.Provider emojiCompatFontProvider, javax.inject.Provider emojiDataSourceProvider) {
    return new EmojiReactionPickerActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(pinLockerProvider), Providers.asDaggerProvider(buildMetaProvider), Providers.asDaggerProvider(fontScalePreferencesProvider), Providers.asDaggerProvider(vectorLocaleProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(mdmServiceProvider), Providers.asDaggerProvider(vectorConfigurationProvider), Providers.asDaggerProvider(debugReceiverProvider), Providers.asDaggerProvider(sessionListenerProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(rageShakeProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(emojiCompatFontProvider), Providers.asDaggerProvider(emojiDataSourceProvider));
  }

  /**
   * Stores the eighteen dagger providers unchanged, in the same order as the constructor, with no
   * wrapping and no null checks.
   */
  public static MembersInjector create(
      Provider analyticsTrackerProvider, Provider pinLockerProvider,
      Provider buildMetaProvider, Provider fontScalePreferencesProvider,
      Provider vectorLocaleProvider, Provider vectorFeaturesProvider,
      Provider vectorPreferencesProvider, Provider mdmServiceProvider,
      Provider vectorConfigurationProvider,
      Provider debugReceiverProvider, Provider sessionListenerProvider,
      Provider bugReporterProvider, Provider rageShakeProvider,
      Provider navigatorProvider, Provider activeSessionHolderProvider,
      Provider errorFormatterProvider,
      Provider emojiCompatFontProvider,
      Provider emojiDataSourceProvider) {
    // The arguments are passed by position, so the order of this call is what binds each provider
    // to its setter.
    return new EmojiReactionPickerActivity_MembersInjector(analyticsTrackerProvider, pinLockerProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, vectorPreferencesProvider, mdmServiceProvider, vectorConfigurationProvider, debugReceiverProvider, sessionListenerProvider, bugReporterProvider, rageShakeProvider, navigatorProvider, activeSessionHolderProvider, errorFormatterProvider, emojiCompatFontProvider, emojiDataSourceProvider);
  }

  /**
   * Writes the field directly, so the field must stay visible to this package; the parameter
   * carries the EmojiCompatFont value itself, not a provider.
   */
  public static void injectEmojiCompatFontProvider(EmojiReactionPickerActivity instance,
      EmojiCompatFont emojiCompatFontProvider) {
    instance.emojiCompatFontProvider = emojiCompatFontProvider;
  }

  /**
   * Static and public, so the data source can be set without building an injector; a null argument
   * is stored as it is.
   */
  public static void injectEmojiDataSource(EmojiReactionPickerActivity instance,
      EmojiDataSource emojiDataSource) {
    instance.emojiDataSource = emojiDataSource;
  }
}
