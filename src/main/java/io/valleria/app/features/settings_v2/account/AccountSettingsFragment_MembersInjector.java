/*
 * Fills the four dependency fields of an AccountSettingsFragment from Dagger providers for the
 * settings controller, the gallery-or-camera dialog helper factory, the discover bridge and the
 * session. Both create overloads end in the same constructor; the javax.inject variant first wraps
 * each provider with Providers.asDaggerProvider. On each call, injectMembers takes one value from
 * every provider and passes it to a static setter that writes the fragment field directly.
 */
package io.valleria.app.features.settings_v2.account;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.auth.api.session.Session;
import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory;

import dagger.MembersInjector;

/**
 * Construction only stores providers, so no dependency is resolved until injectMembers runs.
 */
public final class AccountSettingsFragment_MembersInjector implements MembersInjector {
  private final Provider<AccountSettingController> accountSettingsControllerProvider;

  private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  private final Provider<DiscoverBridge> discoverBridgeProvider;

  private final Provider<Session> sessionProvider;

  public AccountSettingsFragment_MembersInjector(
      Provider<AccountSettingController> accountSettingsControllerProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<DiscoverBridge> discoverBridgeProvider, Provider<Session> sessionProvider) {
    this.accountSettingsControllerProvider = accountSettingsControllerProvider;
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
    this.discoverBridgeProvider = discoverBridgeProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector create(
      Provider<AccountSettingController> accountSettingsControllerProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<DiscoverBridge> discoverBridgeProvider, Provider<Session> sessionProvider) {
    return new AccountSettingsFragment_MembersInjector(accountSettingsControllerProvider, galleryOrCameraDialogHelperFactoryProvider, discoverBridgeProvider, sessionProvider);
  }

  /**
   * Adapts plain javax.inject providers so callers holding the older provider type reach the same
   * constructor.
   */
  public static MembersInjector create(javax.inject.Provider<AccountSettingController> accountSettingsControllerProvider,
      javax.inject.Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      javax.inject.Provider<DiscoverBridge> discoverBridgeProvider, javax.inject.Provider<Session> sessionProvider) {
    return new AccountSettingsFragment_MembersInjector(Providers.asDaggerProvider(accountSettingsControllerProvider), Providers.asDaggerProvider(galleryOrCameraDialogHelperFactoryProvider), Providers.asDaggerProvider(discoverBridgeProvider), Providers.asDaggerProvider(sessionProvider));
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped MembersInjector entry point; the cast fails with ClassCastException for any instance
    // that is not an AccountSettingsFragment.
    injectMembers((AccountSettingsFragment) instance);
  }

  public void injectMembers(AccountSettingsFragment instance) {
    // Each provider's get runs once per injection, in field order: controller, dialog helper
    // factory, discover bridge, then session.
    injectAccountSettingsController(instance, accountSettingsControllerProvider.get());
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
    injectDiscoverBridge(instance, discoverBridgeProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectAccountSettingsController(AccountSettingsFragment instance,
      AccountSettingController accountSettingsController) {
    // Writes the field directly, so the fragment field must be visible from this package, that is,
    // not private.
    instance.accountSettingsController = accountSettingsController;
  }

  public static void injectGalleryOrCameraDialogHelperFactory(AccountSettingsFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }

  public static void injectDiscoverBridge(AccountSettingsFragment instance, DiscoverBridge discoverBridge) {
    instance.discoverBridge = discoverBridge;
  }

  public static void injectSession(AccountSettingsFragment instance, Session session) {
    instance.session = session;
  }
}
