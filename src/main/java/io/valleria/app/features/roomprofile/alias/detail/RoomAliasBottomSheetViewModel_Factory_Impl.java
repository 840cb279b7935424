package io.valleria.app.features.roomprofile.alias.detail;

import Fi.d_2;
import Fi.f_2;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

import javax.inject.Provider;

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
   * Wraps a new Impl per call. The Provider and f_2 variants differ only in return type.
   */
  public static Provider<RoomAliasBottomSheetViewModel.Factory> create(
      RoomAliasBottomSheetViewModel_Factory delegateFactory) {
    return d_2.a(new RoomAliasBottomSheetViewModel_Factory_Impl(delegateFactory));
  }

  public static f_2<RoomAliasBottomSheetViewModel.Factory> createFactoryProvider(
      RoomAliasBottomSheetViewModel_Factory delegateFactory) {
    return d_2.a(new RoomAliasBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
