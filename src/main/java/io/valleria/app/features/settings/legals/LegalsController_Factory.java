/*
 * Creates LegalsController from five dependencies: a StringProvider, Android Resources,
 * ElementLegals, an ErrorFormatter and a PushSupport that is passed under the flavorLegals name.
 * One provider is stored per dependency. get() resolves all five in constructor order and hands
 * them to newInstance, which callers with ready instances can also use directly. The javax create
 * overload wraps each provider before storing it.
 */
package io.valleria.app.features.settings.legals;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import android.content.res.Resources;

import io.valleria.core.push.PushSupport;

import io.valleria.core.resources.StringProvider;

public final class LegalsController_Factory implements Factory<LegalsController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ElementLegals> elementLegalsProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  /**
   * Supplies PushSupport despite the field name; it becomes the controller's flavorLegals
   * argument.
   */
  private final Provider<PushSupport> flavorLegalsProvider;

  public LegalsController_Factory(Provider<StringProvider> stringProvider,
      Provider<Resources> resourcesProvider, Provider<ElementLegals> elementLegalsProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<PushSupport> flavorLegalsProvider) {
    this.stringProvider = stringProvider;
    this.resourcesProvider = resourcesProvider;
    this.elementLegalsProvider = elementLegalsProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.flavorLegalsProvider = flavorLegalsProvider;
  }

  @Override
  public LegalsController get() {
    // All five providers are resolved on every call and a new controller is constructed. The
    // argument order must match LegalsController's constructor, since Resources and the other
    // types are not interchangeable.
    return newInstance(stringProvider.get(), resourcesProvider.get(), elementLegalsProvider.get(), errorFormatterProvider.get(), flavorLegalsProvider.get());
  }

  /**
   * Overload for plain javax providers; each one is wrapped so the stored fields stay dagger Provider.
   */
  public static LegalsController_Factory create(javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<ElementLegals> elementLegalsProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<PushSupport> flavorLegalsProvider) {
    return new LegalsController_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(resourcesProvider), Providers.asDaggerProvider(elementLegalsProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(flavorLegalsProvider));
  }

  public static LegalsController_Factory create(Provider<StringProvider> stringProvider,
      Provider<Resources> resourcesProvider, Provider<ElementLegals> elementLegalsProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<PushSupport> flavorLegalsProvider) {
    return new LegalsController_Factory(stringProvider, resourcesProvider, elementLegalsProvider, errorFormatterProvider, flavorLegalsProvider);
  }

  /**
   * Skips providers entirely, so a caller that already holds the five values can build a
   * controller without going through get().
   */
  public static LegalsController newInstance(StringProvider stringProvider, Resources resources,
      ElementLegals elementLegals, ErrorFormatter errorFormatter, PushSupport flavorLegals) {
    return new LegalsController(stringProvider, resources, elementLegals, errorFormatter, flavorLegals);
  }
}
