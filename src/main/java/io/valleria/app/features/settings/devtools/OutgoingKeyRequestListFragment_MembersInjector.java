/*
 * Sets the epoxyController field of an OutgoingKeyRequestListFragment from a provider that the
 * injector holds. Either create overload yields an injector over a dagger Provider. injectMembers
 * pulls one controller from that provider on each call and passes it to the static
 * injectEpoxyController, which can also be called directly with a ready controller.
 */
package io.valleria.app.features.settings.devtools;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OutgoingKeyRequestListFragment_MembersInjector implements MembersInjector<OutgoingKeyRequestListFragment> {
  private final Provider<OutgoingKeyRequestPagedController> epoxyControllerProvider;

  public OutgoingKeyRequestListFragment_MembersInjector(
      Provider<OutgoingKeyRequestPagedController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  /**
   * Wraps a javax.inject Provider in Providers so that both overloads end up holding a
   * dagger Provider.
   */
  public static MembersInjector<OutgoingKeyRequestListFragment> create(
      javax.inject.Provider<OutgoingKeyRequestPagedController> epoxyControllerProvider) {
    return new OutgoingKeyRequestListFragment_MembersInjector(Providers.asDaggerProvider(epoxyControllerProvider));
  }

  public static MembersInjector<OutgoingKeyRequestListFragment> create(
      Provider<OutgoingKeyRequestPagedController> epoxyControllerProvider) {
    return new OutgoingKeyRequestListFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(OutgoingKeyRequestListFragment instance) {
    // A fresh get() runs on each injection, so the provider's own scoping decides whether
    // fragments share one controller.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(OutgoingKeyRequestListFragment instance,
      OutgoingKeyRequestPagedController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
