/*
 * Builds DownloadMediaUseCase objects for Dagger from four providers: the application Context, the
 * Session, NotificationUtils and the Clock. Each get() call reads one value from every provider
 * and passes the values in a fixed order to the DownloadMediaUseCase constructor through
 * newInstance. Nothing is cached here, so whether two use cases share a dependency is decided by
 * the providers supplied. The two create overloads differ only in the provider type they accept,
 * and the javax.inject one wraps its arguments first.
 */
package io.valleria.app.features.media.domain.usecase;

import android.content.Context;

import io.valleria.auth.api.session.Session;
import io.valleria.core.notification.NotificationUtils;
import io.valleria.lib.core.utils.timer.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DownloadMediaUseCase_Factory implements Factory<DownloadMediaUseCase> {
  private final Provider<Context> appContextProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<Clock> clockProvider;

  public DownloadMediaUseCase_Factory(Provider<Context> appContextProvider,
      Provider<Session> sessionProvider, Provider<NotificationUtils> notificationUtilsProvider,
      Provider<Clock> clockProvider) {
    // The constructor only stores the providers and reads none of them, so a provider that fails
    // shows up on the first get() rather than here.
    this.appContextProvider = appContextProvider;
    this.sessionProvider = sessionProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DownloadMediaUseCase get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are not read and no use case is built; each successful call returns a new instance.
    return newInstance(appContextProvider.get(), sessionProvider.get(), notificationUtilsProvider.get(), clockProvider.get());
  }

  /**
   * Overload for plain javax.inject providers. Each one is wrapped into a dagger Provider, so both
   * overloads end in the same constructor.
   */
  public static DownloadMediaUseCase_Factory create(javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<Session> sessionProvider, javax.inject.Provider<NotificationUtils> notificationUtilsProvider,
      javax.inject.Provider<Clock> clockProvider) {
    return new DownloadMediaUseCase_Factory(Providers.asDaggerProvider(appContextProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(notificationUtilsProvider), Providers.asDaggerProvider(clockProvider));
  }

  /**
   * Dagger providers are stored as passed, without wrapping.
   */
  public static DownloadMediaUseCase_Factory create(Provider<Context> appContextProvider,
      Provider<Session> sessionProvider, Provider<NotificationUtils> notificationUtilsProvider,
      Provider<Clock> clockProvider) {
    return new DownloadMediaUseCase_Factory(appContextProvider, sessionProvider, notificationUtilsProvider, clockProvider);
  }

  /**
   * This path skips the providers entirely, for callers that already hold the four values; the
   * argument order matches the constructor.
   */
  public static DownloadMediaUseCase newInstance(Context appContext, Session session,
      NotificationUtils notificationUtils, Clock clock) {
    return new DownloadMediaUseCase(appContext, session, notificationUtils, clock);
  }
}
