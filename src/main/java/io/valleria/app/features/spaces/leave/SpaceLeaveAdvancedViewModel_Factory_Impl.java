/*
 * Adapts SpaceLeaveAdvancedViewModel_Factory to the view model's Factory interface, so
 * create(initialState) simply delegates to get(initialState). Both static methods wrap a new
 * adapter in an InstanceFactory that returns that same adapter on every get(). One is typed as a
 * javax.inject Provider and the other as a dagger Provider.
 */
package io.valleria.app.features.spaces.leave;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;

public final class SpaceLeaveAdvancedViewModel_Factory_Impl implements SpaceLeaveAdvancedViewModel.Factory {
  private final SpaceLeaveAdvancedViewModel_Factory delegateFactory;

  public SpaceLeaveAdvancedViewModel_Factory_Impl(SpaceLeaveAdvancedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }


  @Override
  public SpaceLeaveAdvancedViewModel create(SpaceLeaveAdvanceViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<SpaceLeaveAdvancedViewModel.Factory> create(
      SpaceLeaveAdvancedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceLeaveAdvancedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same adapter as create(), typed as dagger's Provider.
   */
  public static Provider createFactoryProvider(
      SpaceLeaveAdvancedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpaceLeaveAdvancedViewModel_Factory_Impl(delegateFactory));
  }
}
