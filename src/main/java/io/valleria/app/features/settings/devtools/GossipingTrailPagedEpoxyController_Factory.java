package io.valleria.app.features.settings.devtools;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import date.DateFormatter;

import javax.inject.Provider;

import resources.ColorProvider;

/**
 * Field names stand as they are: vectorDateFormatterProvider supplies a DateFormatter. A new
 * controller is built per get(), with both suppliers asked again.
 */
public final class GossipingTrailPagedEpoxyController_Factory implements c_2<GossipingTrailPagedEpoxyController> {
  private final f_2<DateFormatter> vectorDateFormatterProvider;

  private final f_2<ColorProvider> colorProvider;

  public GossipingTrailPagedEpoxyController_Factory(
      f_2<DateFormatter> vectorDateFormatterProvider,
      f_2<ColorProvider> colorProvider) {
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public GossipingTrailPagedEpoxyController get() {
    // The formatter comes before the colors, matching the constructor. The parameter types differ,
    // so a swap would not compile.
    return newInstance(vectorDateFormatterProvider.get(), colorProvider.get());
  }

  /**
   * Provider overload. Each argument passes through g_2.a before reaching the shared constructor.
   */
  public static GossipingTrailPagedEpoxyController_Factory create(
      Provider<DateFormatter> vectorDateFormatterProvider,
      Provider<ColorProvider> colorProvider) {
    return new GossipingTrailPagedEpoxyController_Factory(g_2.a(vectorDateFormatterProvider), g_2.a(colorProvider));
  }

  public static GossipingTrailPagedEpoxyController_Factory create(
      f_2<DateFormatter> vectorDateFormatterProvider,
      f_2<ColorProvider> colorProvider) {
    return new GossipingTrailPagedEpoxyController_Factory(vectorDateFormatterProvider, colorProvider);
  }

  public static GossipingTrailPagedEpoxyController newInstance(
      DateFormatter vectorDateFormatter, ColorProvider colorProvider) {
    return new GossipingTrailPagedEpoxyController(vectorDateFormatter, colorProvider);
  }
}
