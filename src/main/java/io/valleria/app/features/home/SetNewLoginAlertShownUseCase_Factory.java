/*
 * Creates SetNewLoginAlertShownUseCase objects through the dagger Factory contract, reading
 * VectorPreferences from the stored provider on each get and passing it to newInstance. It caches
 * nothing, so every get yields a new use case. Its shape matches
 * IsNewLoginAlertShownUseCase_Factory, which takes the same preferences type.
 */
package io.valleria.app.features.home;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.VectorPreferences;

public final class SetNewLoginAlertShownUseCase_Factory implements Factory<SetNewLoginAlertShownUseCase> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public SetNewLoginAlertShownUseCase_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public SetNewLoginAlertShownUseCase get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  /**
   * The javax.inject provider is adapted with Providers.asDaggerProvider before it is stored, so
   * get only ever calls a dagger Provider.
   */
  public static SetNewLoginAlertShownUseCase_Factory create(
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    return new SetNewLoginAlertShownUseCase_Factory(Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  public static SetNewLoginAlertShownUseCase_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new SetNewLoginAlertShownUseCase_Factory(vectorPreferencesProvider);
  }

  public static SetNewLoginAlertShownUseCase newInstance(
      VectorPreferences vectorPreferences) {
    return new SetNewLoginAlertShownUseCase(vectorPreferences);
  }
}
