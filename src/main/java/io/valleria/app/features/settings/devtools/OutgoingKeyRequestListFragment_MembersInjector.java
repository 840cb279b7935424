package io.valleria.app.features.settings.devtools;

import providers.Provider2;
import providers.ProviderAdapter;

import javax.inject.Provider;

import injectors.MembersInjector;

/**
 * Sets the epoxyController field on an OutgoingKeyRequestListFragment from a provider of
 * OutgoingKeyRequestPagedController.
 */
public final class OutgoingKeyRequestListFragment_MembersInjector implements MembersInjector<OutgoingKeyRequestListFragment> {
  private final Provider2<OutgoingKeyRequestPagedController> epoxyControllerProvider;

  public OutgoingKeyRequestListFragment_MembersInjector(
      Provider2<OutgoingKeyRequestPagedController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  /**
   * Wraps a javax.inject Provider in ProviderAdapter so that both overloads end up holding a
   * Provider2.
   */
  public static MembersInjector<OutgoingKeyRequestListFragment> create(
      Provider<OutgoingKeyRequestPagedController> epoxyControllerProvider) {
    return new OutgoingKeyRequestListFragment_MembersInjector(ProviderAdapter.create(epoxyControllerProvider));
  }

  public static MembersInjector<OutgoingKeyRequestListFragment> create(
      Provider2<OutgoingKeyRequestPagedController> epoxyControllerProvider) {
    return new OutgoingKeyRequestListFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(OutgoingKeyRequestListFragment instance) {
    // Asks the provider on every call, so each injection gets whatever get() returns at that
    // moment.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(OutgoingKeyRequestListFragment instance,
      OutgoingKeyRequestPagedController epoxyController) {
    // This is a direct field write from the same package, so epoxyController must stay
    // non-private.
    instance.epoxyController = epoxyController;
  }
}
