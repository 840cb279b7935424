/*
 * Builds DisableNotificationsForCurrentSessionUseCase objects from three dependencies: a
 * PushersManager, a ToggleNotificationsForCurrentSessionUseCase and an
 * UnregisterUnifiedPushUseCase, each held in its own provider. A caller gets the factory from
 * either create overload and then calls get(). get() reads each provider once and passes the
 * results to newInstance. newInstance can also be called directly when the three dependencies are
 * already at hand.
 */
package io.valleria.app.features.settings.notifications.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.push.PushersManager;
import io.valleria.core.push.UnregisterUnifiedPushUseCase;

/**
 * Its only state is the three final providers, so one factory can serve any number of get() calls.
 */
public final class DisableNotificationsForCurrentSessionUseCase_Factory implements Factory<DisableNotificationsForCurrentSessionUseCase> {
  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider;

  private final Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider;

  public DisableNotificationsForCurrentSessionUseCase_Factory(
      Provider<PushersManager> pushersManagerProvider,
      Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider,
      Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider) {
    this.pushersManagerProvider = pushersManagerProvider;
    this.toggleNotificationsForCurrentSessionUseCaseProvider = toggleNotificationsForCurrentSessionUseCaseProvider;
    this.unregisterUnifiedPushUseCaseProvider = unregisterUnifiedPushUseCaseProvider;
  }

  @Override
  public DisableNotificationsForCurrentSessionUseCase get() {
    // Every call builds a new use case object, but whether the three dependencies are shared
    // between calls depends only on what each provider returns. The providers are read in
    // constructor-argument order.
    return newInstance(pushersManagerProvider.get(), toggleNotificationsForCurrentSessionUseCaseProvider.get(), unregisterUnifiedPushUseCaseProvider.get());
  }

  public static DisableNotificationsForCurrentSessionUseCase_Factory create(
      javax.inject.Provider<PushersManager> pushersManagerProvider,
      javax.inject.Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider,
      javax.inject.Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider) {
    // This overload takes javax.inject providers and wraps each with Providers.asDaggerProvider, so the
    // factory only ever holds dagger Provider instances.
    return new DisableNotificationsForCurrentSessionUseCase_Factory(Providers.asDaggerProvider(pushersManagerProvider), Providers.asDaggerProvider(toggleNotificationsForCurrentSessionUseCaseProvider), Providers.asDaggerProvider(unregisterUnifiedPushUseCaseProvider));
  }

  /**
   * Takes providers that already have the dagger type and passes them straight to the constructor
   * with no wrapping.
   */
  public static DisableNotificationsForCurrentSessionUseCase_Factory create(
      Provider<PushersManager> pushersManagerProvider,
      Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider,
      Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider) {
    return new DisableNotificationsForCurrentSessionUseCase_Factory(pushersManagerProvider, toggleNotificationsForCurrentSessionUseCaseProvider, unregisterUnifiedPushUseCaseProvider);
  }

  /**
   * Skips the providers entirely. The arguments follow the use case constructor's order: pushers
   * manager first, toggle use case second and unregister use case last.
   */
  public static DisableNotificationsForCurrentSessionUseCase newInstance(PushersManager pushersManager,
      ToggleNotificationsForCurrentSessionUseCase toggleNotificationsUseCase,
      UnregisterUnifiedPushUseCase unregisterUnifiedPushUseCase) {
    return new DisableNotificationsForCurrentSessionUseCase(pushersManager, toggleNotificationsUseCase, unregisterUnifiedPushUseCase);
  }
}
