/*
 * Fills the controller field of a DeviceVerificationInfoBottomSheet from a provider. injectMembers
 * gets a controller from the provider and passes it to injectController, which writes the field
 * directly. The field must therefore be reachable from this package.
 */
package io.valleria.app.features.settings.devices;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeviceVerificationInfoBottomSheet_MembersInjector implements MembersInjector<DeviceVerificationInfoBottomSheet> {
  private final Provider<DeviceVerificationInfoBottomSheetController> controllerProvider;

  public DeviceVerificationInfoBottomSheet_MembersInjector(
      Provider<DeviceVerificationInfoBottomSheetController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<DeviceVerificationInfoBottomSheet> create(
      Provider<DeviceVerificationInfoBottomSheetController> controllerProvider) {
    return new DeviceVerificationInfoBottomSheet_MembersInjector(controllerProvider);
  }

  public static MembersInjector<DeviceVerificationInfoBottomSheet> create(
      javax.inject.Provider<DeviceVerificationInfoBottomSheetController> controllerProvider) {
    return new DeviceVerificationInfoBottomSheet_MembersInjector(Providers.asDaggerProvider(controllerProvider));
  }

  @Override
  public void injectMembers(DeviceVerificationInfoBottomSheet instance) {
    // Asks the provider once per injectMembers call; the sheet never holds the provider itself.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(DeviceVerificationInfoBottomSheet instance,
      DeviceVerificationInfoBottomSheetController controller) {
    // Can also be called on its own to set the field from a controller built elsewhere, without
    // going through a provider.
    instance.controller = controller;
  }
}
