/*
 * Implements SpacePreviewViewModel.Factory by handing each create call to the delegate's get. Its
 * static methods wrap one new instance in a provider that returns that same instance every time.
 */
package io.valleria.app.features.spaces.preview;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SpacePreviewViewModel_Factory_Impl implements SpacePreviewViewModel.Factory {
  private final SpacePreviewViewModel_Factory delegateFactory;

  public SpacePreviewViewModel_Factory_Impl(SpacePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpacePreviewViewModel create(SpacePreviewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<SpacePreviewViewModel.Factory> create(
      SpacePreviewViewModel_Factory delegateFactory) {
    // InstanceFactory hands back the one instance it holds on every get.
    return InstanceFactory.create(new SpacePreviewViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SpacePreviewViewModel.Factory> createFactoryProvider(
      SpacePreviewViewModel_Factory delegateFactory) {
    // Same as create, but typed as Dagger's Provider.
    return InstanceFactory.create(new SpacePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
