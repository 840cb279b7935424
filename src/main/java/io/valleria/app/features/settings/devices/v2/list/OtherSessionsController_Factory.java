package io.valleria.app.features.settings.devices.v2.list;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import date.DateFormatter;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.DrawableProvider;
import resources.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OtherSessionsController_Factory implements Factory<OtherSessionsController> {
  // Each field supplies one of the four constructor arguments of OtherSessionsController.
  private final Provider2<StringProvider> stringProvider;

  private final Provider2<DateFormatter> dateFormatterProvider;

  private final Provider2<DrawableProvider> drawableProvider;

  private final Provider2<ColorProvider> colorProvider;

  public OtherSessionsController_Factory(Provider2<StringProvider> stringProvider,
      Provider2<DateFormatter> dateFormatterProvider, Provider2<DrawableProvider> drawableProvider,
      Provider2<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.drawableProvider = drawableProvider;
    this.colorProvider = colorProvider;
  }

  // Builds a new controller on every call and pulls each dependency from its provider at that
  // moment. Whether those dependencies are shared depends on how the providers are scoped.
  @Override
  public OtherSessionsController get() {
    return newInstance(stringProvider.get(), dateFormatterProvider.get(), drawableProvider.get(), colorProvider.get());
  }

  // Overload for javax.inject providers; ProviderAdapter wraps each one into a Provider2.
  public static OtherSessionsController_Factory create(
      Provider<StringProvider> stringProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<DrawableProvider> drawableProvider, Provider<ColorProvider> colorProvider) {
    return new OtherSessionsController_Factory(ProviderAdapter.wrap(stringProvider),
        ProviderAdapter.wrap(dateFormatterProvider), ProviderAdapter.wrap(drawableProvider),
        ProviderAdapter.wrap(colorProvider));
  }

  // Overload for providers that are already Provider2 and are stored unwrapped.
  public static OtherSessionsController_Factory create(
      Provider2<StringProvider> stringProvider, Provider2<DateFormatter> dateFormatterProvider,
      Provider2<DrawableProvider> drawableProvider, Provider2<ColorProvider> colorProvider) {
    return new OtherSessionsController_Factory(stringProvider, dateFormatterProvider, drawableProvider, colorProvider);
  }

  // Builds the controller directly, without any provider. Arguments are passed in the same order
  // as the constructor.
  public static OtherSessionsController newInstance(StringProvider stringProvider,
      DateFormatter dateFormatter, DrawableProvider drawableProvider, ColorProvider colorProvider) {
    return new OtherSessionsController(stringProvider, dateFormatter, drawableProvider, colorProvider);
  }
}
