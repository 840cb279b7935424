package io.valleria.app.features.poll.create;

import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import ui.b_2;

/**
 * Sets CreatePollFragment.controller from the provider.
 */
public final class CreatePollFragment_MembersInjector implements b_2<CreatePollFragment> {
  private final f_2<CreatePollController> controllerProvider;

  public CreatePollFragment_MembersInjector(
      f_2<CreatePollController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static b_2<CreatePollFragment> create(
      f_2<CreatePollController> controllerProvider) {
    return new CreatePollFragment_MembersInjector(controllerProvider);
  }

  public static b_2<CreatePollFragment> create(
      Provider<CreatePollController> controllerProvider) {
    return new CreatePollFragment_MembersInjector(g_2.a(controllerProvider));
  }

  @Override
  public void injectMembers(CreatePollFragment instance) {
    // Each call takes a fresh value from the provider, so injecting the same fragment twice
    // replaces the field.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(CreatePollFragment instance,
      CreatePollController controller) {
    // This is a direct field write, so the controller field must not be private in
    // CreatePollFragment.
    instance.controller = controller;
  }
}
