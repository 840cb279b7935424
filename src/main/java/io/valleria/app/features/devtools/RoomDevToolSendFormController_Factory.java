/*
 * Dagger factory for RoomDevToolSendFormController. get resolves the stored StringProvider
 * provider and calls newInstance, so each get builds a fresh controller. The two create overloads
 * differ only in the provider type they accept.
 */
package io.valleria.app.features.devtools;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class RoomDevToolSendFormController_Factory implements Factory {
  private final Provider stringProvider;

  public RoomDevToolSendFormController_Factory(Provider stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomDevToolSendFormController get() {
    // The raw provider result is cast to StringProvider first, so a wrong binding fails here with
    // ClassCastException.
    return newInstance((StringProvider) stringProvider.get());
  }

  /**
   * Both create overloads store a dagger Provider. This one converts the javax.inject.Provider with Providers.asDaggerProvider
   * first.
   */
  public static RoomDevToolSendFormController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider) {
    return new RoomDevToolSendFormController_Factory(Providers.asDaggerProvider(stringProvider));
  }

  public static RoomDevToolSendFormController_Factory create(
      Provider stringProvider) {
    return new RoomDevToolSendFormController_Factory(stringProvider);
  }

  /**
   * Static, so code holding a StringProvider can construct the controller without going through a
   * factory instance.
   */
  public static RoomDevToolSendFormController newInstance(StringProvider stringProvider) {
    return new RoomDevToolSendFormController(stringProvider);
  }
}
