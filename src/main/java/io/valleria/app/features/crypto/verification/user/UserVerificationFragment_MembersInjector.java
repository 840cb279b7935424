/*
 * Assigns the controller field of a UserVerificationFragment, taking a fresh value from the
 * provider on every injectMembers call.
 */
package io.valleria.app.features.crypto.verification.user;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserVerificationFragment_MembersInjector implements MembersInjector {
  private final Provider controllerProvider;

  public UserVerificationFragment_MembersInjector(
      Provider controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector create(
      Provider controllerProvider) {
    return new UserVerificationFragment_MembersInjector(controllerProvider);
  }

  public static MembersInjector create(
      javax.inject.Provider controllerProvider) {
    // Wraps the javax.inject provider so both create overloads share one constructor.
    return new UserVerificationFragment_MembersInjector(Providers.asDaggerProvider(controllerProvider));
  }

  public void injectMembers(Object instance) {
    // Untyped entry point; a non-fragment argument throws ClassCastException.
    injectMembers((UserVerificationFragment) instance);
  }

  public void injectMembers(UserVerificationFragment instance) {
    injectController(instance, (UserVerificationController) controllerProvider.get());
  }

  public static void injectController(UserVerificationFragment instance,
      UserVerificationController controller) {
    // Static, so a controller obtained elsewhere can be set without a provider.
    instance.controller = controller;
  }
}
