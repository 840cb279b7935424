/*
 * Adapts RoomAliasBottomSheetViewModel_Factory to RoomAliasBottomSheetViewModel.Factory, so a
 * caller holding only the state can get a view model while the delegate fills in the Session. Each
 * static method returns an InstanceFactory around an Impl, and that InstanceFactory's get returns
 * the same Impl every time.
 */
package io.valleria.app.features.roomprofile.alias.detail;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RoomAliasBottomSheetViewModel_Factory_Impl implements RoomAliasBottomSheetViewModel.Factory {
  private final RoomAliasBottomSheetViewModel_Factory delegateFactory;

  public RoomAliasBottomSheetViewModel_Factory_Impl(
      RoomAliasBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomAliasBottomSheetViewModel create(RoomAliasBottomSheetState state) {
    // Nothing is cached: every create reaches delegateFactory.get and yields a new view model.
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
