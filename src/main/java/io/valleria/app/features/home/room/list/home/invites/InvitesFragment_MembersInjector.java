/*
 * Sets the injected fields of an InvitesFragment. injectMembers fetches one InvitesController and
 * one NotificationDrawerManager from their providers and assigns them through the static helpers,
 * which write the fragment's fields directly.
 */
package io.valleria.app.features.home.room.list.home.invites;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.notification.NotificationDrawerManager;

public final class InvitesFragment_MembersInjector implements MembersInjector<InvitesFragment> {
    private final Provider<InvitesController> controllerProvider;
    private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

    public InvitesFragment_MembersInjector(Provider<InvitesController> controllerProvider, Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
        this.controllerProvider = controllerProvider;
        this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    }

    @Override
    public void injectMembers(InvitesFragment invitesFragment) {
        // The controller is set first, then the drawer manager, and each get() happens once per
        // injection, so the fragment holds whatever instances the providers return at that time.
        injectController(invitesFragment, this.controllerProvider.get());
        injectNotificationDrawerManager(invitesFragment, this.notificationDrawerManagerProvider.get());
    }

    /**
     * Wraps both javax.inject providers with Providers.asDaggerProvider before building the
     * injector.
     */
    public static MembersInjector<InvitesFragment> create(javax.inject.Provider<InvitesController> controllerProvider, javax.inject.Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
        return new InvitesFragment_MembersInjector(Providers.asDaggerProvider(controllerProvider), Providers.asDaggerProvider(notificationDrawerManagerProvider));
    }

    public static MembersInjector<InvitesFragment> create(Provider<InvitesController> controllerProvider, Provider<NotificationDrawerManager> notificationDrawerManagerProvider) {
        return new InvitesFragment_MembersInjector(controllerProvider, notificationDrawerManagerProvider);
    }

    /**
     * Writes the field directly, so controller must be visible from this package rather than
     * private.
     */
    public static void injectController(InvitesFragment invitesFragment, InvitesController invitesController) {
        invitesFragment.controller = invitesController;
    }

    /**
     * Like injectController, this needs notificationDrawerManager to be a field visible from this
     * package.
     */
    public static void injectNotificationDrawerManager(InvitesFragment invitesFragment, NotificationDrawerManager notificationDrawerManager) {
        invitesFragment.notificationDrawerManager = notificationDrawerManager;
    }
}
