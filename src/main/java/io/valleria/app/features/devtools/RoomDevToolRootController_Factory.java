package io.valleria.app.features.devtools;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * get builds a new RoomDevToolRootController on every call, asking stringProvider for a
 * StringProvider each time.
 */
public final class RoomDevToolRootController_Factory implements c_2 {
  private final f_2 stringProvider;

  public RoomDevToolRootController_Factory(f_2 stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomDevToolRootController get() {
    return newInstance((StringProvider) stringProvider.get());
  }

  /**
   * Both create overloads store an f_2. This one converts the javax.inject.Provider with g_2.a
   * first.
   */
  public static RoomDevToolRootController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new RoomDevToolRootController_Factory(g_2.a(stringProvider));
  }

  public static RoomDevToolRootController_Factory create(
      f_2 stringProvider) {
    return new RoomDevToolRootController_Factory(stringProvider);
  }

  /**
   * Bypasses the providers, so the caller supplies the StringProvider directly.
   */
  public static RoomDevToolRootController newInstance(StringProvider stringProvider) {
    return new RoomDevToolRootController(stringProvider);
  }
}
