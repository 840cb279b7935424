/*
 * Builds SessionDetailsController instances from six dependencies: three section-visibility use
 * cases, a StringProvider, a DateFormatter and a DimensionConverter. The constructor only stores
 * the six providers, and nothing is resolved until get() runs. get() then pulls one value from
 * each provider and hands them to newInstance. Because newInstance always calls the constructor,
 * every get() yields a new controller, though whether its dependencies are shared is up to the
 * providers supplied. The two create overloads differ only in whether javax.inject providers must
 * be adapted first, and newInstance can also be called directly with values already in hand.
 */
package io.valleria.app.features.settings.devices.v2.details;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import io.valleria.core.resources.StringProvider;

import io.valleria.core.utils.DimensionConverter;

public final class SessionDetailsController_Factory implements Factory<SessionDetailsController> {
  /**
   * Providers are kept rather than resolved values, so each dependency is fetched again on every
   * get() call and not when the factory is built.
   */
  private final Provider<CheckIfSectionSessionIsVisibleUseCase> checkIfSectionSessionIsVisibleUseCaseProvider;

  private final Provider<CheckIfSectionDeviceIsVisibleUseCase> checkIfSectionDeviceIsVisibleUseCaseProvider;

  private final Provider<CheckIfSectionApplicationIsVisibleUseCase> checkIfSectionApplicationIsVisibleUseCaseProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider only
   * fails later, when get() dereferences it.
   */
  public SessionDetailsController_Factory(
      Provider<CheckIfSectionSessionIsVisibleUseCase> checkIfSectionSessionIsVisibleUseCaseProvider,
      Provider<CheckIfSectionDeviceIsVisibleUseCase> checkIfSectionDeviceIsVisibleUseCaseProvider,
      Provider<CheckIfSectionApplicationIsVisibleUseCase> checkIfSectionApplicationIsVisibleUseCaseProvider,
      Provider<StringProvider> stringProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    this.checkIfSectionSessionIsVisibleUseCaseProvider = checkIfSectionSessionIsVisibleUseCaseProvider;
    this.checkIfSectionDeviceIsVisibleUseCaseProvider = checkIfSectionDeviceIsVisibleUseCaseProvider;
    this.checkIfSectionApplicationIsVisibleUseCaseProvider = checkIfSectionApplicationIsVisibleUseCaseProvider;
    this.stringProvider = stringProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public SessionDetailsController get() {
    // Arguments are evaluated left to right in the order newInstance expects: the three use cases,
    // then the string, date and dimension helpers. If an earlier provider throws, the later ones
    // are never called.
    return newInstance(checkIfSectionSessionIsVisibleUseCaseProvider.get(), checkIfSectionDeviceIsVisibleUseCaseProvider.get(), checkIfSectionApplicationIsVisibleUseCaseProvider.get(), stringProvider.get(), dateFormatterProvider.get(), dimensionConverterProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped by Providers, so the factory
   * only ever stores dagger Provider instances.
   */
  public static SessionDetailsController_Factory create(
      javax.inject.Provider<CheckIfSectionSessionIsVisibleUseCase> checkIfSectionSessionIsVisibleUseCaseProvider,
      javax.inject.Provider<CheckIfSectionDeviceIsVisibleUseCase> checkIfSectionDeviceIsVisibleUseCaseProvider,
      javax.inject.Provider<CheckIfSectionApplicationIsVisibleUseCase> checkIfSectionApplicationIsVisibleUseCaseProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider) {
    return new SessionDetailsController_Factory(Providers.asDaggerProvider(checkIfSectionSessionIsVisibleUseCaseProvider), Providers.asDaggerProvider(checkIfSectionDeviceIsVisibleUseCaseProvider), Providers.asDaggerProvider(checkIfSectionApplicationIsVisibleUseCaseProvider), Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(dimensionConverterProvider));
  }

  /**
   * Overload for callers that already hold dagger Provider instances; they are stored as given, without
   * wrapping.
   */
  public static SessionDetailsController_Factory create(
      Provider<CheckIfSectionSessionIsVisibleUseCase> checkIfSectionSessionIsVisibleUseCaseProvider,
      Provider<CheckIfSectionDeviceIsVisibleUseCase> checkIfSectionDeviceIsVisibleUseCaseProvider,
      Provider<CheckIfSectionApplicationIsVisibleUseCase> checkIfSectionApplicationIsVisibleUseCaseProvider,
      Provider<StringProvider> stringProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    // No adapting is needed here because the arguments already have the field type.
    return new SessionDetailsController_Factory(checkIfSectionSessionIsVisibleUseCaseProvider, checkIfSectionDeviceIsVisibleUseCaseProvider, checkIfSectionApplicationIsVisibleUseCaseProvider, stringProvider, dateFormatterProvider, dimensionConverterProvider);
  }

  /**
   * Static path that bypasses providers entirely and passes its arguments straight to the
   * SessionDetailsController constructor. This is the only constructor call in the file, so it is
   * the one place to update if that constructor's parameters change.
   */
  public static SessionDetailsController newInstance(
      CheckIfSectionSessionIsVisibleUseCase checkIfSectionSessionIsVisibleUseCase,
      CheckIfSectionDeviceIsVisibleUseCase checkIfSectionDeviceIsVisibleUseCase,
      CheckIfSectionApplicationIsVisibleUseCase checkIfSectionApplicationIsVisibleUseCase,
      StringProvider stringProvider, DateFormatter dateFormatter,
      DimensionConverter dimensionConverter) {
    return new SessionDetailsController(checkIfSectionSessionIsVisibleUseCase, checkIfSectionDeviceIsVisibleUseCase, checkIfSectionApplicationIsVisibleUseCase, stringProvider, dateFormatter, dimensionConverter);
  }
}
