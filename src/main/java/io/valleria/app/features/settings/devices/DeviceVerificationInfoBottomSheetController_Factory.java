/*
 * Dagger factory that builds a DeviceVerificationInfoBottomSheetController from a StringProvider
 * and a ColorProvider. It keeps both providers from construction. On each get it takes one value
 * from each provider and passes them to newInstance, which calls the controller's constructor.
 */
package io.valleria.app.features.settings.devices;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.ColorProvider;
import io.valleria.core.resources.StringProvider;

public final class DeviceVerificationInfoBottomSheetController_Factory implements Factory<DeviceVerificationInfoBottomSheetController> {
  /**
   * These are kept as providers rather than values, so each get asks them again. Whether that
   * gives shared or new objects depends on how each provider is bound.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public DeviceVerificationInfoBottomSheetController_Factory(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public DeviceVerificationInfoBottomSheetController get() {
    // Each call builds a new controller; the factory keeps no cache.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  /**
   * Overload for javax.inject providers. They are wrapped once here so the rest of the class deals
   * only with dagger Provider.
   */
  public static DeviceVerificationInfoBottomSheetController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<ColorProvider> colorProvider) {
    return new DeviceVerificationInfoBottomSheetController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(colorProvider));
  }

  public static DeviceVerificationInfoBottomSheetController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
    return new DeviceVerificationInfoBottomSheetController_Factory(stringProvider, colorProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold both dependencies.
   */
  public static DeviceVerificationInfoBottomSheetController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new DeviceVerificationInfoBottomSheetController(stringProvider, colorProvider);
  }
}
