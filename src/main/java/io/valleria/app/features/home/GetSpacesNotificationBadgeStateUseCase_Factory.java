package io.valleria.app.features.home;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import io.valleria.app.features.spaces.GetSpacesUseCase;
import io.valleria.app.features.spaces.notification.GetNotificationCountForSpacesUseCase;

/**
 * This factory keeps providers, not instances. Each get() asks both providers again, so whether
 * the dependencies are shared depends on how those providers are scoped.
 */
public final class GetSpacesNotificationBadgeStateUseCase_Factory implements c_2 {
  private final f_2 getNotificationCountForSpacesUseCaseProvider;

  private final f_2 getSpacesUseCaseProvider;

  public GetSpacesNotificationBadgeStateUseCase_Factory(
      f_2 getNotificationCountForSpacesUseCaseProvider,
      f_2 getSpacesUseCaseProvider) {
    this.getNotificationCountForSpacesUseCaseProvider = getNotificationCountForSpacesUseCaseProvider;
    this.getSpacesUseCaseProvider = getSpacesUseCaseProvider;
  }

  @Override
  public GetSpacesNotificationBadgeStateUseCase get() {
    // The casts fail with ClassCastException if a provider yields a different type. The argument
    // order must match newInstance.
    return newInstance((GetNotificationCountForSpacesUseCase) getNotificationCountForSpacesUseCaseProvider.get(), (GetSpacesUseCase) getSpacesUseCaseProvider.get());
  }

  public static GetSpacesNotificationBadgeStateUseCase_Factory create(
      f_2 getNotificationCountForSpacesUseCaseProvider,
      f_2 getSpacesUseCaseProvider) {
    return new GetSpacesNotificationBadgeStateUseCase_Factory(getNotificationCountForSpacesUseCaseProvider, getSpacesUseCaseProvider);
  }

  /**
   * This overload accepts javax.inject providers and passes each one through g_2.a. That lets both
   * create methods reach the same constructor, which stores f_2 fields.
   */
  public static GetSpacesNotificationBadgeStateUseCase_Factory create(
      javax.inject.Provider<GetNotificationCountForSpacesUseCase> getNotificationCountForSpacesUseCaseProvider,
      javax.inject.Provider<GetSpacesUseCase> getSpacesUseCaseProvider) {
    return new GetSpacesNotificationBadgeStateUseCase_Factory(g_2.a(getNotificationCountForSpacesUseCaseProvider), g_2.a(getSpacesUseCaseProvider));
  }

  public static GetSpacesNotificationBadgeStateUseCase newInstance(
      GetNotificationCountForSpacesUseCase getNotificationCountForSpacesUseCase,
      GetSpacesUseCase getSpacesUseCase) {
    return new GetSpacesNotificationBadgeStateUseCase(getNotificationCountForSpacesUseCase, getSpacesUseCase);
  }
}
