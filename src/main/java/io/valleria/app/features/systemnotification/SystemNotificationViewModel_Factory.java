/*
 * Creates SystemNotificationViewModel instances that need an initial state known only at runtime,
 * along with a session and notification drawer manager from providers. get takes the state from
 * the caller, resolves both providers on each call and builds a new view model. Because it needs
 * that argument it is not a plain Dagger Factory; the Impl class wraps it behind the view model's
 * Factory interface.
 */
package io.valleria.app.features.systemnotification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;
import io.valleria.core.notification.NotificationDrawerManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemNotificationViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  public SystemNotificationViewModel_Factory(Provider<Session> sessionProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
  }

  public SystemNotificationViewModel get(SystemNotificationViewState initialState) {
    // Providers are read on each call, so two view models built here each get what the providers
    // return at that moment.
    return newInstance(initialState, sessionProvider.get(), notificationDrawerManagerProvider.get());
  }

  public static SystemNotificationViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    return new SystemNotificationViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(notificationDrawerManagerProvider));
  }

  public static SystemNotificationViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
    return new SystemNotificationViewModel_Factory(sessionProvider, notificationDrawerManagerProvider);
  }

  public static SystemNotificationViewModel newInstance(SystemNotificationViewState initialState,
      Session session, NotificationDrawerManager notificationDrawerManager) {
    return new SystemNotificationViewModel(initialState, session, notificationDrawerManager);
  }
}
