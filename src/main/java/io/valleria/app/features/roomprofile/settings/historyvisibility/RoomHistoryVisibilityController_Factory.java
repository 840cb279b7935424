/*
 * Builds RoomHistoryVisibilityController objects for Dagger from a HistoryVisibilityFormatter
 * provider and a StringProvider provider. get() fetches one value from each and calls the
 * constructor through newInstance, so each call returns a new controller. The create overloads
 * accept either javax.inject or Dagger providers; the javax.inject overload wraps its providers
 * with asDaggerProvider.
 */
package io.valleria.app.features.roomprofile.settings.historyvisibility;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

import history.HistoryVisibilityFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomHistoryVisibilityController_Factory implements Factory<RoomHistoryVisibilityController> {
  private final Provider<HistoryVisibilityFormatter> historyVisibilityFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  public RoomHistoryVisibilityController_Factory(
      Provider<HistoryVisibilityFormatter> historyVisibilityFormatterProvider,
      Provider<StringProvider> stringProvider) {
    this.historyVisibilityFormatterProvider = historyVisibilityFormatterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomHistoryVisibilityController get() {
    // The formatter comes first and the strings second, matching the constructor's parameters.
    // Both are fetched anew on each call.
    return newInstance(historyVisibilityFormatterProvider.get(), stringProvider.get());
  }

  public static RoomHistoryVisibilityController_Factory create(
      javax.inject.Provider<HistoryVisibilityFormatter> historyVisibilityFormatterProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    return new RoomHistoryVisibilityController_Factory(Providers.asDaggerProvider(historyVisibilityFormatterProvider),
        Providers.asDaggerProvider(stringProvider));
  }

  public static RoomHistoryVisibilityController_Factory create(
      Provider<HistoryVisibilityFormatter> historyVisibilityFormatterProvider,
      Provider<StringProvider> stringProvider) {
    return new RoomHistoryVisibilityController_Factory(historyVisibilityFormatterProvider, stringProvider);
  }

  // Static, so a caller with both values at hand can skip the providers entirely.
  public static RoomHistoryVisibilityController newInstance(
      HistoryVisibilityFormatter historyVisibilityFormatter, StringProvider stringProvider) {
    return new RoomHistoryVisibilityController(historyVisibilityFormatter, stringProvider);
  }
}
