package io.valleria.app.features.settings.notifications.usecase;

import inject.Factory;
import inject.Provider2;
import inject.ProviderAdapter;

import io.valleria.core.push.PushersManager;
import io.valleria.core.push.UnregisterUnifiedPushUseCase;

import javax.inject.Provider;

/**
 * Produces a new DisableNotificationsForCurrentSessionUseCase on every get(). Nothing is cached
 * here, so any sharing of its three dependencies depends on the providers passed in.
 */
public final class DisableNotificationsForCurrentSessionUseCase_Factory implements Factory<DisableNotificationsForCurrentSessionUseCase> {
  private final Provider2<PushersManager> pushersManagerProvider;

  private final Provider2<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider;

  private final Provider2<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider;

  public DisableNotificationsForCurrentSessionUseCase_Factory(
      Provider2<PushersManager> pushersManagerProvider,
      Provider2<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider,
      Provider2<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider) {
    this.pushersManagerProvider = pushersManagerProvider;
    this.toggleNotificationsForCurrentSessionUseCaseProvider = toggleNotificationsForCurrentSessionUseCaseProvider;
    this.unregisterUnifiedPushUseCaseProvider = unregisterUnifiedPushUseCaseProvider;
  }

  @Override
  public DisableNotificationsForCurrentSessionUseCase get() {
    // Each provider is asked once per call, in the constructor's parameter order. Keep this order
    // matching newInstance and the use case constructor.
    return newInstance(pushersManagerProvider.get(), toggleNotificationsForCurrentSessionUseCaseProvider.get(), unregisterUnifiedPushUseCaseProvider.get());
  }

  public static DisableNotificationsForCurrentSessionUseCase_Factory create(
      Provider<PushersManager> pushersManagerProvider,
      Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider,
      Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider) {
    // This overload takes javax.inject providers and wraps each with ProviderAdapter.adapt, so the
    // factory only ever holds Provider2 instances.
    return new DisableNotificationsForCurrentSessionUseCase_Factory(ProviderAdapter.adapt(pushersManagerProvider), ProviderAdapter.adapt(toggleNotificationsForCurrentSessionUseCaseProvider), ProviderAdapter.adapt(unregisterUnifiedPushUseCaseProvider));
  }

  public static DisableNotificationsForCurrentSessionUseCase_Factory create(
      Provider2<PushersManager> pushersManagerProvider,
      Provider2<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider,
      Provider2<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider) {
    return new DisableNotificationsForCurrentSessionUseCase_Factory(pushersManagerProvider, toggleNotificationsForCurrentSessionUseCaseProvider, unregisterUnifiedPushUseCaseProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, without any provider.
   */
  public static DisableNotificationsForCurrentSessionUseCase newInstance(PushersManager pushersManager,
      ToggleNotificationsForCurrentSessionUseCase toggleNotificationsUseCase,
      UnregisterUnifiedPushUseCase unregisterUnifiedPushUseCase) {
    return new DisableNotificationsForCurrentSessionUseCase(pushersManager, toggleNotificationsUseCase, unregisterUnifiedPushUseCase);
  }
}
