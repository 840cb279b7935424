/*
 * Fills the fragment's controller field. Each injectMembers call asks the provider for a value, so
 * whether fragments share a controller depends on how that provider is bound.
 */
package io.valleria.app.features.roomprofile.uploads.files;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RoomUploadsFilesFragment_MembersInjector implements MembersInjector<RoomUploadsFilesFragment> {
  private final Provider<UploadsFileController> controllerProvider;

  public RoomUploadsFilesFragment_MembersInjector(
      Provider<UploadsFileController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RoomUploadsFilesFragment> create(
      Provider<UploadsFileController> controllerProvider) {
    return new RoomUploadsFilesFragment_MembersInjector(controllerProvider);
  }

  /**
   * Overload for javax.inject providers: it adapts the provider to Dagger's Provider type, then
   * builds the same injector.
   */
  public static MembersInjector<RoomUploadsFilesFragment> create(
      javax.inject.Provider<UploadsFileController> controllerProvider) {
    return new RoomUploadsFilesFragment_MembersInjector(Providers.asDaggerProvider(controllerProvider));
  }

  @Override
  public void injectMembers(RoomUploadsFilesFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(RoomUploadsFilesFragment instance,
      UploadsFileController controller) {
    // Writes the field directly, so the controller field must stay visible to this package and
    // must not be private.
    instance.controller = controller;
  }
}
