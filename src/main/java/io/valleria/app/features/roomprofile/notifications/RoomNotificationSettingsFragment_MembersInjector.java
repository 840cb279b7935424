/*
 * Fills three fields of RoomNotificationSettingsFragment: viewModelFactory,
 * roomNotificationSettingsController and avatarRenderer. The providers are stored at construction
 * and read only in injectMembers, so each injection takes from every provider whatever it hands
 * out at that moment; whether that value is new or shared is up to the provider. The static inject
 * methods each write one field and can be called on their own. They assign the fields directly
 * from this class, so those fields cannot be private.
 */
package io.valleria.app.features.roomprofile.notifications;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomNotificationSettingsFragment_MembersInjector implements MembersInjector<RoomNotificationSettingsFragment> {
  // Provider of the RoomNotificationSettingsViewModel.Factory that
  // RoomNotificationSettingsViewModel_Factory_Impl implements in this package.
  private final Provider<RoomNotificationSettingsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<RoomNotificationSettingsController> roomNotificationSettingsControllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public RoomNotificationSettingsFragment_MembersInjector(
      Provider<RoomNotificationSettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomNotificationSettingsController> roomNotificationSettingsControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.roomNotificationSettingsControllerProvider = roomNotificationSettingsControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  // Takes javax.inject providers and adapts each one to dagger Provider. The argument order must match
  // the constructor's.
  public static MembersInjector<RoomNotificationSettingsFragment> create(
      javax.inject.Provider<RoomNotificationSettingsViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<RoomNotificationSettingsController> roomNotificationSettingsControllerProvider,
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomNotificationSettingsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(roomNotificationSettingsControllerProvider), Providers.asDaggerProvider(avatarRendererProvider));
  }

  // Overload for providers that are already dagger Provider. They are used as given, without adaptation.
  public static MembersInjector<RoomNotificationSettingsFragment> create(
      Provider<RoomNotificationSettingsViewModel.Factory> viewModelFactoryProvider,
      Provider<RoomNotificationSettingsController> roomNotificationSettingsControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new RoomNotificationSettingsFragment_MembersInjector(viewModelFactoryProvider, roomNotificationSettingsControllerProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(RoomNotificationSettingsFragment instance) {
    // Fields are written in this order: view model factory, controller, avatar renderer. A
    // provider that throws stops the sequence and leaves the later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRoomNotificationSettingsController(instance, roomNotificationSettingsControllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  // Plain assignment with no null check, so a null value from the provider is stored as given.
  public static void injectViewModelFactory(RoomNotificationSettingsFragment instance,
      RoomNotificationSettingsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRoomNotificationSettingsController(
      RoomNotificationSettingsFragment instance,
      RoomNotificationSettingsController roomNotificationSettingsController) {
    instance.roomNotificationSettingsController = roomNotificationSettingsController;
  }

  public static void injectAvatarRenderer(RoomNotificationSettingsFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
