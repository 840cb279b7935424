package io.valleria.app.features.systemnotification;

import internal.InternalProvider;
import internal.Providers;

import io.valleria.auth.api.session.Session;
import io.valleria.core.notification.NotificationDrawerManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemNotificationViewModel_Factory {
  private final InternalProvider<Session> sessionProvider;

  private final InternalProvider<NotificationDrawerManager> notificationDrawerManagerProvider;

  public SystemNotificationViewModel_Factory(InternalProvider<Session> sessionProvider,
      InternalProvider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
  }

  // initialState comes from the caller and is never taken from a provider.
  public SystemNotificationViewModel get(SystemNotificationViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), notificationDrawerManagerProvider.get());
  }

  public static SystemNotificationViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    return new SystemNotificationViewModel_Factory(Providers.asInternalProvider(sessionProvider), Providers.asInternalProvider(notificationDrawerManagerProvider));
  }

  public static SystemNotificationViewModel_Factory create(InternalProvider<Session> sessionProvider,
      InternalProvider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    return new SystemNotificationViewModel_Factory(sessionProvider, notificationDrawerManagerProvider);
  }

  public static SystemNotificationViewModel newInstance(SystemNotificationViewState initialState,
      Session session, NotificationDrawerManager notificationDrawerManager) {
    return new SystemNotificationViewModel(initialState, session, notificationDrawerManager);
  }
}
