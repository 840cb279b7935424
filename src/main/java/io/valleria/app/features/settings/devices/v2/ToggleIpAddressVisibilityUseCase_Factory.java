/*
 * Supplies ToggleIpAddressVisibilityUseCase, which depends only on VectorPreferences. get resolves
 * the preferences provider on each call and passes the result to newInstance. The javax.inject
 * create overload wraps its argument with Providers.asDaggerProvider; otherwise both overloads
 * build the same factory.
 */
package io.valleria.app.features.settings.devices.v2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.VectorPreferences;

public final class ToggleIpAddressVisibilityUseCase_Factory implements Factory<ToggleIpAddressVisibilityUseCase> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  /**
   * Stores the provider without calling it, so the preferences are not fetched until the first
   * get.
   */
  public ToggleIpAddressVisibilityUseCase_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public ToggleIpAddressVisibilityUseCase get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  public static ToggleIpAddressVisibilityUseCase_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new ToggleIpAddressVisibilityUseCase_Factory(vectorPreferencesProvider);
  }

  public static ToggleIpAddressVisibilityUseCase_Factory create(
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    return new ToggleIpAddressVisibilityUseCase_Factory(Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  /**
   * Builds the use case directly for callers that already hold a VectorPreferences instance.
   */
  public static ToggleIpAddressVisibilityUseCase newInstance(
      VectorPreferences vectorPreferences) {
    return new ToggleIpAddressVisibilityUseCase(vectorPreferences);
  }
}
