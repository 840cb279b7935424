/*
 * Fills LegalsFragment's two injected fields, controller and flavorLegals, from stored providers.
 * injectMembers resolves the controller first and then the PushSupport, and passes each to a
 * static setter that writes the field directly. The static setters can also be called alone with
 * ready values. Both create overloads return an equivalent injector, and the javax one wraps its
 * providers first.
 */
package io.valleria.app.features.settings.legals;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.push.PushSupport;

public final class LegalsFragment_MembersInjector implements MembersInjector<LegalsFragment> {
  private final Provider<LegalsController> controllerProvider;

  private final Provider<PushSupport> flavorLegalsProvider;

  public LegalsFragment_MembersInjector(Provider<LegalsController> controllerProvider,
      Provider<PushSupport> flavorLegalsProvider) {
    this.controllerProvider = controllerProvider;
    this.flavorLegalsProvider = flavorLegalsProvider;
  }

  public static MembersInjector<LegalsFragment> create(
      Provider<LegalsController> controllerProvider,
      Provider<PushSupport> flavorLegalsProvider) {
    return new LegalsFragment_MembersInjector(controllerProvider, flavorLegalsProvider);
  }

  public static MembersInjector<LegalsFragment> create(
      javax.inject.Provider<LegalsController> controllerProvider,
      javax.inject.Provider<PushSupport> flavorLegalsProvider) {
    return new LegalsFragment_MembersInjector(Providers.asDaggerProvider(controllerProvider), Providers.asDaggerProvider(flavorLegalsProvider));
  }

  @Override
  public void injectMembers(LegalsFragment instance) {
    injectController(instance, controllerProvider.get());
    // Providers are asked again on each call, so injecting the same fragment twice replaces both
    // fields with whatever the providers now return.
    injectFlavorLegals(instance, flavorLegalsProvider.get());
  }

  public static void injectController(LegalsFragment instance, LegalsController controller) {
    // Plain field assignment, so controller on LegalsFragment must be accessible from this
    // package.
    instance.controller = controller;
  }

  public static void injectFlavorLegals(LegalsFragment instance, PushSupport flavorLegals) {
    instance.flavorLegals = flavorLegals;
  }
}
