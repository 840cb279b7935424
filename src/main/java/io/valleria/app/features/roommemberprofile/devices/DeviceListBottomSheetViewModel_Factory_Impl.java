package io.valleria.app.features.roommemberprofile.devices;

import Fi.d_2;
import Fi.f_2;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

import javax.inject.Provider;

/**
 * Fits the delegate factory to the Mavericks view-model factory contract. Every call is forwarded
 * to the delegate.
 */
public final class DeviceListBottomSheetViewModel_Factory_Impl implements DeviceListBottomSheetViewModel.Factory {
  private final DeviceListBottomSheetViewModel_Factory delegateFactory;

  public DeviceListBottomSheetViewModel_Factory_Impl(DeviceListBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * A state that is not a DeviceListViewState makes this cast throw ClassCastException.
   */
  @Override
  public MavericksViewModel create(MavericksState state) {
    return this.create((DeviceListViewState) state);
  }

  @Override
  public DeviceListBottomSheetViewModel create(DeviceListViewState state) {
    return delegateFactory.get(state);
  }

  /**
   * Both static creators wrap a new instance with d_2.a. They differ only in the declared return
   * type.
   */
  public static Provider<DeviceListBottomSheetViewModel.Factory> create(
      DeviceListBottomSheetViewModel_Factory delegateFactory) {
    return d_2.a(new DeviceListBottomSheetViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2 createFactoryProvider(
      DeviceListBottomSheetViewModel_Factory delegateFactory) {
    return d_2.a(new DeviceListBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
