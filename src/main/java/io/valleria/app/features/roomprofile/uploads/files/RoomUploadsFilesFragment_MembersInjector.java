package io.valleria.app.features.roomprofile.uploads.files;

import di.Provider2;
import di.ProviderAdapter;

import javax.inject.Provider;

import members.MembersInjector;

/**
 * Sets the fragment's injected fields after the fragment has been constructed.
 */
public final class RoomUploadsFilesFragment_MembersInjector implements MembersInjector<RoomUploadsFilesFragment> {
  private final Provider2<UploadsFileController> controllerProvider;

  public RoomUploadsFilesFragment_MembersInjector(
      Provider2<UploadsFileController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RoomUploadsFilesFragment> create(
      Provider2<UploadsFileController> controllerProvider) {
    return new RoomUploadsFilesFragment_MembersInjector(controllerProvider);
  }

  public static MembersInjector<RoomUploadsFilesFragment> create(
      Provider<UploadsFileController> controllerProvider) {
    // Plain javax.inject providers are adapted so that both create overloads share one
    // constructor.
    return new RoomUploadsFilesFragment_MembersInjector(ProviderAdapter.adapt(controllerProvider));
  }

  @Override
  public void injectMembers(RoomUploadsFilesFragment instance) {
    // Calls get() on every injection, so whether the controller is shared depends on the
    // provider's scope.
    injectController(instance, controllerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible from this package.
   */
  public static void injectController(RoomUploadsFilesFragment instance,
      UploadsFileController controller) {
    instance.controller = controller;
  }
}
