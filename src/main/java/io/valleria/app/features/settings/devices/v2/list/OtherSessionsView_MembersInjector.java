package io.valleria.app.features.settings.devices.v2.list;

import di.Provider2;
import di.ProviderAdapter;

import javax.inject.Provider;

import inject.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OtherSessionsView_MembersInjector implements MembersInjector<OtherSessionsView> {
  // Queried again on every injectMembers call, so each injection gets whatever controller the
  // provider returns at that time.
  private final Provider2<OtherSessionsController> otherSessionsControllerProvider;

  public OtherSessionsView_MembersInjector(
      Provider2<OtherSessionsController> otherSessionsControllerProvider) {
    this.otherSessionsControllerProvider = otherSessionsControllerProvider;
  }

  // For callers that already hold a Provider2, which is stored unwrapped.
  public static MembersInjector<OtherSessionsView> create(
      Provider2<OtherSessionsController> otherSessionsControllerProvider) {
    return new OtherSessionsView_MembersInjector(otherSessionsControllerProvider);
  }

  // For javax.inject providers; ProviderAdapter wraps them into a Provider2.
  public static MembersInjector<OtherSessionsView> create(
      Provider<OtherSessionsController> otherSessionsControllerProvider) {
    return new OtherSessionsView_MembersInjector(ProviderAdapter.wrap(otherSessionsControllerProvider));
  }

  @Override
  public void injectMembers(OtherSessionsView instance) {
    injectOtherSessionsController(instance, otherSessionsControllerProvider.get());
  }

  // Assigns the field directly, so OtherSessionsView.otherSessionsController must stay visible to
  // this package. Any earlier value is overwritten.
  public static void injectOtherSessionsController(OtherSessionsView instance,
      OtherSessionsController otherSessionsController) {
    instance.otherSessionsController = otherSessionsController;
  }
}
