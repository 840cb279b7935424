/*
 * Dagger members injector that fills four fields of an existing RoomListFragment rather than
 * constructing it. injectMembers takes one value from each stored provider and assigns it through
 * the matching static inject method. The order is fixed: paged controller factory, notification
 * drawer manager, footer controller, then user preferences. Each static inject method can also be
 * called alone to set a single field.
 */
package io.valleria.app.features.home.room.list;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.settings.UserPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomListFragment_MembersInjector implements MembersInjector<RoomListFragment> {
  // Providers are kept rather than their values, so each injectMembers call asks every provider
  // again.
  private final Provider<RoomSummaryPagedControllerFactory> pagedControllerFactoryProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<RoomListFooterController> footerControllerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public RoomListFragment_MembersInjector(
      Provider<RoomSummaryPagedControllerFactory> pagedControllerFactoryProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<RoomListFooterController> footerControllerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.pagedControllerFactoryProvider = pagedControllerFactoryProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.footerControllerProvider = footerControllerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<RoomListFragment> create(
      javax.inject.Provider<RoomSummaryPagedControllerFactory> pagedControllerFactoryProvider,
      javax.inject.Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      javax.inject.Provider<RoomListFooterController> footerControllerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    // Adapts javax.inject providers to dagger Provider. Otherwise it is the same as the overload below.
    return new RoomListFragment_MembersInjector(Providers.asDaggerProvider(pagedControllerFactoryProvider), Providers.asDaggerProvider(notificationDrawerManagerProvider), Providers.asDaggerProvider(footerControllerProvider), Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static MembersInjector<RoomListFragment> create(
      Provider<RoomSummaryPagedControllerFactory> pagedControllerFactoryProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<RoomListFooterController> footerControllerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // Providers are stored as given; no adaptation is needed for this overload.
    return new RoomListFragment_MembersInjector(pagedControllerFactoryProvider, notificationDrawerManagerProvider, footerControllerProvider, userPreferencesProvider);
  }

  @Override
  public void injectMembers(RoomListFragment instance) {
    // Each get runs at injection time; if one throws, the fields assigned before it stay set and
    // the fields after it stay untouched.
    injectPagedControllerFactory(instance, pagedControllerFactoryProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectFooterController(instance, footerControllerProvider.get());
    injectUserPreferencesProvider(instance, userPreferencesProvider.get());
  }

  public static void injectPagedControllerFactory(RoomListFragment instance,
      RoomSummaryPagedControllerFactory pagedControllerFactory) {
    // Writes the field directly, so the field must be reachable from this package.
    instance.pagedControllerFactory = pagedControllerFactory;
  }

  public static void injectNotificationDrawerManager(RoomListFragment instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  public static void injectFooterController(RoomListFragment instance,
      RoomListFooterController footerController) {
    instance.footerController = footerController;
  }

  public static void injectUserPreferencesProvider(RoomListFragment instance,
      UserPreferences userPreferencesProvider) {
    // The UserPreferences value itself is assigned to the fragment field of this name.
    instance.userPreferencesProvider = userPreferencesProvider;
  }
}
