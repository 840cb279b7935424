package io.valleria.app.features.settings.push;

import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import ui.b_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PushGatewaysFragment_MembersInjector implements b_2 {
  // get() is called once for each injectMembers call.
  private final f_2 epoxyControllerProvider;

  public PushGatewaysFragment_MembersInjector(
      f_2 epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static b_2 create(
      f_2 epoxyControllerProvider) {
    return new PushGatewaysFragment_MembersInjector(epoxyControllerProvider);
  }

  // Overload for a plain javax Provider; it is wrapped with g_2.a before it is stored.
  public static b_2 create(
      Provider<PushGateWayController> epoxyControllerProvider) {
    return new PushGatewaysFragment_MembersInjector(g_2.a(epoxyControllerProvider));
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException if the instance is not a PushGatewaysFragment.
    injectMembers((PushGatewaysFragment) instance);
  }

  public void injectMembers(PushGatewaysFragment instance) {
    injectEpoxyController(instance, (PushGateWayController) epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(PushGatewaysFragment instance,
      PushGateWayController epoxyController) {
    // Writes the field directly, so the fragment's epoxyController field must stay visible to this
    // package.
    instance.epoxyController = epoxyController;
  }
}
