/*
 * Fills the controller field of a CreatePollFragment. injectMembers takes one CreatePollController
 * from the stored provider and hands it to the static injectController, which assigns the field
 * directly. The two create overloads accept a dagger provider or a javax one, and the javax one is
 * wrapped first.
 */
package io.valleria.app.features.poll.create;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CreatePollFragment_MembersInjector implements MembersInjector<CreatePollFragment> {
  private final Provider<CreatePollController> controllerProvider;

  public CreatePollFragment_MembersInjector(
      Provider<CreatePollController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<CreatePollFragment> create(
      Provider<CreatePollController> controllerProvider) {
    return new CreatePollFragment_MembersInjector(controllerProvider);
  }

  public static MembersInjector<CreatePollFragment> create(
      javax.inject.Provider<CreatePollController> controllerProvider) {
    return new CreatePollFragment_MembersInjector(Providers.asDaggerProvider(controllerProvider));
  }

  @Override
  public void injectMembers(CreatePollFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  /**
   * Assigns the field directly, so controller cannot be private and must be visible in this
   * package; no null check is made.
   */
  public static void injectController(CreatePollFragment instance,
      CreatePollController controller) {
    instance.controller = controller;
  }
}
