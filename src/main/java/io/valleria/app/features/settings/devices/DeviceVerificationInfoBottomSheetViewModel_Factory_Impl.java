/*
 * Adapts DeviceVerificationInfoBottomSheetViewModel_Factory to the view model's nested Factory
 * interface by forwarding each create call to the delegate's get. Its static methods wrap one
 * adapter in an InstanceFactory so it can be injected as a provider.
 */
package io.valleria.app.features.settings.devices;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DeviceVerificationInfoBottomSheetViewModel_Factory_Impl implements DeviceVerificationInfoBottomSheetViewModel.Factory {
  private final DeviceVerificationInfoBottomSheetViewModel_Factory delegateFactory;

  public DeviceVerificationInfoBottomSheetViewModel_Factory_Impl(
      DeviceVerificationInfoBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeviceVerificationInfoBottomSheetViewModel create(
      DeviceVerificationInfoBottomSheetViewState initialState) {
    // Only forwards the call; the Session comes from the delegate's provider.
    return delegateFactory.get(initialState);
  }

  /**
   * Both static methods build one adapter and differ only in whether they return a javax.inject or
   * a Dagger provider. Every get on that provider returns the same adapter instance.
   */
  public static javax.inject.Provider<DeviceVerificationInfoBottomSheetViewModel.Factory> create(
      DeviceVerificationInfoBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceVerificationInfoBottomSheetViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<DeviceVerificationInfoBottomSheetViewModel.Factory> createFactoryProvider(
      DeviceVerificationInfoBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceVerificationInfoBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
