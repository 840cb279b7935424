package io.valleria.app.features.settings.devtools;

import provider.Provider2;
import provider.ProviderAdapter;

import javax.inject.Provider;

import injection.MembersInjector;

/**
 * Assigns IncomingKeyRequestListFragment.epoxyController directly, so that field must stay visible
 * to this package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncomingKeyRequestListFragment_MembersInjector implements MembersInjector<IncomingKeyRequestListFragment> {
  private final Provider2<IncomingKeyRequestPagedController> epoxyControllerProvider;

  public IncomingKeyRequestListFragment_MembersInjector(
      Provider2<IncomingKeyRequestPagedController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<IncomingKeyRequestListFragment> create(
      Provider2<IncomingKeyRequestPagedController> epoxyControllerProvider) {
    return new IncomingKeyRequestListFragment_MembersInjector(epoxyControllerProvider);
  }

  // Overload for javax.inject providers; they are adapted to Provider2 so both kinds share one
  // constructor.
  public static MembersInjector<IncomingKeyRequestListFragment> create(
      Provider<IncomingKeyRequestPagedController> epoxyControllerProvider) {
    return new IncomingKeyRequestListFragment_MembersInjector(ProviderAdapter.adapt(epoxyControllerProvider));
  }

  @Override
  public void injectMembers(IncomingKeyRequestListFragment instance) {
    // The provider is asked again for each injected instance; nothing is cached here.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(IncomingKeyRequestListFragment instance,
      IncomingKeyRequestPagedController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
