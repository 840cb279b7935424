/*
 * Field-injects eight dependencies into a VectorSettingsSecurityPrivacyFragment: an
 * ActiveSessionHolder, a PinManager, a KeysExporter, a KeysImporter, a RawService, a Navigator, an
 * AnalyticsClient and a VectorPreferences. The constructor captures one provider per dependency.
 * injectMembers then calls get() on each in a fixed order and passes the result to the matching
 * static setter, which writes the fragment's non-private field. Both create overloads end in the
 * same constructor; the javax.inject one first adapts every argument.
 */
package io.valleria.app.features.settings;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.app.features.crypto.keys.KeysExporter;
import io.valleria.app.features.crypto.keys.KeysImporter;
import io.valleria.core.analytics.AnalyticsClient;
import io.valleria.core.pin.PinManager;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.app.features.navigation.Navigator;

import raw.RawService;

import dagger.MembersInjector;

public final class VectorSettingsSecurityPrivacyFragment_MembersInjector implements MembersInjector<VectorSettingsSecurityPrivacyFragment> {
  /**
   * Queried first during injection, so the fragment's activeSessionHolder is set before any other
   * field.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  /**
   * Supplies the PinManager held by the fragment's pinCodeStore field.
   */
  private final Provider<PinManager> pinCodeStoreProvider;

  private final Provider<KeysExporter> keysExporterProvider;

  private final Provider<KeysImporter> keysImporterProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Supplies the AnalyticsClient stored in the fragment's analyticsConfig field.
   */
  private final Provider<AnalyticsClient> analyticsConfigProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * Stores the eight providers without checking them. A null provider surfaces only as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public VectorSettingsSecurityPrivacyFragment_MembersInjector(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<PinManager> pinCodeStoreProvider, Provider<KeysExporter> keysExporterProvider,
      Provider<KeysImporter> keysImporterProvider, Provider<RawService> rawServiceProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticsClient> analyticsConfigProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.pinCodeStoreProvider = pinCodeStoreProvider;
    this.keysExporterProvider = keysExporterProvider;
    this.keysImporterProvider = keysImporterProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public static MembersInjector<VectorSettingsSecurityPrivacyFragment> create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<PinManager> pinCodeStoreProvider,
      javax.inject.Provider<KeysExporter> keysExporterProvider,
      javax.inject.Provider<KeysImporter> keysImporterProvider,
      javax.inject.Provider<RawService> rawServiceProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<AnalyticsClient> analyticsConfigProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    // Each argument is wrapped with Providers.asDaggerProvider and passed on in the constructor's
    // parameter order.
    return new VectorSettingsSecurityPrivacyFragment_MembersInjector(Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(pinCodeStoreProvider), Providers.asDaggerProvider(keysExporterProvider), Providers.asDaggerProvider(keysImporterProvider), Providers.asDaggerProvider(rawServiceProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(analyticsConfigProvider), Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  public static MembersInjector<VectorSettingsSecurityPrivacyFragment> create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<PinManager> pinCodeStoreProvider, Provider<KeysExporter> keysExporterProvider,
      Provider<KeysImporter> keysImporterProvider, Provider<RawService> rawServiceProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticsClient> analyticsConfigProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    // Dagger providers go to the constructor unchanged.
    return new VectorSettingsSecurityPrivacyFragment_MembersInjector(activeSessionHolderProvider, pinCodeStoreProvider, keysExporterProvider, keysImporterProvider, rawServiceProvider, navigatorProvider, analyticsConfigProvider, vectorPreferencesProvider);
  }

  @Override
  public void injectMembers(VectorSettingsSecurityPrivacyFragment instance) {
    // Injection order matches the field declarations: activeSessionHolder, pinCodeStore,
    // keysExporter, keysImporter, rawService, navigator, analyticsConfig, vectorPreferences. For
    // example, if rawServiceProvider.get() throws, the first four fields are already assigned and
    // the last four keep their previous values.
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectPinCodeStore(instance, pinCodeStoreProvider.get());
    injectKeysExporter(instance, keysExporterProvider.get());
    injectKeysImporter(instance, keysImporterProvider.get());
    injectRawService(instance, rawServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticsConfig(instance, analyticsConfigProvider.get());
    // Final injection step. Once it returns, each of the eight fields holds the value its provider
    // returned during this call.
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
  }

  /**
   * Each static setter performs a plain field write with no validation, so a caller can set a
   * single dependency, including null, without building providers.
   */
  public static void injectActiveSessionHolder(VectorSettingsSecurityPrivacyFragment instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  /**
   * The AnalyticsClient argument is stored in the field named analyticsConfig.
   */
  public static void injectAnalyticsConfig(VectorSettingsSecurityPrivacyFragment instance,
      AnalyticsClient analyticsConfig) {
    instance.analyticsConfig = analyticsConfig;
  }

  public static void injectKeysExporter(VectorSettingsSecurityPrivacyFragment instance,
      KeysExporter keysExporter) {
    instance.keysExporter = keysExporter;
  }

  public static void injectKeysImporter(VectorSettingsSecurityPrivacyFragment instance,
      KeysImporter keysImporter) {
    instance.keysImporter = keysImporter;
  }

  public static void injectNavigator(VectorSettingsSecurityPrivacyFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The PinManager argument is stored in the field named pinCodeStore.
   */
  public static void injectPinCodeStore(VectorSettingsSecurityPrivacyFragment instance,
      PinManager pinCodeStore) {
    instance.pinCodeStore = pinCodeStore;
  }

  public static void injectRawService(VectorSettingsSecurityPrivacyFragment instance,
      RawService rawService) {
    instance.rawService = rawService;
  }

  /**
   * Called last by injectMembers, after the other seven providers have been queried.
   */
  public static void injectVectorPreferences(VectorSettingsSecurityPrivacyFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }
}
