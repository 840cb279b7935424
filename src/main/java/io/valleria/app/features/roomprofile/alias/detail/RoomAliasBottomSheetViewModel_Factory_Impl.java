package io.valleria.app.features.roomprofile.alias.detail;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

/**
 * Bridges RoomAliasBottomSheetViewModel.Factory to the delegate factory.
 */
public final class RoomAliasBottomSheetViewModel_Factory_Impl implements RoomAliasBottomSheetViewModel.Factory {
  private final RoomAliasBottomSheetViewModel_Factory delegateFactory;

  public RoomAliasBottomSheetViewModel_Factory_Impl(
      RoomAliasBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * A MavericksState of any type other than RoomAliasBottomSheetState throws ClassCastException
   * here.
   */
  @Override
  public MavericksViewModel create(MavericksState state) {
    return create((RoomAliasBottomSheetState) state);
  }

  @Override
  public RoomAliasBottomSheetViewModel create(RoomAliasBottomSheetState state) {
    return delegateFactory.get(state);
  }

  /**
   * Wraps a new Impl per call. The Provider and dagger Provider variants differ only in return type.
   */
  public static javax.inject.Provider<RoomAliasBottomSheetViewModel.Factory> create(
      RoomAliasBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomAliasBottomSheetViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomAliasBottomSheetViewModel.Factory> createFactoryProvider(
      RoomAliasBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomAliasBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
