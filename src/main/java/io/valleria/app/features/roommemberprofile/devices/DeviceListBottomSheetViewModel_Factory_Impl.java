/*
 * Adapts DeviceListBottomSheetViewModel_Factory to the DeviceListBottomSheetViewModel.Factory
 * interface, so callers pass only a DeviceListViewState and the delegate adds the Session. The
 * static creators return this adapter inside an InstanceFactory, which hands back the same adapter
 * object on every get.
 */
package io.valleria.app.features.roommemberprofile.devices;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DeviceListBottomSheetViewModel_Factory_Impl implements DeviceListBottomSheetViewModel.Factory {
  private final DeviceListBottomSheetViewModel_Factory delegateFactory;

  public DeviceListBottomSheetViewModel_Factory_Impl(DeviceListBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeviceListBottomSheetViewModel create(DeviceListViewState state) {
    // Forwards the state unchanged; the delegate fetches a Session and constructs the view model.
    return delegateFactory.get(state);
  }

  /**
   * Both static creators wrap a new instance with InstanceFactory.create. They differ only in the declared return
   * type.
   */
  public static javax.inject.Provider<DeviceListBottomSheetViewModel.Factory> create(
      DeviceListBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceListBottomSheetViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      DeviceListBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceListBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
