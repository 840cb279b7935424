/*
 * Builds GetSpacesNotificationBadgeStateUseCase objects for dagger from two providers, one for the
 * notification-count use case and one for the spaces use case. The constructor stores both
 * providers. Each get call asks both of them for a value, casts the values to their types and
 * hands them to newInstance, which calls the use case constructor. Two create overloads wrap the
 * constructor and differ only in the provider type they accept.
 */
package io.valleria.app.features.home;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.spaces.GetSpacesUseCase;
import io.valleria.app.features.spaces.notification.GetNotificationCountForSpacesUseCase;

public final class GetSpacesNotificationBadgeStateUseCase_Factory implements Factory {
  private final Provider getNotificationCountForSpacesUseCaseProvider;

  private final Provider getSpacesUseCaseProvider;

  /**
   * Both parameters share the untyped Provider type, so swapping them still compiles; the
   * notification-count provider must come first.
   */
  public GetSpacesNotificationBadgeStateUseCase_Factory(
      Provider getNotificationCountForSpacesUseCaseProvider,
      Provider getSpacesUseCaseProvider) {
    this.getNotificationCountForSpacesUseCaseProvider = getNotificationCountForSpacesUseCaseProvider;
    this.getSpacesUseCaseProvider = getSpacesUseCaseProvider;
  }

  @Override
  public GetSpacesNotificationBadgeStateUseCase get() {
    // The fields are untyped, so these casts are where a provider of the wrong type fails, with a
    // ClassCastException at get time rather than at construction.
    return newInstance((GetNotificationCountForSpacesUseCase) getNotificationCountForSpacesUseCaseProvider.get(), (GetSpacesUseCase) getSpacesUseCaseProvider.get());
  }

  public static GetSpacesNotificationBadgeStateUseCase_Factory create(
      Provider getNotificationCountForSpacesUseCaseProvider,
      Provider getSpacesUseCaseProvider) {
    return new GetSpacesNotificationBadgeStateUseCase_Factory(getNotificationCountForSpacesUseCaseProvider, getSpacesUseCaseProvider);
  }

  /**
   * This overload accepts javax.inject providers and passes each one through Providers.asDaggerProvider. That lets both
   * create methods reach the same constructor, which stores dagger Provider fields.
   */
  public static GetSpacesNotificationBadgeStateUseCase_Factory create(
      javax.inject.Provider<GetNotificationCountForSpacesUseCase> getNotificationCountForSpacesUseCaseProvider,
      javax.inject.Provider<GetSpacesUseCase> getSpacesUseCaseProvider) {
    return new GetSpacesNotificationBadgeStateUseCase_Factory(Providers.asDaggerProvider(getNotificationCountForSpacesUseCaseProvider), Providers.asDaggerProvider(getSpacesUseCaseProvider));
  }

  /**
   * Takes ready-made dependencies, so it can build the use case without any provider.
   */
  public static GetSpacesNotificationBadgeStateUseCase newInstance(
      GetNotificationCountForSpacesUseCase getNotificationCountForSpacesUseCase,
      GetSpacesUseCase getSpacesUseCase) {
    return new GetSpacesNotificationBadgeStateUseCase(getNotificationCountForSpacesUseCase, getSpacesUseCase);
  }
}
