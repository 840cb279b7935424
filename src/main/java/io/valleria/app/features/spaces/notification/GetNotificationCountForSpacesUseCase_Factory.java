package io.valleria.app.features.spaces.notification;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import di.ActiveSessionHolder;

import io.valleria.core.notification.NotificationStatus;

import javax.inject.Provider;

/**
 * Creates a new GetNotificationCountForSpacesUseCase on every get(), from an ActiveSessionHolder
 * and a NotificationStatus.
 */
public final class GetNotificationCountForSpacesUseCase_Factory implements c_2<GetNotificationCountForSpacesUseCase> {
  private final f_2<ActiveSessionHolder> activeSessionHolderProvider;

  /**
   * Supplies the NotificationStatus that is passed to the use case as its second constructor
   * argument.
   */
  private final f_2<NotificationStatus> autoAcceptInvitesProvider;

  public GetNotificationCountForSpacesUseCase_Factory(
      f_2<ActiveSessionHolder> activeSessionHolderProvider,
      f_2<NotificationStatus> autoAcceptInvitesProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
  }

  @Override
  public GetNotificationCountForSpacesUseCase get() {
    // Both providers are asked again on every call; the argument order must match the use case's
    // constructor.
    return newInstance(activeSessionHolderProvider.get(), autoAcceptInvitesProvider.get());
  }

  public static GetNotificationCountForSpacesUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<NotificationStatus> autoAcceptInvitesProvider) {
    // Overload for javax.inject providers, which are adapted with g_2.a first.
    return new GetNotificationCountForSpacesUseCase_Factory(g_2.a(activeSessionHolderProvider), g_2.a(autoAcceptInvitesProvider));
  }

  public static GetNotificationCountForSpacesUseCase_Factory create(
      f_2<ActiveSessionHolder> activeSessionHolderProvider,
      f_2<NotificationStatus> autoAcceptInvitesProvider) {
    return new GetNotificationCountForSpacesUseCase_Factory(activeSessionHolderProvider, autoAcceptInvitesProvider);
  }

  public static GetNotificationCountForSpacesUseCase newInstance(
      ActiveSessionHolder activeSessionHolder, NotificationStatus autoAcceptInvites) {
    return new GetNotificationCountForSpacesUseCase(activeSessionHolder, autoAcceptInvites);
  }
}
