/*
 * Builds KeyRequestHandler instances for Dagger from three providers: a Context, a
 * PopupAlertManager and a DateFormatter. The create overloads only store the providers, and the
 * javax.inject variant wraps each one through Providers.asDaggerProvider. get() then resolves all
 * three and passes them to the static newInstance, which calls the constructor in that same order.
 */
package io.valleria.app.features.crypto.keysrequest;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.date.DateFormatter;

import android.content.Context;

import io.valleria.app.features.popup.PopupAlertManager;

public final class KeyRequestHandler_Factory implements Factory<KeyRequestHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<PopupAlertManager> popupAlertManagerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public KeyRequestHandler_Factory(Provider<Context> contextProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.contextProvider = contextProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public KeyRequestHandler get() {
    // Each provider is resolved anew and newInstance always calls the constructor, so every get()
    // returns a new KeyRequestHandler; any reuse has to come from scoping outside this class.
    return newInstance(contextProvider.get(), popupAlertManagerProvider.get(), dateFormatterProvider.get());
  }

  public static KeyRequestHandler_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PopupAlertManager> popupAlertManagerProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider) {
    // Wrapping adapts each javax.inject provider to the dagger.internal.Provider type the
    // constructor expects; the order of the three arguments must match.
    return new KeyRequestHandler_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(popupAlertManagerProvider), Providers.asDaggerProvider(dateFormatterProvider));
  }

  public static KeyRequestHandler_Factory create(Provider<Context> contextProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new KeyRequestHandler_Factory(contextProvider, popupAlertManagerProvider, dateFormatterProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it builds a handler without touching any
   * provider.
   */
  public static KeyRequestHandler newInstance(Context context,
      PopupAlertManager popupAlertManager, DateFormatter dateFormatter) {
    return new KeyRequestHandler(context, popupAlertManager, dateFormatter);
  }
}
