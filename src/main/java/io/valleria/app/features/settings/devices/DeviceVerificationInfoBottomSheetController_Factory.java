package io.valleria.app.features.settings.devices;

import injection.Factory;
import injection.Provider2;
import injection.ProviderAdapter;

import resources.ColorProvider;
import resources.StringProvider;

/**
 * Builds DeviceVerificationInfoBottomSheetController from two providers. Each get() asks both
 * providers again, so their scoping decides whether instances are shared.
 */
public final class DeviceVerificationInfoBottomSheetController_Factory implements Factory<DeviceVerificationInfoBottomSheetController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<ColorProvider> colorProvider;

  public DeviceVerificationInfoBottomSheetController_Factory(
      Provider2<StringProvider> stringProvider, Provider2<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public DeviceVerificationInfoBottomSheetController get() {
    // Providers are resolved at call time, not in the constructor, so the factory can exist before
    // its dependencies are ready.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  /**
   * Overload for javax.inject providers. They are wrapped once here so the rest of the class deals
   * only with Provider2.
   */
  public static DeviceVerificationInfoBottomSheetController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<ColorProvider> colorProvider) {
    return new DeviceVerificationInfoBottomSheetController_Factory(ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(colorProvider));
  }

  public static DeviceVerificationInfoBottomSheetController_Factory create(
      Provider2<StringProvider> stringProvider, Provider2<ColorProvider> colorProvider) {
    return new DeviceVerificationInfoBottomSheetController_Factory(stringProvider, colorProvider);
  }

  public static DeviceVerificationInfoBottomSheetController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new DeviceVerificationInfoBottomSheetController(stringProvider, colorProvider);
  }
}
