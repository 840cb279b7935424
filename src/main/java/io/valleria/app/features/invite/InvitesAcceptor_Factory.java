/*
 * Dagger factory for InvitesAcceptor. get takes a SessionDefaults and a NotificationStatus from
 * two providers and passes them, in that order, to the constructor through newInstance.
 * sessionDataSourceProvider supplies the SessionDefaults and autoAcceptInvitesProvider supplies
 * the NotificationStatus. The javax create overload first adapts both providers with
 * Providers.asDaggerProvider.
 */
package io.valleria.app.features.invite;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.SessionDefaults;
import io.valleria.core.notification.NotificationStatus;

public final class InvitesAcceptor_Factory implements Factory<InvitesAcceptor> {
  private final Provider<SessionDefaults> sessionDataSourceProvider;

  private final Provider<NotificationStatus> autoAcceptInvitesProvider;

  public InvitesAcceptor_Factory(Provider<SessionDefaults> sessionDataSourceProvider,
      Provider<NotificationStatus> autoAcceptInvitesProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
  }

  @Override
  public InvitesAcceptor get() {
    // A new InvitesAcceptor is built on each call; nothing is cached here.
    return newInstance(sessionDataSourceProvider.get(), autoAcceptInvitesProvider.get());
  }

  public static InvitesAcceptor_Factory create(
      javax.inject.Provider<SessionDefaults> sessionDataSourceProvider,
      javax.inject.Provider<NotificationStatus> autoAcceptInvitesProvider) {
    return new InvitesAcceptor_Factory(Providers.asDaggerProvider(sessionDataSourceProvider),
        Providers.asDaggerProvider(autoAcceptInvitesProvider));
  }

  public static InvitesAcceptor_Factory create(
      Provider<SessionDefaults> sessionDataSourceProvider,
      Provider<NotificationStatus> autoAcceptInvitesProvider) {
    return new InvitesAcceptor_Factory(sessionDataSourceProvider, autoAcceptInvitesProvider);
  }

  public static InvitesAcceptor newInstance(SessionDefaults sessionDataSource,
      NotificationStatus autoAcceptInvites) {
    return new InvitesAcceptor(sessionDataSource, autoAcceptInvites);
  }
}
