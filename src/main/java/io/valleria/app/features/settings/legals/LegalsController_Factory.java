package io.valleria.app.features.settings.legals;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import errors.ErrorFormatter;

import android.content.res.Resources;

import io.valleria.core.push.PushSupport;

import javax.inject.Provider;

import strings.StringProvider;

/**
 * Creates a new LegalsController on every get(), pulling each of its five dependencies from its
 * own provider.
 */
public final class LegalsController_Factory implements Factory<LegalsController> {
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<Resources> resourcesProvider;

  private final Provider2<ElementLegals> elementLegalsProvider;

  private final Provider2<ErrorFormatter> errorFormatterProvider;

  /**
   * Typed PushSupport although named flavorLegals; it becomes the controller's last constructor
   * argument.
   */
  private final Provider2<PushSupport> flavorLegalsProvider;

  public LegalsController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<Resources> resourcesProvider, Provider2<ElementLegals> elementLegalsProvider,
      Provider2<ErrorFormatter> errorFormatterProvider,
      Provider2<PushSupport> flavorLegalsProvider) {
    this.stringProvider = stringProvider;
    this.resourcesProvider = resourcesProvider;
    this.elementLegalsProvider = elementLegalsProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.flavorLegalsProvider = flavorLegalsProvider;
  }

  @Override
  public LegalsController get() {
    // The providers are queried in constructor argument order, all before the controller is built.
    return newInstance(stringProvider.get(), resourcesProvider.get(), elementLegalsProvider.get(), errorFormatterProvider.get(), flavorLegalsProvider.get());
  }

  /**
   * Overload for plain javax providers; each one is wrapped so the stored fields stay Provider2.
   */
  public static LegalsController_Factory create(Provider<StringProvider> stringProvider,
      Provider<Resources> resourcesProvider, Provider<ElementLegals> elementLegalsProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<PushSupport> flavorLegalsProvider) {
    return new LegalsController_Factory(ProviderAdapter.wrap(stringProvider), ProviderAdapter.wrap(resourcesProvider), ProviderAdapter.wrap(elementLegalsProvider), ProviderAdapter.wrap(errorFormatterProvider), ProviderAdapter.wrap(flavorLegalsProvider));
  }

  public static LegalsController_Factory create(Provider2<StringProvider> stringProvider,
      Provider2<Resources> resourcesProvider, Provider2<ElementLegals> elementLegalsProvider,
      Provider2<ErrorFormatter> errorFormatterProvider,
      Provider2<PushSupport> flavorLegalsProvider) {
    return new LegalsController_Factory(stringProvider, resourcesProvider, elementLegalsProvider, errorFormatterProvider, flavorLegalsProvider);
  }

  /**
   * Builds the controller straight from ready instances, without going through any provider.
   */
  public static LegalsController newInstance(StringProvider stringProvider, Resources resources,
      ElementLegals elementLegals, ErrorFormatter errorFormatter, PushSupport flavorLegals) {
    return new LegalsController(stringProvider, resources, elementLegals, errorFormatter, flavorLegals);
  }
}
