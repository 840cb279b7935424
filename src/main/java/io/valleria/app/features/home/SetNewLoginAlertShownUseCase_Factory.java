package io.valleria.app.features.home;

import injection.Factory;
import injection.Provider2;
import injection.ProviderAdapter;

import io.valleria.core.settings.VectorPreferences;

import javax.inject.Provider;

/**
 * Same dependency type as IsNewLoginAlertShownUseCase_Factory. Each get builds a new
 * SetNewLoginAlertShownUseCase with the VectorPreferences its provider yields.
 */
public final class SetNewLoginAlertShownUseCase_Factory implements Factory<SetNewLoginAlertShownUseCase> {
  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  public SetNewLoginAlertShownUseCase_Factory(
      Provider2<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public SetNewLoginAlertShownUseCase get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  /**
   * Adapts a plain javax.inject provider before storing it.
   */
  public static SetNewLoginAlertShownUseCase_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new SetNewLoginAlertShownUseCase_Factory(ProviderAdapter.adapt(vectorPreferencesProvider));
  }

  public static SetNewLoginAlertShownUseCase_Factory create(
      Provider2<VectorPreferences> vectorPreferencesProvider) {
    return new SetNewLoginAlertShownUseCase_Factory(vectorPreferencesProvider);
  }

  public static SetNewLoginAlertShownUseCase newInstance(
      VectorPreferences vectorPreferences) {
    return new SetNewLoginAlertShownUseCase(vectorPreferences);
  }
}
