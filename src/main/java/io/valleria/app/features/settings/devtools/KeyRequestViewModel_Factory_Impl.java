/*
 * Implements KeyRequestViewModel.Factory by forwarding each initial state to
 * KeyRequestViewModel_Factory.get.
 */
package io.valleria.app.features.settings.devtools;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyRequestViewModel_Factory_Impl implements KeyRequestViewModel.Factory {
  private final KeyRequestViewModel_Factory delegateFactory;

  public KeyRequestViewModel_Factory_Impl(KeyRequestViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeyRequestViewModel create(KeyRequestViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<KeyRequestViewModel.Factory> create(
      KeyRequestViewModel_Factory delegateFactory) {
    // Returns a provider that always yields this single adapter instance.
    return InstanceFactory.create(new KeyRequestViewModel_Factory_Impl(delegateFactory));
  }

  // Identical to create except that the return type is a dagger Provider.
  public static Provider<KeyRequestViewModel.Factory> createFactoryProvider(
      KeyRequestViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KeyRequestViewModel_Factory_Impl(delegateFactory));
  }
}
