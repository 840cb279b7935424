/*
 * Produces GossipingTrailPagedEpoxyController objects for dagger from a DateFormatter and a
 * ColorProvider. Both are held as providers and are resolved only inside get(), so each call
 * builds a new controller from whatever the providers currently return. The create overloads
 * differ only in the provider type they accept. newInstance builds a controller directly from
 * ready objects.
 */
package io.valleria.app.features.settings.devtools;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.core.resources.ColorProvider;

public final class GossipingTrailPagedEpoxyController_Factory implements Factory<GossipingTrailPagedEpoxyController> {
  /**
   * Supplies the DateFormatter that is passed to the controller's first constructor parameter.
   */
  private final Provider<DateFormatter> vectorDateFormatterProvider;

  private final Provider<ColorProvider> colorProvider;

  public GossipingTrailPagedEpoxyController_Factory(
      Provider<DateFormatter> vectorDateFormatterProvider,
      Provider<ColorProvider> colorProvider) {
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public GossipingTrailPagedEpoxyController get() {
    // Resolves the date formatter before the color provider, which matches the constructor's
    // parameter order.
    return newInstance(vectorDateFormatterProvider.get(), colorProvider.get());
  }

  /**
   * Provider overload. Each argument passes through Providers.asDaggerProvider before reaching the shared constructor.
   */
  public static GossipingTrailPagedEpoxyController_Factory create(
      javax.inject.Provider<DateFormatter> vectorDateFormatterProvider,
      javax.inject.Provider<ColorProvider> colorProvider) {
    return new GossipingTrailPagedEpoxyController_Factory(Providers.asDaggerProvider(vectorDateFormatterProvider), Providers.asDaggerProvider(colorProvider));
  }

  public static GossipingTrailPagedEpoxyController_Factory create(
      Provider<DateFormatter> vectorDateFormatterProvider,
      Provider<ColorProvider> colorProvider) {
    // Keeps the dagger providers exactly as they are given.
    return new GossipingTrailPagedEpoxyController_Factory(vectorDateFormatterProvider, colorProvider);
  }

  public static GossipingTrailPagedEpoxyController newInstance(
      DateFormatter vectorDateFormatter, ColorProvider colorProvider) {
    // The argument order matters here, because the controller takes the DateFormatter first and
    // the ColorProvider second.
    return new GossipingTrailPagedEpoxyController(vectorDateFormatter, colorProvider);
  }
}
