package io.valleria.app.features.home.room.list;

import di.Provider2;
import di.ProviderAdapter;

import io.valleria.core.notification.NotificationDrawerManager;
import io.valleria.core.settings.UserPreferences;

import javax.inject.Provider;

import injection.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomListFragment_MembersInjector implements MembersInjector<RoomListFragment> {
  private final Provider2<RoomSummaryPagedControllerFactory> pagedControllerFactoryProvider;

  private final Provider2<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider2<RoomListFooterController> footerControllerProvider;

  private final Provider2<UserPreferences> userPreferencesProvider;

  public RoomListFragment_MembersInjector(
      Provider2<RoomSummaryPagedControllerFactory> pagedControllerFactoryProvider,
      Provider2<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider2<RoomListFooterController> footerControllerProvider,
      Provider2<UserPreferences> userPreferencesProvider) {
    this.pagedControllerFactoryProvider = pagedControllerFactoryProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.footerControllerProvider = footerControllerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<RoomListFragment> create(
      Provider<RoomSummaryPagedControllerFactory> pagedControllerFactoryProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<RoomListFooterController> footerControllerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // Adapts javax.inject providers to Provider2. Otherwise it is the same as the overload below.
    return new RoomListFragment_MembersInjector(ProviderAdapter.asDaggerProvider(pagedControllerFactoryProvider), ProviderAdapter.asDaggerProvider(notificationDrawerManagerProvider), ProviderAdapter.asDaggerProvider(footerControllerProvider), ProviderAdapter.asDaggerProvider(userPreferencesProvider));
  }

  public static MembersInjector<RoomListFragment> create(
      Provider2<RoomSummaryPagedControllerFactory> pagedControllerFactoryProvider,
      Provider2<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider2<RoomListFooterController> footerControllerProvider,
      Provider2<UserPreferences> userPreferencesProvider) {
    return new RoomListFragment_MembersInjector(pagedControllerFactoryProvider, notificationDrawerManagerProvider, footerControllerProvider, userPreferencesProvider);
  }

  @Override
  public void injectMembers(RoomListFragment instance) {
    // Each call pulls a fresh value from every provider. No assignment reads another field, so the
    // order of these four steps carries no dependency.
    injectPagedControllerFactory(instance, pagedControllerFactoryProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectFooterController(instance, footerControllerProvider.get());
    injectUserPreferencesProvider(instance, userPreferencesProvider.get());
  }

  // Static setters allow one field to be assigned without a provider.
  public static void injectPagedControllerFactory(RoomListFragment instance,
      RoomSummaryPagedControllerFactory pagedControllerFactory) {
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

  // The field keeps the name userPreferencesProvider, but it receives a UserPreferences instance,
  // not a provider.
  public static void injectUserPreferencesProvider(RoomListFragment instance,
      UserPreferences userPreferencesProvider) {
    instance.userPreferencesProvider = userPreferencesProvider;
  }
}
