package io.valleria.app.features.crypto.verification.user;

import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import ui.b_2;

/**
 * The controller is fetched from its provider on every injectMembers call.
 */
public final class UserVerificationFragment_MembersInjector implements b_2 {
  private final f_2 controllerProvider;

  public UserVerificationFragment_MembersInjector(
      f_2 controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static b_2 create(
      f_2 controllerProvider) {
    return new UserVerificationFragment_MembersInjector(controllerProvider);
  }

  public static b_2 create(
      Provider controllerProvider) {
    return new UserVerificationFragment_MembersInjector(g_2.a(controllerProvider));
  }

  public void injectMembers(Object instance) {
    // A non-UserVerificationFragment argument throws ClassCastException.
    injectMembers((UserVerificationFragment) instance);
  }

  public void injectMembers(UserVerificationFragment instance) {
    injectController(instance, (UserVerificationController) controllerProvider.get());
  }

  public static void injectController(UserVerificationFragment instance,
      UserVerificationController controller) {
    // This is a direct field write, so controller must stay non-private.
    instance.controller = controller;
  }
}
