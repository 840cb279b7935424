package io.valleria.app.features.settings.devices;

import injection.InstanceFactory;
import injection.Provider2;

import javax.inject.Provider;

/**
 * Adapts the factory interface that view model code calls to the delegate that holds the injected
 * Session provider.
 */
public final class DeviceVerificationInfoBottomSheetViewModel_Factory_Impl implements DeviceVerificationInfoBottomSheetViewModel.Factory {
  private final DeviceVerificationInfoBottomSheetViewModel_Factory delegateFactory;

  public DeviceVerificationInfoBottomSheetViewModel_Factory_Impl(
      DeviceVerificationInfoBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeviceVerificationInfoBottomSheetViewModel create(
      DeviceVerificationInfoBottomSheetViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both create methods wrap a single adapter instance, so every lookup returns the same object.
   * They differ only in the provider type returned.
   */
  public static Provider<DeviceVerificationInfoBottomSheetViewModel.Factory> create(
      DeviceVerificationInfoBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceVerificationInfoBottomSheetViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider2<DeviceVerificationInfoBottomSheetViewModel.Factory> createFactoryProvider(
      DeviceVerificationInfoBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceVerificationInfoBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
