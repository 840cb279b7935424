/*
 * Creates SetUnverifiedSessionsAlertShownUseCase objects from two dependencies, VectorPreferences
 * and a Clock, each read from its stored provider at every get. newInstance makes the constructor
 * call with the preferences first and the clock second. The two create overloads differ in whether
 * the javax.inject providers are adapted first. Nothing is cached, so each get builds a new use
 * case.
 */
package io.valleria.app.features.home;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.settings.VectorPreferences;
import io.valleria.lib.core.utils.timer.Clock;

public final class SetUnverifiedSessionsAlertShownUseCase_Factory implements Factory<SetUnverifiedSessionsAlertShownUseCase> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<Clock> clockProvider;

  public SetUnverifiedSessionsAlertShownUseCase_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Clock> clockProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SetUnverifiedSessionsAlertShownUseCase get() {
    // The preferences are fetched before the clock, so if the preferences provider throws, the
    // clock provider is never asked.
    return newInstance(vectorPreferencesProvider.get(), clockProvider.get());
  }

  /**
   * Overload for javax.inject providers. Both are adapted to dagger Provider before they are stored.
   */
  public static SetUnverifiedSessionsAlertShownUseCase_Factory create(
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider, javax.inject.Provider<Clock> clockProvider) {
    return new SetUnverifiedSessionsAlertShownUseCase_Factory(Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(clockProvider));
  }

  /**
   * Stores both dagger providers as passed, in the order the constructor takes them.
   */
  public static SetUnverifiedSessionsAlertShownUseCase_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Clock> clockProvider) {
    return new SetUnverifiedSessionsAlertShownUseCase_Factory(vectorPreferencesProvider, clockProvider);
  }

  public static SetUnverifiedSessionsAlertShownUseCase newInstance(
      VectorPreferences vectorPreferences, Clock clock) {
    return new SetUnverifiedSessionsAlertShownUseCase(vectorPreferences, clock);
  }
}
