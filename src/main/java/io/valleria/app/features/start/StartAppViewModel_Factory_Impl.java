/*
 * Adapts StartAppViewModel_Factory to the StartAppViewModel.Factory interface, so callers that
 * hold only a StartAppViewState can get a view model while the delegate supplies the injected
 * dependencies. The static methods wrap one such adapter in an InstanceFactory, which returns that
 * same adapter on every get.
 */
package io.valleria.app.features.start;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StartAppViewModel_Factory_Impl implements StartAppViewModel.Factory {
  private final StartAppViewModel_Factory delegateFactory;

  public StartAppViewModel_Factory_Impl(StartAppViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StartAppViewModel create(StartAppViewState initialState) {
    return delegateFactory.get(initialState);
  }

  // Both static methods build identical wrappers and differ only in whether the returned provider
  // type is Dagger's or javax.inject's.
  public static Provider<StartAppViewModel.Factory> createFactoryProvider(
      StartAppViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StartAppViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<StartAppViewModel.Factory> create(StartAppViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StartAppViewModel_Factory_Impl(delegateFactory));
  }
}
