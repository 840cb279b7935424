package io.valleria.app.features.devtools;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * get builds a new RoomDevToolSendFormController on every call, asking stringProvider for a
 * StringProvider each time.
 */
public final class RoomDevToolSendFormController_Factory implements c_2 {
  private final f_2 stringProvider;

  public RoomDevToolSendFormController_Factory(f_2 stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomDevToolSendFormController get() {
    return newInstance((StringProvider) stringProvider.get());
  }

  /**
   * Both create overloads store an f_2. This one converts the javax.inject.Provider with g_2.a
   * first.
   */
  public static RoomDevToolSendFormController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new RoomDevToolSendFormController_Factory(g_2.a(stringProvider));
  }

  public static RoomDevToolSendFormController_Factory create(
      f_2 stringProvider) {
    return new RoomDevToolSendFormController_Factory(stringProvider);
  }

  /**
   * Bypasses the providers, so the caller supplies the StringProvider directly.
   */
  public static RoomDevToolSendFormController newInstance(StringProvider stringProvider) {
    return new RoomDevToolSendFormController(stringProvider);
  }
}
