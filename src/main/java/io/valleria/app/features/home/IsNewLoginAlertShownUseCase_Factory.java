package io.valleria.app.features.home;

import injection.Factory;
import injection.Provider2;
import injection.ProviderAdapter;

import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

/**
 * Builds IsNewLoginAlertShownUseCase over VectorPreferences. SetNewLoginAlertShownUseCase_Factory
 * takes the same dependency type, so both use cases get whatever instance their providers yield.
 */
public final class IsNewLoginAlertShownUseCase_Factory implements Factory<IsNewLoginAlertShownUseCase> {
  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  public IsNewLoginAlertShownUseCase_Factory(
      Provider2<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public IsNewLoginAlertShownUseCase get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  /**
   * Overload for a plain javax.inject provider, which is adapted to Provider2 before it is stored.
   */
  public static IsNewLoginAlertShownUseCase_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new IsNewLoginAlertShownUseCase_Factory(ProviderAdapter.adapt(vectorPreferencesProvider));
  }

  public static IsNewLoginAlertShownUseCase_Factory create(
      Provider2<VectorPreferences> vectorPreferencesProvider) {
    return new IsNewLoginAlertShownUseCase_Factory(vectorPreferencesProvider);
  }

  public static IsNewLoginAlertShownUseCase newInstance(
      VectorPreferences vectorPreferences) {
    return new IsNewLoginAlertShownUseCase(vectorPreferences);
  }
}
