/*
 * Fills the sessionDetailsController field of an existing SessionDetailsFragment from a stored
 * provider. injectMembers resolves the provider once per call and delegates to the static
 * injectSessionDetailsController, which writes the field directly. Whether repeated injections
 * receive the same controller depends on the provider.
 */
package io.valleria.app.features.settings.devices.v2.details;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SessionDetailsFragment_MembersInjector implements MembersInjector<SessionDetailsFragment> {
  private final Provider<SessionDetailsController> sessionDetailsControllerProvider;

  public SessionDetailsFragment_MembersInjector(
      Provider<SessionDetailsController> sessionDetailsControllerProvider) {
    this.sessionDetailsControllerProvider = sessionDetailsControllerProvider;
  }

  public static MembersInjector<SessionDetailsFragment> create(
      Provider<SessionDetailsController> sessionDetailsControllerProvider) {
    return new SessionDetailsFragment_MembersInjector(sessionDetailsControllerProvider);
  }

  public static MembersInjector<SessionDetailsFragment> create(
      javax.inject.Provider<SessionDetailsController> sessionDetailsControllerProvider) {
    // Wraps the javax.inject provider so that both create overloads end up holding a dagger Provider.
    return new SessionDetailsFragment_MembersInjector(Providers.asDaggerProvider(sessionDetailsControllerProvider));
  }

  @Override
  public void injectMembers(SessionDetailsFragment instance) {
    injectSessionDetailsController(instance, sessionDetailsControllerProvider.get());
  }

  public static void injectSessionDetailsController(SessionDetailsFragment instance,
      SessionDetailsController sessionDetailsController) {
    // A plain field write with no null check: passing null leaves the fragment with a null
    // controller, and calling it again overwrites any earlier value.
    instance.sessionDetailsController = sessionDetailsController;
  }
}
