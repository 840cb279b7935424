/*
 * Fills the epoxyController field of a PushGatewaysFragment from a provider. The untyped
 * injectMembers casts the instance and forwards to the typed overload, which asks the provider for
 * a controller and hands it to the static setter.
 */
package io.valleria.app.features.settings.push;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PushGatewaysFragment_MembersInjector implements MembersInjector {
  // Raw Provider; the cast to PushGateWayController happens at each get.
  private final Provider epoxyControllerProvider;

  public PushGatewaysFragment_MembersInjector(
      Provider epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector create(
      Provider epoxyControllerProvider) {
    return new PushGatewaysFragment_MembersInjector(epoxyControllerProvider);
  }

  // Overload for a plain javax Provider; it is wrapped with Providers.asDaggerProvider before it is stored.
  public static MembersInjector create(
      javax.inject.Provider<PushGateWayController> epoxyControllerProvider) {
    return new PushGatewaysFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider));
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((PushGatewaysFragment) instance);
  }

  public void injectMembers(PushGatewaysFragment instance) {
    // Provider.get is called on every injection, so whether two fragments share a controller
    // depends on how the provider is bound.
    injectEpoxyController(instance, (PushGateWayController) epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(PushGatewaysFragment instance,
      PushGateWayController epoxyController) {
    // Writes the field directly, so the field must be reachable from this package.
    instance.epoxyController = epoxyController;
  }
}
