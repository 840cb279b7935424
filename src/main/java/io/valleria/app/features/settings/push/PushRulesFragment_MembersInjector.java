/*
 * Sets the epoxyController field of a PushRulesFragment from a provider. injectMembers fetches one
 * controller and hands it to the static setter. The create overloads wrap either provider type
 * into the same injector.
 */
package io.valleria.app.features.settings.push;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushRulesFragment_MembersInjector implements MembersInjector<PushRulesFragment> {
  // Only queried inside injectMembers, so each injection receives whatever this provider returns
  // at that moment.
  private final Provider<PushRulesController> epoxyControllerProvider;

  public PushRulesFragment_MembersInjector(
      Provider<PushRulesController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<PushRulesFragment> create(
      javax.inject.Provider<PushRulesController> epoxyControllerProvider) {
    // Wraps the javax.inject provider, so both create overloads end up holding a dagger Provider.
    return new PushRulesFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider));
  }

  public static MembersInjector<PushRulesFragment> create(
      Provider<PushRulesController> epoxyControllerProvider) {
    return new PushRulesFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(PushRulesFragment instance) {
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(PushRulesFragment instance,
      PushRulesController epoxyController) {
    // Assigns the value as given, with no check, so the field must be reachable from this package.
    instance.epoxyController = epoxyController;
  }
}
