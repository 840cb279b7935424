package io.valleria.app.features.invite;

import internal.DaggerProvider;
import internal.Factory;
import internal.ProviderAdapter;

import io.valleria.auth.api.session.SessionDefaults;
import io.valleria.core.notification.NotificationStatus;

import javax.inject.Provider;

/**
 * Each get() builds a new InvitesAcceptor from the two provided values.
 */
public final class InvitesAcceptor_Factory implements Factory<InvitesAcceptor> {
  private final DaggerProvider<SessionDefaults> sessionDataSourceProvider;

  private final DaggerProvider<NotificationStatus> autoAcceptInvitesProvider;

  public InvitesAcceptor_Factory(DaggerProvider<SessionDefaults> sessionDataSourceProvider,
      DaggerProvider<NotificationStatus> autoAcceptInvitesProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
  }

  @Override
  public InvitesAcceptor get() {
    // The arguments follow the constructor order: sessionDataSource, then autoAcceptInvites.
    return newInstance(sessionDataSourceProvider.get(), autoAcceptInvitesProvider.get());
  }

  /**
   * This overload adapts javax Providers before building the factory.
   */
  public static InvitesAcceptor_Factory create(
      Provider<SessionDefaults> sessionDataSourceProvider,
      Provider<NotificationStatus> autoAcceptInvitesProvider) {
    return new InvitesAcceptor_Factory(ProviderAdapter.asDaggerProvider(sessionDataSourceProvider),
        ProviderAdapter.asDaggerProvider(autoAcceptInvitesProvider));
  }

  public static InvitesAcceptor_Factory create(
      DaggerProvider<SessionDefaults> sessionDataSourceProvider,
      DaggerProvider<NotificationStatus> autoAcceptInvitesProvider) {
    return new InvitesAcceptor_Factory(sessionDataSourceProvider, autoAcceptInvitesProvider);
  }

  /**
   * Builds the acceptor directly from values, without any provider.
   */
  public static InvitesAcceptor newInstance(SessionDefaults sessionDataSource,
      NotificationStatus autoAcceptInvites) {
    return new InvitesAcceptor(sessionDataSource, autoAcceptInvites);
  }
}
