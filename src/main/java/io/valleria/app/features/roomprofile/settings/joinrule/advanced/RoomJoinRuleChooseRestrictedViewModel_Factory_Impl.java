/*
 * Implements RoomJoinRuleChooseRestrictedViewModel.Factory by forwarding create to a
 * RoomJoinRuleChooseRestrictedViewModel_Factory. The static methods wrap one new Impl in an
 * InstanceFactory, so every get on that provider returns the same factory object.
 */
package io.valleria.app.features.roomprofile.settings.joinrule.advanced;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RoomJoinRuleChooseRestrictedViewModel_Factory_Impl implements RoomJoinRuleChooseRestrictedViewModel.Factory {
  private final RoomJoinRuleChooseRestrictedViewModel_Factory delegateFactory;

  public RoomJoinRuleChooseRestrictedViewModel_Factory_Impl(
      RoomJoinRuleChooseRestrictedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomJoinRuleChooseRestrictedViewModel create(RoomJoinRuleChooseRestrictedState viewModelContext) {
    // Despite its name, viewModelContext is the initial state, and it is passed to the delegate
    // unchanged.
    return delegateFactory.get(viewModelContext);
  }

  /**
   * Both static methods wrap one new instance with InstanceFactory.create and differ only in declared return type.
   */
  public static javax.inject.Provider<RoomJoinRuleChooseRestrictedViewModel.Factory> create(
      RoomJoinRuleChooseRestrictedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomJoinRuleChooseRestrictedViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<RoomJoinRuleChooseRestrictedViewModel.Factory> createFactoryProvider(
      RoomJoinRuleChooseRestrictedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomJoinRuleChooseRestrictedViewModel_Factory_Impl(delegateFactory));
  }
}
