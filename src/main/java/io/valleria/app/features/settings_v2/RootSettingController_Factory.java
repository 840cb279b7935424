/*
 * Builds RootSettingController objects for Dagger from a provider of StringProvider. get() asks
 * the provider for a value on each call and passes it to newInstance, which calls the constructor.
 * The two create overloads accept either a Dagger or a javax.inject provider.
 */
package io.valleria.app.features.settings_v2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class RootSettingController_Factory implements Factory<RootSettingController> {
  private final Provider<StringProvider> stringProvider;

  public RootSettingController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RootSettingController get() {
    // A new controller is built on every call, and nothing is cached here.
    return newInstance(stringProvider.get());
  }

  /**
   * This overload adapts a javax.inject.Provider with Providers.asDaggerProvider before storing it.
   */
  public static RootSettingController_Factory create(javax.inject.Provider<StringProvider> stringProvider) {
    return new RootSettingController_Factory(Providers.asDaggerProvider(stringProvider));
  }

  public static RootSettingController_Factory create(Provider<StringProvider> stringProvider) {
    return new RootSettingController_Factory(stringProvider);
  }

  public static RootSettingController newInstance(StringProvider stringProvider) {
    return new RootSettingController(stringProvider);
  }
}
