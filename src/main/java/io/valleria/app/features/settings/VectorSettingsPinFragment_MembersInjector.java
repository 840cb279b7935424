/*
 * Field-injects five collaborators into a VectorSettingsPinFragment: a PinManager, a Navigator, a
 * NotificationDrawerManager, a BiometricHelper.Factory and a LockScreenConfiguration. Each
 * dependency has its own provider, captured once at construction and queried on every
 * injectMembers call. The results are written into the fragment's non-private fields through one
 * static setter per field. The static create overloads are the construction paths: one accepts
 * javax.inject providers and the other accepts Dagger's internal provider type.
 */
package io.valleria.app.features.settings;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.pin.PinManager;
import io.valleria.core.pin.lockscreen.biometrics.BiometricHelper;

import io.valleria.app.features.navigation.Navigator;

import dagger.MembersInjector;

import io.valleria.core.pin.lockscreen.configuration.LockScreenConfiguration;

public final class VectorSettingsPinFragment_MembersInjector implements MembersInjector<VectorSettingsPinFragment> {
  /**
   * Supplies the PinManager that ends up in the fragment's pinCodeStore field.
   */
  private final Provider<PinManager> pinCodeStoreProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<BiometricHelper.Factory> biometricHelperFactoryProvider;

  /**
   * Supplies the configuration stored as the fragment's defaultLockScreenConfiguration.
   */
  private final Provider<LockScreenConfiguration> defaultLockScreenConfigurationProvider;

  public VectorSettingsPinFragment_MembersInjector(Provider<PinManager> pinCodeStoreProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<BiometricHelper.Factory> biometricHelperFactoryProvider,
      Provider<LockScreenConfiguration> defaultLockScreenConfigurationProvider) {
    this.pinCodeStoreProvider = pinCodeStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.biometricHelperFactoryProvider = biometricHelperFactoryProvider;
    this.defaultLockScreenConfigurationProvider = defaultLockScreenConfigurationProvider;
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider and keeps the argument order
   * identical to the constructor's before delegating to it.
   */
  public static MembersInjector<VectorSettingsPinFragment> create(
      javax.inject.Provider<PinManager> pinCodeStoreProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      javax.inject.Provider<BiometricHelper.Factory> biometricHelperFactoryProvider,
      javax.inject.Provider<LockScreenConfiguration> defaultLockScreenConfigurationProvider) {
    return new VectorSettingsPinFragment_MembersInjector(Providers.asDaggerProvider(pinCodeStoreProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(notificationDrawerManagerProvider), Providers.asDaggerProvider(biometricHelperFactoryProvider), Providers.asDaggerProvider(defaultLockScreenConfigurationProvider));
  }

  /**
   * Passes Dagger providers straight through with no wrapping.
   */
  public static MembersInjector<VectorSettingsPinFragment> create(
      Provider<PinManager> pinCodeStoreProvider, Provider<Navigator> navigatorProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<BiometricHelper.Factory> biometricHelperFactoryProvider,
      Provider<LockScreenConfiguration> defaultLockScreenConfigurationProvider) {
    return new VectorSettingsPinFragment_MembersInjector(pinCodeStoreProvider, navigatorProvider, notificationDrawerManagerProvider, biometricHelperFactoryProvider, defaultLockScreenConfigurationProvider);
  }

  @Override
  public void injectMembers(VectorSettingsPinFragment instance) {
    // Fields are assigned in declaration order, pinCodeStore first and
    // defaultLockScreenConfiguration last. A provider that throws stops the sequence, leaving
    // earlier fields set and later ones untouched. Every call asks the providers again, so
    // injecting the same fragment twice overwrites each field with whatever get() returns at that
    // time.
    injectPinCodeStore(instance, pinCodeStoreProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectBiometricHelperFactory(instance, biometricHelperFactoryProvider.get());
    injectDefaultLockScreenConfiguration(instance, defaultLockScreenConfigurationProvider.get());
  }

  /**
   * The static setters let callers assign one field without a provider. Each argument is stored as
   * given, including null.
   */
  public static void injectBiometricHelperFactory(VectorSettingsPinFragment instance,
      BiometricHelper.Factory biometricHelperFactory) {
    instance.biometricHelperFactory = biometricHelperFactory;
  }

  public static void injectDefaultLockScreenConfiguration(VectorSettingsPinFragment instance,
      LockScreenConfiguration defaultLockScreenConfiguration) {
    instance.defaultLockScreenConfiguration = defaultLockScreenConfiguration;
  }

  public static void injectNavigator(VectorSettingsPinFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectNotificationDrawerManager(VectorSettingsPinFragment instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  /**
   * Called from injectMembers after pinCodeStoreProvider.get() has already been evaluated as an
   * argument. A null instance therefore fails here with NullPointerException only after the
   * provider has been queried.
   */
  public static void injectPinCodeStore(VectorSettingsPinFragment instance,
      PinManager pinCodeStore) {
    instance.pinCodeStore = pinCodeStore;
  }
}
