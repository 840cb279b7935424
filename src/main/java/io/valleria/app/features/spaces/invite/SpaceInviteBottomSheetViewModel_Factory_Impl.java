/*
 * Adapts SpaceInviteBottomSheetViewModel_Factory to the view model's Factory interface so a caller
 * only needs an initial state, and each create call delegates to get(initialState). Both static
 * methods wrap a new adapter in an InstanceFactory, which hands back that same adapter on every
 * get(). One returns it as a javax.inject Provider and the other as a dagger Provider.
 */
package io.valleria.app.features.spaces.invite;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

public final class SpaceInviteBottomSheetViewModel_Factory_Impl implements SpaceInviteBottomSheetViewModel.Factory {
  private final SpaceInviteBottomSheetViewModel_Factory delegateFactory;

  public SpaceInviteBottomSheetViewModel_Factory_Impl(
      SpaceInviteBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }


  @Override
  public SpaceInviteBottomSheetViewModel create(SpaceInviteBottomSheetState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<SpaceInviteBottomSheetViewModel.Factory> create(
      SpaceInviteBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceInviteBottomSheetViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same adapter as create(), typed as dagger's Provider.
   */
  public static Provider createFactoryProvider(
      SpaceInviteBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceInviteBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
