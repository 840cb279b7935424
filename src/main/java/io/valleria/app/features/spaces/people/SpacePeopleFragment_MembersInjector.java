/*
 * Sets the epoxyController field on a SpacePeopleFragment from a provider. injectMembers reads the
 * provider once per call and hands the value to the static injectEpoxyController, which does a
 * plain field assignment. The create overloads differ only in provider type.
 */
package io.valleria.app.features.spaces.people;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SpacePeopleFragment_MembersInjector implements MembersInjector<SpacePeopleFragment> {
  private final Provider<SpacePeopleListController> epoxyControllerProvider;

  public SpacePeopleFragment_MembersInjector(
      Provider<SpacePeopleListController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<SpacePeopleFragment> create(
      javax.inject.Provider<SpacePeopleListController> epoxyControllerProvider) {
    return new SpacePeopleFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider));
  }

  public static MembersInjector<SpacePeopleFragment> create(
      Provider<SpacePeopleListController> epoxyControllerProvider) {
    return new SpacePeopleFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(SpacePeopleFragment instance) {
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(SpacePeopleFragment instance,
      SpacePeopleListController epoxyController) {
    // Writes the field directly, so the field cannot be private, and the fragment gets whatever
    // value is passed in with no check.
    instance.epoxyController = epoxyController;
  }
}
