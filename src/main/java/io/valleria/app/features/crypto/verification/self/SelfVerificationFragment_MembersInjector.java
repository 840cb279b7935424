/*
 * Injects the controller field of SelfVerificationFragment. injectMembers reads one controller
 * from the provider on each call and assigns it through the static injectController, which can
 * also be called with a ready instance. The create overloads mirror the factory pattern, adapting
 * javax providers first.
 */
package io.valleria.app.features.crypto.verification.self;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelfVerificationFragment_MembersInjector implements MembersInjector<SelfVerificationFragment> {
  private final Provider<SelfVerificationController> controllerProvider;

  public SelfVerificationFragment_MembersInjector(
      Provider<SelfVerificationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<SelfVerificationFragment> create(
      Provider<SelfVerificationController> controllerProvider) {
    return new SelfVerificationFragment_MembersInjector(controllerProvider);
  }

  public static MembersInjector<SelfVerificationFragment> create(
      javax.inject.Provider<SelfVerificationController> controllerProvider) {
    return new SelfVerificationFragment_MembersInjector(Providers.asDaggerProvider(controllerProvider));
  }

  @Override
  public void injectMembers(SelfVerificationFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(SelfVerificationFragment instance,
      SelfVerificationController controller) {
    // A direct field write, so the fragment's controller field must be visible from this package.
    instance.controller = controller;
  }
}
