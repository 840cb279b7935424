/*
 * Builds GetNotificationCountForSpacesUseCase from an ActiveSessionHolder and a
 * NotificationStatus, each pulled from a provider when get is called. The two create overloads
 * differ only in provider type, and newInstance is the direct constructor call that get ends in.
 */
package io.valleria.app.features.spaces.notification;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.core.notification.NotificationStatus;

public final class GetNotificationCountForSpacesUseCase_Factory implements Factory<GetNotificationCountForSpacesUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  /**
   * Holds a provider of NotificationStatus. Its value becomes the use case's second constructor
   * argument, the same position it takes in newInstance.
   */
  private final Provider<NotificationStatus> autoAcceptInvitesProvider;

  public GetNotificationCountForSpacesUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<NotificationStatus> autoAcceptInvitesProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
  }

  @Override
  public GetNotificationCountForSpacesUseCase get() {
    // Builds a new use case on each call and caches nothing here. Provider values are read in
    // constructor order, first the session holder, then the status.
    return newInstance(activeSessionHolderProvider.get(), autoAcceptInvitesProvider.get());
  }

  public static GetNotificationCountForSpacesUseCase_Factory create(
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
      javax.inject.Provider<NotificationStatus> autoAcceptInvitesProvider) {
    // Overload for javax.inject providers, which are adapted with Providers.asDaggerProvider first.
    return new GetNotificationCountForSpacesUseCase_Factory(Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(autoAcceptInvitesProvider));
  }

  public static GetNotificationCountForSpacesUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<NotificationStatus> autoAcceptInvitesProvider) {
    return new GetNotificationCountForSpacesUseCase_Factory(activeSessionHolderProvider, autoAcceptInvitesProvider);
  }

  /**
   * Lets a caller that already holds both values skip the providers entirely.
   */
  public static GetNotificationCountForSpacesUseCase newInstance(
      ActiveSessionHolder activeSessionHolder, NotificationStatus autoAcceptInvites) {
    return new GetNotificationCountForSpacesUseCase(activeSessionHolder, autoAcceptInvites);
  }
}
