package io.valleria.app.features.spaces.people;

import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import ui.b_2;

/**
 * Fills SpacePeopleFragment's epoxyController field.
 */
public final class SpacePeopleFragment_MembersInjector implements b_2<SpacePeopleFragment> {
  private final f_2<SpacePeopleListController> epoxyControllerProvider;

  public SpacePeopleFragment_MembersInjector(
      f_2<SpacePeopleListController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static b_2<SpacePeopleFragment> create(
      Provider<SpacePeopleListController> epoxyControllerProvider) {
    return new SpacePeopleFragment_MembersInjector(g_2.a(epoxyControllerProvider));
  }

  public static b_2<SpacePeopleFragment> create(
      f_2<SpacePeopleListController> epoxyControllerProvider) {
    return new SpacePeopleFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(SpacePeopleFragment instance) {
    // Takes a controller from the provider on every injection, so each fragment instance gets
    // whatever the binding yields.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(SpacePeopleFragment instance,
      SpacePeopleListController epoxyController) {
    // Assigns the field directly, so epoxyController must stay visible from this package.
    instance.epoxyController = epoxyController;
  }
}
