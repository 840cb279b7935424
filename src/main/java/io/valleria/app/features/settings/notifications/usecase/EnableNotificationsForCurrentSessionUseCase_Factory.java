/*
 * Supplies EnableNotificationsForCurrentSessionUseCase objects built from four dependencies: a
 * PushersManager, a ToggleNotificationsForCurrentSessionUseCase, a RegisterUnifiedPushUseCase and
 * an EnsureFcmTokenIsRetrievedUseCase. The four providers are fixed at construction and never
 * replaced, so the factory can be reused. get() reads each provider once, in field order, and
 * passes the values to newInstance, the only place here that calls the use case constructor. The
 * two create overloads differ only in whether the providers must first be adapted to the dagger
 * type.
 */
package io.valleria.app.features.settings.notifications.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.push.EnsureFcmTokenIsRetrievedUseCase;
import io.valleria.core.push.PushersManager;
import io.valleria.core.push.RegisterUnifiedPushUseCase;

public final class EnableNotificationsForCurrentSessionUseCase_Factory implements Factory<EnableNotificationsForCurrentSessionUseCase> {
  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider;

  private final Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider;

  private final Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until get() runs, so a provider
   * that fails does so only at that point.
   */
  public EnableNotificationsForCurrentSessionUseCase_Factory(
      Provider<PushersManager> pushersManagerProvider,
      Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider,
      Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider) {
    this.pushersManagerProvider = pushersManagerProvider;
    this.toggleNotificationsForCurrentSessionUseCaseProvider = toggleNotificationsForCurrentSessionUseCaseProvider;
    this.registerUnifiedPushUseCaseProvider = registerUnifiedPushUseCaseProvider;
    this.ensureFcmTokenIsRetrievedUseCaseProvider = ensureFcmTokenIsRetrievedUseCaseProvider;
  }

  @Override
  public EnableNotificationsForCurrentSessionUseCase get() {
    // Returns a new use case object on every call, because newInstance always calls the
    // constructor. The dependencies passed in may still be shared if their providers return the
    // same object each time.
    return newInstance(pushersManagerProvider.get(), toggleNotificationsForCurrentSessionUseCaseProvider.get(), registerUnifiedPushUseCaseProvider.get(), ensureFcmTokenIsRetrievedUseCaseProvider.get());
  }

  public static EnableNotificationsForCurrentSessionUseCase_Factory create(
      javax.inject.Provider<PushersManager> pushersManagerProvider,
      javax.inject.Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider,
      javax.inject.Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      javax.inject.Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider) {
    // This overload takes javax.inject providers and adapts each one to dagger Provider. The constructor
    // never sees the raw javax type.
    return new EnableNotificationsForCurrentSessionUseCase_Factory(Providers.asDaggerProvider(pushersManagerProvider), Providers.asDaggerProvider(toggleNotificationsForCurrentSessionUseCaseProvider), Providers.asDaggerProvider(registerUnifiedPushUseCaseProvider), Providers.asDaggerProvider(ensureFcmTokenIsRetrievedUseCaseProvider));
  }

  /**
   * Used when the caller already holds dagger providers, which are stored exactly as given.
   */
  public static EnableNotificationsForCurrentSessionUseCase_Factory create(
      Provider<PushersManager> pushersManagerProvider,
      Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider,
      Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider) {
    return new EnableNotificationsForCurrentSessionUseCase_Factory(pushersManagerProvider, toggleNotificationsForCurrentSessionUseCaseProvider, registerUnifiedPushUseCaseProvider, ensureFcmTokenIsRetrievedUseCaseProvider);
  }

  /**
   * Argument order matches the use case constructor: pushers manager, toggle use case, register
   * use case, then the token use case. The four parameters have distinct types, so two swapped
   * arguments would not compile.
   */
  public static EnableNotificationsForCurrentSessionUseCase newInstance(PushersManager pushersManager,
      ToggleNotificationsForCurrentSessionUseCase toggleNotificationsUseCase,
      RegisterUnifiedPushUseCase registerUnifiedPushUseCase,
      EnsureFcmTokenIsRetrievedUseCase ensureFcmTokenIsRetrievedUseCase) {
    return new EnableNotificationsForCurrentSessionUseCase(pushersManager, toggleNotificationsUseCase, registerUnifiedPushUseCase, ensureFcmTokenIsRetrievedUseCase);
  }
}
