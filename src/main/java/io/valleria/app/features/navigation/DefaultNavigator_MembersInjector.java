/*
 * Assigns the three field-injected dependencies of DefaultNavigator after the object has been
 * constructed. injectMembers reads one value from each held provider and writes it through a
 * static setter. DefaultNavigator_Factory.get() calls the same static setters, so the field writes
 * for both paths live in this one class. Because the setters assign the fields directly, those
 * fields must be visible from this package.
 */
package io.valleria.app.features.navigation;

import io.valleria.core.pin.lockscreen.biometrics.BiometricHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.pin.lockscreen.configuration.LockScreenConfiguration;

import io.valleria.app.features.rageshake.BugReporter;

public final class DefaultNavigator_MembersInjector implements MembersInjector<DefaultNavigator> {
  private final Provider<BiometricHelper.Factory> biometricHelperFactoryProvider;

  private final Provider<LockScreenConfiguration> defaultLockScreenConfigurationProvider;

  private final Provider<BugReporter> bugReporterProvider;

  public DefaultNavigator_MembersInjector(
      Provider<BiometricHelper.Factory> biometricHelperFactoryProvider,
      Provider<LockScreenConfiguration> defaultLockScreenConfigurationProvider,
      Provider<BugReporter> bugReporterProvider) {
    // The constructor only stores the providers; they are read when injectMembers runs.
    this.biometricHelperFactoryProvider = biometricHelperFactoryProvider;
    this.defaultLockScreenConfigurationProvider = defaultLockScreenConfigurationProvider;
    this.bugReporterProvider = bugReporterProvider;
  }

  @Override
  public void injectMembers(DefaultNavigator instance) {
    // Each provider is read once per call, so injecting the same navigator a second time
    // overwrites all three fields with values read again from the providers.
    injectBiometricHelperFactory(instance, biometricHelperFactoryProvider.get());
    injectDefaultLockScreenConfiguration(instance, defaultLockScreenConfigurationProvider.get());
    injectBugReporter(instance, bugReporterProvider.get());
  }

  /**
   * Wraps the javax.inject providers and returns the MembersInjector interface type, so callers
   * depend only on that interface.
   */
  public static MembersInjector<DefaultNavigator> create(
      javax.inject.Provider<BiometricHelper.Factory> biometricHelperFactoryProvider,
      javax.inject.Provider<LockScreenConfiguration> defaultLockScreenConfigurationProvider,
      javax.inject.Provider<BugReporter> bugReporterProvider) {
    return new DefaultNavigator_MembersInjector(Providers.asDaggerProvider(biometricHelperFactoryProvider), Providers.asDaggerProvider(defaultLockScreenConfigurationProvider), Providers.asDaggerProvider(bugReporterProvider));
  }

  /**
   * Dagger providers are kept as passed.
   */
  public static MembersInjector<DefaultNavigator> create(
      Provider<BiometricHelper.Factory> biometricHelperFactoryProvider,
      Provider<LockScreenConfiguration> defaultLockScreenConfigurationProvider,
      Provider<BugReporter> bugReporterProvider) {
    return new DefaultNavigator_MembersInjector(biometricHelperFactoryProvider, defaultLockScreenConfigurationProvider, bugReporterProvider);
  }

  /**
   * There is no null check here; whatever value is passed, null included, is stored as is.
   */
  public static void injectBiometricHelperFactory(DefaultNavigator instance,
      BiometricHelper.Factory biometricHelperFactory) {
    instance.biometricHelperFactory = biometricHelperFactory;
  }

  /**
   * A plain assignment that overwrites any earlier lock screen configuration on the instance.
   */
  public static void injectDefaultLockScreenConfiguration(DefaultNavigator instance,
      LockScreenConfiguration defaultLockScreenConfiguration) {
    instance.defaultLockScreenConfiguration = defaultLockScreenConfiguration;
  }

  /**
   * As with the other setters, the bug reporter is stored directly on the navigator with no
   * validation.
   */
  public static void injectBugReporter(DefaultNavigator instance, BugReporter bugReporter) {
    instance.bugReporter = bugReporter;
  }
}
