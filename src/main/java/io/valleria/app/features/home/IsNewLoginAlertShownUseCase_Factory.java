/*
 * Creates IsNewLoginAlertShownUseCase objects whose single dependency, VectorPreferences, is
 * fetched from the stored provider at each get. The factory holds no instance of its own, so
 * repeated get calls give distinct use case objects. SetNewLoginAlertShownUseCase_Factory has the
 * same shape and takes the same preferences type.
 */
package io.valleria.app.features.home;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.VectorPreferences;

public final class IsNewLoginAlertShownUseCase_Factory implements Factory<IsNewLoginAlertShownUseCase> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public IsNewLoginAlertShownUseCase_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public IsNewLoginAlertShownUseCase get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  /**
   * Overload for a plain javax.inject provider, which is adapted to dagger Provider before it is stored.
   */
  public static IsNewLoginAlertShownUseCase_Factory create(
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    return new IsNewLoginAlertShownUseCase_Factory(Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  /**
   * No wrapping here: a dagger provider is kept exactly as passed.
   */
  public static IsNewLoginAlertShownUseCase_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new IsNewLoginAlertShownUseCase_Factory(vectorPreferencesProvider);
  }

  /**
   * Direct constructor call for callers that already hold a VectorPreferences value.
   */
  public static IsNewLoginAlertShownUseCase newInstance(
      VectorPreferences vectorPreferences) {
    return new IsNewLoginAlertShownUseCase(vectorPreferences);
  }
}
