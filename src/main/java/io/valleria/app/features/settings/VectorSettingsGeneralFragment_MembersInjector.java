package io.valleria.app.features.settings;

import providers.Provider2;
import providers.ProviderAdapter;

import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory;

import javax.inject.Provider;

import injection.MembersInjector;

/**
 * Sets the fragment's single dialog helper factory field, calling the provider's get() again each
 * time injectMembers runs.
 */
public final class VectorSettingsGeneralFragment_MembersInjector implements MembersInjector<VectorSettingsGeneralFragment> {
  private final Provider2<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  public VectorSettingsGeneralFragment_MembersInjector(
      Provider2<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
  }

  /**
   * Adapts a plain javax.inject provider to Provider2. The next overload takes a Provider2
   * unchanged.
   */
  public static MembersInjector<VectorSettingsGeneralFragment> create(
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    return new VectorSettingsGeneralFragment_MembersInjector(ProviderAdapter.adapt(galleryOrCameraDialogHelperFactoryProvider));
  }

  public static MembersInjector<VectorSettingsGeneralFragment> create(
      Provider2<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    return new VectorSettingsGeneralFragment_MembersInjector(galleryOrCameraDialogHelperFactoryProvider);
  }

  @Override
  public void injectMembers(VectorSettingsGeneralFragment instance) {
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
  }

  /**
   * Static, so the factory can be set without building an injector. It writes the field directly,
   * so the field must stay visible to this package.
   */
  public static void injectGalleryOrCameraDialogHelperFactory(
      VectorSettingsGeneralFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }
}
