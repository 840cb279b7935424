package io.valleria.app.features.settings.legals;

import di.Provider2;
import di.ProviderAdapter;

import io.valleria.core.push.PushSupport;

import javax.inject.Provider;

import injection.MembersInjector;

/**
 * Assigns LegalsFragment's controller and flavorLegals fields directly, so those fields must stay
 * visible to this package and non-final.
 */
public final class LegalsFragment_MembersInjector implements MembersInjector<LegalsFragment> {
  private final Provider2<LegalsController> controllerProvider;

  private final Provider2<PushSupport> flavorLegalsProvider;

  public LegalsFragment_MembersInjector(Provider2<LegalsController> controllerProvider,
      Provider2<PushSupport> flavorLegalsProvider) {
    this.controllerProvider = controllerProvider;
    this.flavorLegalsProvider = flavorLegalsProvider;
  }

  public static MembersInjector<LegalsFragment> create(
      Provider2<LegalsController> controllerProvider,
      Provider2<PushSupport> flavorLegalsProvider) {
    return new LegalsFragment_MembersInjector(controllerProvider, flavorLegalsProvider);
  }

  public static MembersInjector<LegalsFragment> create(
      Provider<LegalsController> controllerProvider,
      Provider<PushSupport> flavorLegalsProvider) {
    return new LegalsFragment_MembersInjector(ProviderAdapter.wrap(controllerProvider), ProviderAdapter.wrap(flavorLegalsProvider));
  }

  @Override
  public void injectMembers(LegalsFragment instance) {
    // The controller is set before flavorLegals, and each value is taken from its provider at
    // injection time.
    injectController(instance, controllerProvider.get());
    injectFlavorLegals(instance, flavorLegalsProvider.get());
  }

  /**
   * Static setters let a caller assign one field from a ready instance, without a provider.
   */
  public static void injectController(LegalsFragment instance, LegalsController controller) {
    instance.controller = controller;
  }

  public static void injectFlavorLegals(LegalsFragment instance, PushSupport flavorLegals) {
    instance.flavorLegals = flavorLegals;
  }
}
