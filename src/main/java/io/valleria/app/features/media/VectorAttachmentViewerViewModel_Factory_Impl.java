/*
 * Implements VectorAttachmentViewerViewModel.Factory by forwarding each create(initialState) to
 * the wrapped VectorAttachmentViewerViewModel_Factory. The static methods wrap one new Impl in an
 * InstanceFactory, so the returned provider hands back that same Impl on every get().
 */
package io.valleria.app.features.media;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import io.valleria.core.base.ViewState;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VectorAttachmentViewerViewModel_Factory_Impl implements VectorAttachmentViewerViewModel.Factory {
  private final VectorAttachmentViewerViewModel_Factory delegateFactory;

  public VectorAttachmentViewerViewModel_Factory_Impl(
      VectorAttachmentViewerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VectorAttachmentViewerViewModel create(ViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<VectorAttachmentViewerViewModel.Factory> create(
      VectorAttachmentViewerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorAttachmentViewerViewModel_Factory_Impl(delegateFactory));
  }

  // Same result as create, typed as dagger.internal.Provider rather than javax.inject.Provider.
  public static Provider<VectorAttachmentViewerViewModel.Factory> createFactoryProvider(
      VectorAttachmentViewerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorAttachmentViewerViewModel_Factory_Impl(delegateFactory));
  }
}
