package io.valleria.app.features.roomprofile.settings.historyvisibility;

import internal.Factory;
import internal.InternalProvider;
import internal.ProviderAdapter;

import javax.inject.Provider;

import strings.StringProvider;

import history.HistoryVisibilityFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomHistoryVisibilityController_Factory implements Factory<RoomHistoryVisibilityController> {
  private final InternalProvider<HistoryVisibilityFormatter> historyVisibilityFormatterProvider;

  private final InternalProvider<StringProvider> stringProvider;

  public RoomHistoryVisibilityController_Factory(
      InternalProvider<HistoryVisibilityFormatter> historyVisibilityFormatterProvider,
      InternalProvider<StringProvider> stringProvider) {
    this.historyVisibilityFormatterProvider = historyVisibilityFormatterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomHistoryVisibilityController get() {
    return newInstance(historyVisibilityFormatterProvider.get(), stringProvider.get());
  }

  // Adapts plain Providers to InternalProviders. It gives the same result as the other overload.
  public static RoomHistoryVisibilityController_Factory create(
      Provider<HistoryVisibilityFormatter> historyVisibilityFormatterProvider,
      Provider<StringProvider> stringProvider) {
    return new RoomHistoryVisibilityController_Factory(ProviderAdapter.asInternalProvider(historyVisibilityFormatterProvider),
        ProviderAdapter.asInternalProvider(stringProvider));
  }

  public static RoomHistoryVisibilityController_Factory create(
      InternalProvider<HistoryVisibilityFormatter> historyVisibilityFormatterProvider,
      InternalProvider<StringProvider> stringProvider) {
    return new RoomHistoryVisibilityController_Factory(historyVisibilityFormatterProvider, stringProvider);
  }

  // For callers that already hold the formatter and strings, with no providers involved.
  public static RoomHistoryVisibilityController newInstance(
      HistoryVisibilityFormatter historyVisibilityFormatter, StringProvider stringProvider) {
    return new RoomHistoryVisibilityController(historyVisibilityFormatter, stringProvider);
  }
}
