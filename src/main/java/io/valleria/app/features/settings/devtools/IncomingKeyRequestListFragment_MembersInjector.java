/*
 * Dagger members injector that sets IncomingKeyRequestListFragment's epoxyController field from a
 * provider. injectMembers resolves the provider and passes the result to the static setter, which
 * can also be called with a controller the caller already holds.
 */
package io.valleria.app.features.settings.devtools;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncomingKeyRequestListFragment_MembersInjector implements MembersInjector<IncomingKeyRequestListFragment> {
  // Queried on every injectMembers call, never at construction.
  private final Provider<IncomingKeyRequestPagedController> epoxyControllerProvider;

  public IncomingKeyRequestListFragment_MembersInjector(
      Provider<IncomingKeyRequestPagedController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<IncomingKeyRequestListFragment> create(
      Provider<IncomingKeyRequestPagedController> epoxyControllerProvider) {
    return new IncomingKeyRequestListFragment_MembersInjector(epoxyControllerProvider);
  }

  // Overload for javax.inject providers; they are adapted to dagger Provider so both kinds share one
  // constructor.
  public static MembersInjector<IncomingKeyRequestListFragment> create(
      javax.inject.Provider<IncomingKeyRequestPagedController> epoxyControllerProvider) {
    return new IncomingKeyRequestListFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider));
  }

  @Override
  public void injectMembers(IncomingKeyRequestListFragment instance) {
    // get is called on each injection, so whether fragments share one controller depends on how
    // the provider is bound.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(IncomingKeyRequestListFragment instance,
      IncomingKeyRequestPagedController epoxyController) {
    // Plain field assignment from this class, so epoxyController must be visible within the
    // package rather than private.
    instance.epoxyController = epoxyController;
  }
}
