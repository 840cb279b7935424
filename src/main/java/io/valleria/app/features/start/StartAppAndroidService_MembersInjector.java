package io.valleria.app.features.start;

import providers.Provider2;
import providers.ProviderAdapter;

import di.ActiveSessionHolder;

import io.valleria.core.notification.NotificationUtils;

import kotlinx.coroutines.CoroutineScope;

import injection.MembersInjector;

/**
 * Fills the service's injected fields. Each injectMembers call asks every provider again, so
 * whether values are shared depends on how each provider is scoped.
 */
public final class StartAppAndroidService_MembersInjector implements MembersInjector<StartAppAndroidService> {
  private final Provider2<CoroutineScope> globalScopeProvider;

  private final Provider2<NotificationUtils> notificationUtilsProvider;

  private final Provider2<ActiveSessionHolder> activeSessionHolderProvider;

  public StartAppAndroidService_MembersInjector(
      Provider2<CoroutineScope> globalScopeProvider,
      Provider2<NotificationUtils> notificationUtilsProvider,
      Provider2<ActiveSessionHolder> activeSessionHolderProvider) {
    this.globalScopeProvider = globalScopeProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public void injectMembers(StartAppAndroidService instance) {
    // Each provider's get() is called just before its own field is assigned, in the order scope,
    // notification utils, session holder.
    injectGlobalScope(instance, globalScopeProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
  }

  /**
   * Overload for javax.inject providers; each one is adapted to Provider2 before it is stored.
   */
  public static MembersInjector<StartAppAndroidService> create(
      javax.inject.Provider<CoroutineScope> globalScopeProvider,
      javax.inject.Provider<NotificationUtils> notificationUtilsProvider,
      javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new StartAppAndroidService_MembersInjector(ProviderAdapter.adapt(globalScopeProvider), ProviderAdapter.adapt(notificationUtilsProvider), ProviderAdapter.adapt(activeSessionHolderProvider));
  }

  public static MembersInjector<StartAppAndroidService> create(
      Provider2<CoroutineScope> globalScopeProvider,
      Provider2<NotificationUtils> notificationUtilsProvider,
      Provider2<ActiveSessionHolder> activeSessionHolderProvider) {
    return new StartAppAndroidService_MembersInjector(globalScopeProvider, notificationUtilsProvider, activeSessionHolderProvider);
  }

  /**
   * These static setters write the fields directly, so the fields on StartAppAndroidService must
   * stay non-private.
   */
  public static void injectActiveSessionHolder(StartAppAndroidService instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  public static void injectGlobalScope(StartAppAndroidService instance, CoroutineScope globalScope) {
    instance.globalScope = globalScope;
  }

  public static void injectNotificationUtils(StartAppAndroidService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }
}
