/*
 * Supplies VectorSettingsGeneralFragment with the factory it uses for gallery or camera dialogs,
 * taken from one provider. Construction only stores the provider. injectMembers fetches from it
 * once per call and passes the result to the static setter, which writes the fragment's field
 * directly.
 */
package io.valleria.app.features.settings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.dialogs.GalleryOrCameraDialogHelperFactory;

public final class VectorSettingsGeneralFragment_MembersInjector implements MembersInjector<VectorSettingsGeneralFragment> {
  private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  public VectorSettingsGeneralFragment_MembersInjector(
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    // Stored without calling get, so no factory is built until injectMembers runs.
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
  }

  /**
   * Adapts a plain javax.inject provider to dagger Provider. The next overload takes a dagger Provider
   * unchanged.
   */
  public static MembersInjector<VectorSettingsGeneralFragment> create(
      javax.inject.Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    return new VectorSettingsGeneralFragment_MembersInjector(Providers.asDaggerProvider(galleryOrCameraDialogHelperFactoryProvider));
  }

  public static MembersInjector<VectorSettingsGeneralFragment> create(
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider) {
    return new VectorSettingsGeneralFragment_MembersInjector(galleryOrCameraDialogHelperFactoryProvider);
  }

  @Override
  public void injectMembers(VectorSettingsGeneralFragment instance) {
    // Each call fetches from the provider again and overwrites any factory set before.
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
  }

  public static void injectGalleryOrCameraDialogHelperFactory(
      VectorSettingsGeneralFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    // This is a direct field write, so the fragment's field cannot be private.
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }
}
