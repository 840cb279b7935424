/*
 * Dagger factory for RoomDevToolRootController. get resolves the stored StringProvider provider
 * and passes the result to newInstance, so every get call constructs a new controller. The create
 * overloads differ only in the kind of provider they accept.
 */
package io.valleria.app.features.devtools;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class RoomDevToolRootController_Factory implements Factory {
  private final Provider stringProvider;

  public RoomDevToolRootController_Factory(Provider stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomDevToolRootController get() {
    // The raw provider's value is cast to StringProvider before construction, so a wrongly typed
    // binding throws ClassCastException here.
    return newInstance((StringProvider) stringProvider.get());
  }

  /**
   * Both create overloads store a dagger Provider. This one converts the javax.inject.Provider with Providers.asDaggerProvider
   * first.
   */
  public static RoomDevToolRootController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider) {
    return new RoomDevToolRootController_Factory(Providers.asDaggerProvider(stringProvider));
  }

  public static RoomDevToolRootController_Factory create(
      Provider stringProvider) {
    return new RoomDevToolRootController_Factory(stringProvider);
  }

  /**
   * Static, so a caller that already has a StringProvider can build the controller without a
   * factory instance.
   */
  public static RoomDevToolRootController newInstance(StringProvider stringProvider) {
    return new RoomDevToolRootController(stringProvider);
  }
}
