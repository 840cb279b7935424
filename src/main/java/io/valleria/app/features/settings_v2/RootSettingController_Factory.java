package io.valleria.app.features.settings_v2;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Every get() builds a new RootSettingController. No instance is kept here.
 */
public final class RootSettingController_Factory implements c_2<RootSettingController> {
  private final f_2<StringProvider> stringProvider;

  public RootSettingController_Factory(f_2<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RootSettingController get() {
    return newInstance(stringProvider.get());
  }

  /**
   * This overload adapts a javax.inject.Provider with g_2.a before storing it.
   */
  public static RootSettingController_Factory create(Provider<StringProvider> stringProvider) {
    return new RootSettingController_Factory(g_2.a(stringProvider));
  }

  public static RootSettingController_Factory create(f_2<StringProvider> stringProvider) {
    return new RootSettingController_Factory(stringProvider);
  }

  public static RootSettingController newInstance(StringProvider stringProvider) {
    return new RootSettingController(stringProvider);
  }
}
