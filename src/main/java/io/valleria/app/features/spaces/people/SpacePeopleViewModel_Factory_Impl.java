/*
 * Adapts SpacePeopleViewModel_Factory to the SpacePeopleViewModel.Factory interface, so view
 * models can be created from a state alone. create(state) forwards to the delegate's get, which
 * supplies the rest from providers. The static methods wrap one adapter in an InstanceFactory
 * provider.
 */
package io.valleria.app.features.spaces.people;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SpacePeopleViewModel_Factory_Impl implements SpacePeopleViewModel.Factory {
  /**
   * One delegate serves every create call made on this adapter.
   */
  private final SpacePeopleViewModel_Factory delegateFactory;

  public SpacePeopleViewModel_Factory_Impl(SpacePeopleViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpacePeopleViewModel create(SpacePeopleViewState state) {
    return delegateFactory.get(state);
  }

  /**
   * Both overloads wrap the same kind of instance with InstanceFactory.create and differ only in the declared
   * return type.
   */
  public static javax.inject.Provider<SpacePeopleViewModel.Factory> create(
      SpacePeopleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpacePeopleViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SpacePeopleViewModel.Factory> createFactoryProvider(
      SpacePeopleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpacePeopleViewModel_Factory_Impl(delegateFactory));
  }
}
