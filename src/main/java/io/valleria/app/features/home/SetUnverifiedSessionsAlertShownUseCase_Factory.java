package io.valleria.app.features.home;

import injection.Factory;
import injection.Provider2;
import injection.ProviderAdapter;

import io.valleria.core.settings.VectorPreferences;
import io.valleria.lib.core.utils.timer.Clock;

import javax.inject.Provider;

/**
 * Takes a Clock alongside VectorPreferences. Supplying a different Clock provider changes the time
 * the use case is given without changing the use case itself.
 */
public final class SetUnverifiedSessionsAlertShownUseCase_Factory implements Factory<SetUnverifiedSessionsAlertShownUseCase> {
  private final Provider2<VectorPreferences> vectorPreferencesProvider;

  private final Provider2<Clock> clockProvider;

  public SetUnverifiedSessionsAlertShownUseCase_Factory(
      Provider2<VectorPreferences> vectorPreferencesProvider, Provider2<Clock> clockProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SetUnverifiedSessionsAlertShownUseCase get() {
    // Preferences are resolved before the clock, matching the constructor's argument order.
    return newInstance(vectorPreferencesProvider.get(), clockProvider.get());
  }

  /**
   * Overload for javax.inject providers. Both are adapted to Provider2 before they are stored.
   */
  public static SetUnverifiedSessionsAlertShownUseCase_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Clock> clockProvider) {
    return new SetUnverifiedSessionsAlertShownUseCase_Factory(ProviderAdapter.adapt(vectorPreferencesProvider), ProviderAdapter.adapt(clockProvider));
  }

  public static SetUnverifiedSessionsAlertShownUseCase_Factory create(
      Provider2<VectorPreferences> vectorPreferencesProvider, Provider2<Clock> clockProvider) {
    return new SetUnverifiedSessionsAlertShownUseCase_Factory(vectorPreferencesProvider, clockProvider);
  }

  public static SetUnverifiedSessionsAlertShownUseCase newInstance(
      VectorPreferences vectorPreferences, Clock clock) {
    return new SetUnverifiedSessionsAlertShownUseCase(vectorPreferences, clock);
  }
}
