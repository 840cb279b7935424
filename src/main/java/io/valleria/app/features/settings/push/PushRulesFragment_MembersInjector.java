package io.valleria.app.features.settings.push;

import di.Provider2;
import di.ProviderAdapter;

import injection.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushRulesFragment_MembersInjector implements MembersInjector<PushRulesFragment> {
  // Queried on every injectMembers call, so each fragment gets whatever this provider returns at
  // that moment.
  private final Provider2<PushRulesController> epoxyControllerProvider;

  public PushRulesFragment_MembersInjector(
      Provider2<PushRulesController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  // Wraps a javax.inject provider, so both create overloads reach the same constructor.
  public static MembersInjector<PushRulesFragment> create(
      javax.inject.Provider<PushRulesController> epoxyControllerProvider) {
    return new PushRulesFragment_MembersInjector(ProviderAdapter.asDaggerProvider(epoxyControllerProvider));
  }

  public static MembersInjector<PushRulesFragment> create(
      Provider2<PushRulesController> epoxyControllerProvider) {
    return new PushRulesFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(PushRulesFragment instance) {
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  // Assigns the field directly, so the field cannot be private.
  public static void injectEpoxyController(PushRulesFragment instance,
      PushRulesController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
