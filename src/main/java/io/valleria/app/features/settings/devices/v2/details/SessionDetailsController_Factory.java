package io.valleria.app.features.settings.devices.v2.details;

import inject.Factory;
import inject.Provider2;
import inject.ProviderAdapter;

import format.DateFormatter;

import resources.StringProvider;

import io.valleria.core.utils.DimensionConverter;

/**
 * Builds a SessionDetailsController from six providers. Each get() call creates a new controller,
 * and it asks every provider for its dependency again at that moment rather than when the factory
 * is built.
 */
public final class SessionDetailsController_Factory implements Factory<SessionDetailsController> {
  private final Provider2<CheckIfSectionSessionIsVisibleUseCase> checkIfSectionSessionIsVisibleUseCaseProvider;

  private final Provider2<CheckIfSectionDeviceIsVisibleUseCase> checkIfSectionDeviceIsVisibleUseCaseProvider;

  private final Provider2<CheckIfSectionApplicationIsVisibleUseCase> checkIfSectionApplicationIsVisibleUseCaseProvider;

  private final Provider2<StringProvider> stringProvider;

  private final Provider2<DateFormatter> dateFormatterProvider;

  private final Provider2<DimensionConverter> dimensionConverterProvider;

  public SessionDetailsController_Factory(
      Provider2<CheckIfSectionSessionIsVisibleUseCase> checkIfSectionSessionIsVisibleUseCaseProvider,
      Provider2<CheckIfSectionDeviceIsVisibleUseCase> checkIfSectionDeviceIsVisibleUseCaseProvider,
      Provider2<CheckIfSectionApplicationIsVisibleUseCase> checkIfSectionApplicationIsVisibleUseCaseProvider,
      Provider2<StringProvider> stringProvider, Provider2<DateFormatter> dateFormatterProvider,
      Provider2<DimensionConverter> dimensionConverterProvider) {
    this.checkIfSectionSessionIsVisibleUseCaseProvider = checkIfSectionSessionIsVisibleUseCaseProvider;
    this.checkIfSectionDeviceIsVisibleUseCaseProvider = checkIfSectionDeviceIsVisibleUseCaseProvider;
    this.checkIfSectionApplicationIsVisibleUseCaseProvider = checkIfSectionApplicationIsVisibleUseCaseProvider;
    this.stringProvider = stringProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public SessionDetailsController get() {
    // The arguments follow the parameter order of newInstance, which passes them on in the same
    // order to the SessionDetailsController constructor.
    return newInstance(checkIfSectionSessionIsVisibleUseCaseProvider.get(), checkIfSectionDeviceIsVisibleUseCaseProvider.get(), checkIfSectionApplicationIsVisibleUseCaseProvider.get(), stringProvider.get(), dateFormatterProvider.get(), dimensionConverterProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped by ProviderAdapter, so the factory
   * only ever stores Provider2 instances.
   */
  public static SessionDetailsController_Factory create(
      javax.inject.Provider<CheckIfSectionSessionIsVisibleUseCase> checkIfSectionSessionIsVisibleUseCaseProvider,
      javax.inject.Provider<CheckIfSectionDeviceIsVisibleUseCase> checkIfSectionDeviceIsVisibleUseCaseProvider,
      javax.inject.Provider<CheckIfSectionApplicationIsVisibleUseCase> checkIfSectionApplicationIsVisibleUseCaseProvider,
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider) {
    return new SessionDetailsController_Factory(ProviderAdapter.asDaggerProvider(checkIfSectionSessionIsVisibleUseCaseProvider), ProviderAdapter.asDaggerProvider(checkIfSectionDeviceIsVisibleUseCaseProvider), ProviderAdapter.asDaggerProvider(checkIfSectionApplicationIsVisibleUseCaseProvider), ProviderAdapter.asDaggerProvider(stringProvider), ProviderAdapter.asDaggerProvider(dateFormatterProvider), ProviderAdapter.asDaggerProvider(dimensionConverterProvider));
  }

  /**
   * Overload for callers that already hold Provider2 instances; they are stored as given, without
   * wrapping.
   */
  public static SessionDetailsController_Factory create(
      Provider2<CheckIfSectionSessionIsVisibleUseCase> checkIfSectionSessionIsVisibleUseCaseProvider,
      Provider2<CheckIfSectionDeviceIsVisibleUseCase> checkIfSectionDeviceIsVisibleUseCaseProvider,
      Provider2<CheckIfSectionApplicationIsVisibleUseCase> checkIfSectionApplicationIsVisibleUseCaseProvider,
      Provider2<StringProvider> stringProvider, Provider2<DateFormatter> dateFormatterProvider,
      Provider2<DimensionConverter> dimensionConverterProvider) {
    return new SessionDetailsController_Factory(checkIfSectionSessionIsVisibleUseCaseProvider, checkIfSectionDeviceIsVisibleUseCaseProvider, checkIfSectionApplicationIsVisibleUseCaseProvider, stringProvider, dateFormatterProvider, dimensionConverterProvider);
  }

  /**
   * Builds a controller directly from ready dependencies. get() also goes through here, so both
   * paths construct it the same way.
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
