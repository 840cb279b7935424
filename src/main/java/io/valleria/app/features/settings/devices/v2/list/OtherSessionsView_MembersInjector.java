/*
 * Fills the otherSessionsController field of an OtherSessionsView from one stored provider.
 * injectMembers asks the provider for a controller on each call and passes it to the static
 * injectOtherSessionsController, which assigns the field directly, so that field cannot be private
 * to the view.
 */
package io.valleria.app.features.settings.devices.v2.list;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OtherSessionsView_MembersInjector implements MembersInjector<OtherSessionsView> {
  // Read only when injectMembers runs, not when this injector is built.
  private final Provider<OtherSessionsController> otherSessionsControllerProvider;

  public OtherSessionsView_MembersInjector(
      Provider<OtherSessionsController> otherSessionsControllerProvider) {
    this.otherSessionsControllerProvider = otherSessionsControllerProvider;
  }

  // For callers that already hold a dagger Provider, which is stored unwrapped.
  public static MembersInjector<OtherSessionsView> create(
      Provider<OtherSessionsController> otherSessionsControllerProvider) {
    return new OtherSessionsView_MembersInjector(otherSessionsControllerProvider);
  }

  // For javax.inject providers; Providers wraps them into a dagger Provider.
  public static MembersInjector<OtherSessionsView> create(
      javax.inject.Provider<OtherSessionsController> otherSessionsControllerProvider) {
    return new OtherSessionsView_MembersInjector(Providers.asDaggerProvider(otherSessionsControllerProvider));
  }

  @Override
  public void injectMembers(OtherSessionsView instance) {
    // Each injection fetches a controller from the provider, so injecting twice may assign a
    // different instance.
    injectOtherSessionsController(instance, otherSessionsControllerProvider.get());
  }

  public static void injectOtherSessionsController(OtherSessionsView instance,
      OtherSessionsController otherSessionsController) {
    // Overwrites any controller the view already holds; a null argument is stored as is.
    instance.otherSessionsController = otherSessionsController;
  }
}
